/*
 * Plain bean for one reassignment of a collection order. It repeats the order, item and user ids
 * and records the collector the order now goes to, the collector it was taken from, and when.
 * Holding both the old and new id and name in the row lets the history be read without looking up
 * users, and the names remain as they were at assignment time. assignTime serializes and exports
 * as yyyy-MM-dd HH:mm:ss.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import java.util.Date;

/**
 * 催收订单分单记录对象
 */
public class TCollectionCollectionorderAssignRecord extends BaseEntity
{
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

    /** 系统催收员Id */
    @Excel(name = "系统催收员Id")
    private String sysUserId;

    /** 系统催收员name */
    @Excel(name = "系统催收员name")
    private String sysUserName;

    /** 原催收员Id */
    @Excel(name = "原催收员Id")
    private String oldSysUserId;

    /** 原催收员name */
    @Excel(name = "原催收员name")
    private String oldSysUserName;

    /** 分单时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "分单时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date assignTime;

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
     * The new collector; the id is a String, as on TCollectionCollectionorder.
     */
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

    /**
     * Accepts any value, including null, and nothing here requires the old and new collector to
     * differ.
     */
    public void setOldSysUserId(String oldSysUserId)
    {
        this.oldSysUserId = oldSysUserId;
    }

    public String getOldSysUserId()
    {
        return oldSysUserId;
    }

    public void setOldSysUserName(String oldSysUserName)
    {
        this.oldSysUserName = oldSysUserName;
    }

    public String getOldSysUserName()
    {
        return oldSysUserName;
    }

    /**
     * Set by the caller and given no default here, so a record that never had it set has a null
     * assignTime.
     */
    public void setAssignTime(Date assignTime)
    {
        this.assignTime = assignTime;
    }

    public Date getAssignTime()
    {
        return assignTime;
    }
}
