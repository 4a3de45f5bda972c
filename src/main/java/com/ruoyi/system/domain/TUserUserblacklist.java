/*
 * Plain bean for one blacklist entry, identifying a person by user id, name, mobile, PAN card
 * number, Aadhaar number and device androidId. Every field except id carries @Excel and is
 * exported. toString is written by hand rather than inherited.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户黑名单对象 t_user_userblacklist
 */
public class TUserUserblacklist extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 姓名 */
    @Excel(name = "姓名")
    private String fullName;

    /** 手机号 */
    @Excel(name = "手机号")
    private String mobile;

    /** pan卡号 */
    @Excel(name = "pan卡号")
    private String panCardNo;

    /** aadhaar卡号 */
    @Excel(name = "aadhaar卡号")
    private String proofCardNo;

    /** 设备androidId */
    @Excel(name = "设备androidId")
    private String androidId;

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

    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    public String getFullName()
    {
        return fullName;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getMobile()
    {
        return mobile;
    }

    /**
     * Stored exactly as given, with no format check or normalising of case or spaces.
     */
    public void setPanCardNo(String panCardNo)
    {
        this.panCardNo = panCardNo;
    }

    public String getPanCardNo()
    {
        return panCardNo;
    }

    /**
     * Despite its name, this field holds the Aadhaar number, as its export header shows.
     */
    public void setProofCardNo(String proofCardNo)
    {
        this.proofCardNo = proofCardNo;
    }

    public String getProofCardNo()
    {
        return proofCardNo;
    }

    public void setAndroidId(String androidId)
    {
        this.androidId = androidId;
    }

    public String getAndroidId()
    {
        return androidId;
    }

    @Override
    public String toString() {
        // MULTI_LINE_STYLE prints the class name and then each name=value pair on its own line.
        // createTime and updateTime come from getters inherited from BaseEntity, so they appear
        // even though this class does not declare them.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("fullName", getFullName())
            .append("mobile", getMobile())
            .append("panCardNo", getPanCardNo())
            .append("proofCardNo", getProofCardNo())
            .append("androidId", getAndroidId())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
