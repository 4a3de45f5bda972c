/*
 * Plain bean for a collection order, tying a big order (orderId) and one of its items
 * (orderIdItem) to a user, a collection type and status, a follow-up category and the assigned
 * collector's id and name. Beyond the stored fields it carries collectionTypeIn as a query filter,
 * and from fullName onward it holds display fields brought in from other data for listing and
 * export; these are null unless a query fills them. generatorTime and repayTime serialize to JSON
 * and export as yyyy-MM-dd HH:mm:ss.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 催收订单对象
 */
public class TCollectionCollectionorder extends BaseEntity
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

    /** 催收类型 */
    @Excel(name = "催收类型")
    private String collectionType;

    /** 催收状态 */
    @Excel(name = "催收状态")
    private String collectionStatus;

    /** 跟进类别 */
    @Excel(name = "跟进类别")
    private String continueType;

    /** 生成时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "生成时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date generatorTime;

    /** 系统催收员Id */
    @Excel(name = "系统催收员Id")
    private String sysUserId;

    /** 系统催收员name */
    @Excel(name = "系统催收员name")
    private String sysUserName;

    /** 催收类型列表(查询用，非表字段)：以逗号分隔，值可带单引号 */
    private String collectionTypeIn;

    /** 以下为扩展列表关联出的显示字段(非表字段) */
    @Excel(name = "姓名")
    private String fullName;

    /** 手机号 */
    @Excel(name = "手机号")
    private String mobile;

    /** 应还金额 */
    @Excel(name = "应还金额")
    private BigDecimal amount;

    /** 应还时间 */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @Excel(name = "应还时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date repayTime;

    /** 逾期天数 */
    @Excel(name = "逾期天数")
    private Integer overdueDay;

    /** 逾期金额 */
    @Excel(name = "逾期金额")
    private BigDecimal overdueAmount;

    /** 子单状态 */
    @Excel(name = "子单状态")
    private String itemStatus;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }

    /**
     * orderId names the big order, so several collection orders can share one orderId and differ
     * by orderIdItem.
     */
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

    public void setCollectionType(String collectionType)
    {
        this.collectionType = collectionType;
    }

    public String getCollectionType()
    {
        return collectionType;
    }

    public void setCollectionStatus(String collectionStatus)
    {
        this.collectionStatus = collectionStatus;
    }

    public String getCollectionStatus()
    {
        return collectionStatus;
    }

    public void setContinueType(String continueType)
    {
        this.continueType = continueType;
    }

    public String getContinueType()
    {
        return continueType;
    }

    public void setGeneratorTime(Date generatorTime)
    {
        this.generatorTime = generatorTime;
    }

    public Date getGeneratorTime()
    {
        return generatorTime;
    }

    /**
     * The collector id is held as a String here, unlike the Long leaderUserId of a collection
     * team.
     */
    public void setSysUserId(String sysUserId)
    {
        this.sysUserId = sysUserId;
    }

    public String getSysUserId()
    {
        return sysUserId;
    }

    /**
     * The name is stored beside the id, so a row keeps whatever name was set when it was written,
     * even if the user's name changes later.
     */
    public void setSysUserName(String sysUserName)
    {
        this.sysUserName = sysUserName;
    }

    public String getSysUserName()
    {
        return sysUserName;
    }

    /**
     * Either form the field note allows, such as 'A','B' or A,B, is stored exactly as given, with
     * no trimming or splitting here.
     */
    public void setCollectionTypeIn(String collectionTypeIn)
    {
        this.collectionTypeIn = collectionTypeIn;
    }

    public String getCollectionTypeIn()
    {
        return collectionTypeIn;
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
     * BigDecimal keeps an amount such as 1500.50 exact.
     */
    public void setAmount(BigDecimal amount)
    {
        this.amount = amount;
    }

    public BigDecimal getAmount()
    {
        return amount;
    }

    public void setRepayTime(Date repayTime)
    {
        this.repayTime = repayTime;
    }

    public Date getRepayTime()
    {
        return repayTime;
    }

    /**
     * An Integer, so a missing value stays null instead of reading as 0 days overdue.
     */
    public void setOverdueDay(Integer overdueDay)
    {
        this.overdueDay = overdueDay;
    }

    public Integer getOverdueDay()
    {
        return overdueDay;
    }

    public void setOverdueAmount(BigDecimal overdueAmount)
    {
        this.overdueAmount = overdueAmount;
    }

    public BigDecimal getOverdueAmount()
    {
        return overdueAmount;
    }

    /**
     * The status of the joined item, which is separate from collectionStatus, the status of this
     * collection order.
     */
    public void setItemStatus(String itemStatus)
    {
        this.itemStatus = itemStatus;
    }

    public String getItemStatus()
    {
        return itemStatus;
    }
}
