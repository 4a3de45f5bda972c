/*
 * Holds one lock record that ties a user, an order and its sub-order to a system collector, with a
 * status string and the moment the lock began. Each setter assigns its argument with no checks, so
 * null, empty or any text is kept exactly as given, and each getter returns the stored value
 * unchanged. The createTime and updateTime values come from the BaseEntity superclass and are read
 * only in toString.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户锁定s对象
 */
public class TCollectionCollectionorderLock extends BaseEntity
{
    /**
     * Fixed serialization version; changing it makes previously serialized copies of this object
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 大单 */
    @Excel(name = "大单")
    private String orderId;

    /** 子单 */
    @Excel(name = "子单")
    private String orderIdItem;

    /** 用户编号 */
    @Excel(name = "用户编号")
    private String userId;

    /** 锁定状态-LOCKED */
    @Excel(name = "锁定状态-LOCKED")
    private String lockStatus;

    /** 开始锁定时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "开始锁定时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date lockStartTime;

    /** 系统催收员Id */
    @Excel(name = "系统催收员Id")
    private String sysUserId;

    /** 系统催收员name */
    @Excel(name = "系统催收员name")
    private String sysUserName;

    public void setId(Long id) 
    {
        this.id = id;
    }

    public Long getId() 
    {
        return id;
    }
    public void setOrderId(String orderId) 
    {
        this.orderId = orderId;
    }

    public String getOrderId() 
    {
        return orderId;
    }
    public void setOrderIdItem(String orderIdItem) 
    {
        this.orderIdItem = orderIdItem;
    }

    public String getOrderIdItem() 
    {
        return orderIdItem;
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
     * Any string is accepted: the column heading names LOCKED, but nothing here limits the status
     * to that value.
     */
    public void setLockStatus(String lockStatus) 
    {
        this.lockStatus = lockStatus;
    }

    public String getLockStatus() 
    {
        return lockStatus;
    }
    /**
     * The full Date, time of day included, is stored here; only the Jackson JSON form and the
     * spreadsheet column cut it to year-month-day, so two locks started on the same day at
     * different hours look identical there.
     */
    public void setLockStartTime(Date lockStartTime) 
    {
        this.lockStartTime = lockStartTime;
    }

    public Date getLockStartTime() 
    {
        return lockStartTime;
    }
    public void setSysUserId(String sysUserId) 
    {
        this.sysUserId = sysUserId;
    }

    public String getSysUserId() 
    {
        return sysUserId;
    }
    public void setSysUserName(String sysUserName) 
    {
        this.sysUserName = sysUserName;
    }

    public String getSysUserName() 
    {
        return sysUserName;
    }

    @Override
    public String toString() {
        // Dumps every field one per line through the multi-line style, printing null values as
        // <null>. The inherited remark is not appended here, while createTime and updateTime are.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("orderId", getOrderId())
            .append("orderIdItem", getOrderIdItem())
            .append("userId", getUserId())
            .append("lockStatus", getLockStatus())
            .append("lockStartTime", getLockStartTime())
            .append("sysUserId", getSysUserId())
            .append("sysUserName", getSysUserName())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
