/*
 * Holds one address-book entry for a user: a contact name and a mobile number. It has the same
 * name and mobile pair as UserCallRecord but no call details. The class does nothing to merge or
 * deduplicate entries that share a number.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 手机通讯录对象 t_user_phone_book
 */
public class UserPhoneBook extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 联系人姓名 */
    @Excel(name = "联系人姓名")
    private String name;

    /** 手机号 */
    @Excel(name = "手机号")
    private String mobile;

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

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Kept as text and not normalized, so the same number with and without a country prefix is
     * stored as two different strings.
     */
    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getMobile()
    {
        return mobile;
    }

    @Override
    public String toString() {
        // Prints id, userId, name and mobile, then createTime and updateTime from BaseEntity;
        // unset values show as <null>.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("name", getName())
            .append("mobile", getMobile())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
