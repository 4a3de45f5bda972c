/*
 * Represents one call-log entry for a user: contact name, phone number, call type, call time and
 * duration. Every value is kept as text exactly as supplied, including the duration in seconds.
 * The accessors assign and return references without checks, and toString lists them with the
 * inherited timestamps.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户通话记录对象 t_user_call_record
 */
public class UserCallRecord extends BaseEntity
{
    /**
     * Fixed serialization id so stored serialized instances remain readable after recompilation.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 联系人姓名 */
    @Excel(name = "联系人姓名")
    private String name;

    /** 电话号码 */
    @Excel(name = "电话号码")
    private String mobile;

    /** 通话类型 */
    @Excel(name = "通话类型")
    private String type;

    /** 通话时间 */
    @Excel(name = "通话时间")
    private String callTime;

    /** 通话时长(秒) */
    @Excel(name = "通话时长(秒)")
    private String duration;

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

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    /**
     * Free-form text. Sorting by it compares strings, which matches time order only when every
     * value uses the same fixed-width format: "9:05" sorts after "10:00".
     */
    public void setCallTime(String callTime)
    {
        this.callTime = callTime;
    }

    public String getCallTime()
    {
        return callTime;
    }

    /**
     * Seconds as text, so "90" and "120" compare with "120" first. Parse before summing durations
     * or ordering by length.
     */
    public void setDuration(String duration)
    {
        this.duration = duration;
    }

    public String getDuration()
    {
        return duration;
    }

    @Override
    public String toString() {
        // One line per field in declaration order, followed by createTime and updateTime read from
        // BaseEntity.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("name", getName())
            .append("mobile", getMobile())
            .append("type", getType())
            .append("callTime", getCallTime())
            .append("duration", getDuration())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
