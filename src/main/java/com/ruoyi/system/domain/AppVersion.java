/*
 * Holds one app release record: the version strings, a force-update flag, a download link, and a
 * separate version and link pair paired with the isBan flag. Create and update times are inherited
 * from BaseEntity. Every setter stores its argument unchanged and every getter returns it, so null
 * and any string are accepted. toString gathers all ten fields and the two inherited times into a
 * multi-line string.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * app版本信息对象
 */
public class AppVersion extends BaseEntity
{
    /**
     * Fixed at 1L, so Java serialization keeps treating earlier serialized forms of this class as
     * compatible after fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 终端类型
     */
    @Excel(name = "终端类型")
    private String clientType;

    /**
     * 名称
     */
    @Excel(name = "名称")
    private String name;

    /**
     * 版本
     */
    @Excel(name = "版本")
    private String version;

    /**
     * 	谷歌应用版本
     */
    @Excel(name = "谷歌应用版本")
    private String gpVersion;

    /**
     * 描述是否强制更新
     */
    @Excel(name = "YES：强制更新，NO：不强制更新，NOT_REQUIRE_FOR_REPAY：当是还款状态时不要求强制更新")
    private String isFocus;

    /**
     * 链接
     */
    @Excel(name = "下载链接")
    private String linkUrl;

    /**
     * 是否被应用市场下架
     */
    @Excel(name = "是否被应用市场下架")
    private String isBan;

    /**
     * 被下架后使用的版本号
     */
    @Excel(name = "被下架后使用的版本号")
    private String banVersion;

    /**
     * 被下架后使用的下载链接
     */
    @Excel(name = "被下架后使用的下载链接")
    private String banUrl;

    public void setId(Integer id)
    {
        this.id = id;
    }

    public Integer getId()
    {
        return id;
    }
    public void setClientType(String clientType)
    {
        this.clientType = clientType;
    }

    public String getClientType()
    {
        return clientType;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
    public void setVersion(String version)
    {
        this.version = version;
    }

    public String getVersion()
    {
        return version;
    }
    public void setGpVersion(String gpVersion)
    {
        this.gpVersion = gpVersion;
    }

    public String getGpVersion()
    {
        return gpVersion;
    }
    /**
     * Stores the flag as given. Nothing here limits it to the three values named in the field's
     * Excel header, so code reading it must cope with other strings and with null.
     */
    public void setIsFocus(String isFocus)
    {
        this.isFocus = isFocus;
    }

    public String getIsFocus()
    {
        return isFocus;
    }
    public void setLinkUrl(String linkUrl)
    {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl()
    {
        return linkUrl;
    }
    /**
     * Only the flag is stored. The class does not link isBan to banVersion or banUrl, so setting
     * one does not fill or clear the others.
     */
    public void setIsBan(String isBan)
    {
        this.isBan = isBan;
    }

    public String getIsBan()
    {
        return isBan;
    }
    public void setBanVersion(String banVersion)
    {
        this.banVersion = banVersion;
    }

    public String getBanVersion()
    {
        return banVersion;
    }
    public void setBanUrl(String banUrl)
    {
        this.banUrl = banUrl;
    }

    public String getBanUrl()
    {
        return banUrl;
    }

    @Override
    public String toString() {
        // MULTI_LINE_STYLE puts each field on its own line, in the order appended here. createTime
        // and updateTime come from the getters BaseEntity provides.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("clientType", getClientType())
            .append("name", getName())
            .append("version", getVersion())
            .append("gpVersion", getGpVersion())
            .append("isFocus", getIsFocus())
            .append("linkUrl", getLinkUrl())
            .append("isBan", getIsBan())
            .append("banVersion", getBanVersion())
            .append("banUrl", getBanUrl())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
