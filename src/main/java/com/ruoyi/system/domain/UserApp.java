/*
 * Describes one installed application reported for a user: display name, package name, version
 * name and code, type, and first-install and last-update times. Every field is a String, including
 * versionCode and both times, so callers must parse them before comparing or sorting. The
 * accessors are plain pass-throughs with no validation. toString lists all fields plus the
 * createTime and updateTime inherited from BaseEntity.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户APP应用列对象 t_user_app
 */
public class UserApp extends BaseEntity
{
    /**
     * Fixed serialization id, kept constant so serialized forms stay compatible across rebuilds.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 应用名称 */
    @Excel(name = "应用名称")
    private String appName;

    /** 应用包名 */
    @Excel(name = "应用包名")
    private String packageName;

    /** 版本名称 */
    @Excel(name = "版本名称")
    private String versionName;

    /** 版本号 */
    @Excel(name = "版本号")
    private String versionCode;

    /** 应用类型 */
    @Excel(name = "应用类型")
    private String appType;

    /** 首次安装时间 */
    @Excel(name = "首次安装时间")
    private String firstInstallTime;

    /** 最后更新时间 */
    @Excel(name = "最后更新时间")
    private String lastUpdateTime;

    public void setId(Integer id)
    {
        this.id = id;
    }

    public Integer getId()
    {
        return id;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setAppName(String appName)
    {
        this.appName = appName;
    }

    public String getAppName()
    {
        return appName;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public void setVersionName(String versionName)
    {
        this.versionName = versionName;
    }

    public String getVersionName()
    {
        return versionName;
    }

    /**
     * Version code is text, so "10" sorts before "9" in a string comparison; parse it to an
     * integer before ordering versions.
     */
    public void setVersionCode(String versionCode)
    {
        this.versionCode = versionCode;
    }

    public String getVersionCode()
    {
        return versionCode;
    }

    public void setAppType(String appType)
    {
        this.appType = appType;
    }

    public String getAppType()
    {
        return appType;
    }

    /**
     * Stored exactly as received with no format check, so an empty or unparsable time is accepted
     * unchanged.
     */
    public void setFirstInstallTime(String firstInstallTime)
    {
        this.firstInstallTime = firstInstallTime;
    }

    public String getFirstInstallTime()
    {
        return firstInstallTime;
    }

    public void setLastUpdateTime(String lastUpdateTime)
    {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLastUpdateTime()
    {
        return lastUpdateTime;
    }

    @Override
    public String toString() {
        // Appends fields in declaration order and then the inherited timestamps. A field added to
        // the class must also be appended here, or it will not show in this output.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("appName", getAppName())
            .append("packageName", getPackageName())
            .append("versionName", getVersionName())
            .append("versionCode", getVersionCode())
            .append("appType", getAppType())
            .append("firstInstallTime", getFirstInstallTime())
            .append("lastUpdateTime", getLastUpdateTime())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
