/*
 * Holds one emergency contact for a user: relation, full name and mobile number. The class only
 * stores and returns values and builds a multi-line toString. It places no limit on how many
 * contacts a user has or on which relation values are used.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户紧急联系人对象 t_user_contact
 */
public class UserContact extends BaseEntity
{
    /**
     * Constant serialization id; keep it unchanged to read earlier serialized objects.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 关系 */
    @Excel(name = "关系")
    private String relation;

    /** 姓名 */
    @Excel(name = "姓名")
    private String fullName;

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

    /**
     * Any string is accepted, including null or empty; no set of allowed relations is checked.
     */
    public void setRelation(String relation)
    {
        this.relation = relation;
    }

    public String getRelation()
    {
        return relation;
    }

    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    public String getFullName()
    {
        return fullName;
    }

    /**
     * Kept as a String so leading zeros and a leading plus survive; no normalization is applied.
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
        // Lists id, userId, relation, fullName and mobile, then the inherited timestamps, each on
        // its own line.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("relation", getRelation())
            .append("fullName", getFullName())
            .append("mobile", getMobile())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
