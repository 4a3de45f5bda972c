/*
 * Carries one calendar event read for a user: title, description, start time and end time. The
 * plain accessors store and return values as given, and toString prints them together with the
 * timestamps inherited from BaseEntity.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户设备-日历信息对象 t_user_device_calendar
 */
public class UserDeviceCalendar extends BaseEntity
{
    /**
     * Fixed serialization id that keeps serialized instances compatible across rebuilds.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 事件标题 */
    @Excel(name = "事件标题")
    private String title;

    /** 事件描述 */
    @Excel(name = "事件描述")
    private String description;

    /** 开始时间 */
    @Excel(name = "开始时间")
    private String startTime;

    /** 结束时间 */
    @Excel(name = "结束时间")
    private String endTime;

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
     * Any text is accepted, including empty or null titles.
     */
    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }

    /**
     * May be long or empty; this class applies no length limit.
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    /**
     * Start and end are independent Strings. Nothing checks that either parses as a time, or that
     * endTime comes after startTime.
     */
    public void setStartTime(String startTime)
    {
        this.startTime = startTime;
    }

    public String getStartTime()
    {
        return startTime;
    }

    public void setEndTime(String endTime)
    {
        this.endTime = endTime;
    }

    public String getEndTime()
    {
        return endTime;
    }

    @Override
    public String toString() {
        // Lists the event fields in declaration order, then createTime and updateTime, with nulls
        // shown as <null>.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("title", getTitle())
            .append("description", getDescription())
            .append("startTime", getStartTime())
            .append("endTime", getEndTime())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
