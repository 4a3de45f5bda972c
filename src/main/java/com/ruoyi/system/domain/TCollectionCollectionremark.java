/*
 * Holds one note a system collector left on an order, keyed by a collection order number together
 * with the main order and sub-order, and carrying a link to a call recording. The note text itself
 * is not a field of this class: it is read through getRemark inherited from BaseEntity, along with
 * createTime and updateTime. Each accessor stores or returns its value with no validation or
 * conversion.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户备注对象
 */
public class TCollectionCollectionremark extends BaseEntity
{
    /**
     * Fixed serialization version; changing it makes previously serialized copies of this object
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 订单号 */
    @Excel(name = "订单号")
    private String orderIdCollection;

    /** 大单 */
    @Excel(name = "大单")
    private String orderId;

    /** 子单 */
    @Excel(name = "子单")
    private String orderIdItem;

    /** 系统催收员Id */
    @Excel(name = "系统催收员Id")
    private String sysUserId;

    /** 系统催收员name */
    @Excel(name = "系统催收员name")
    private String sysUserName;

    /** 催收电话录音 */
    @Excel(name = "催收电话录音")
    private String collectionCallVoiceUrl;

    public void setId(Long id) 
    {
        this.id = id;
    }

    public Long getId() 
    {
        return id;
    }
    /**
     * The collection order number is kept apart from orderId and orderIdItem, and nothing here
     * checks that the three belong to the same order.
     */
    public void setOrderIdCollection(String orderIdCollection) 
    {
        this.orderIdCollection = orderIdCollection;
    }

    public String getOrderIdCollection() 
    {
        return orderIdCollection;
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
     * Stored as a plain string with no URL parsing, so a malformed, empty or null value is kept
     * without error.
     */
    public void setCollectionCallVoiceUrl(String collectionCallVoiceUrl) 
    {
        this.collectionCallVoiceUrl = collectionCallVoiceUrl;
    }

    public String getCollectionCallVoiceUrl() 
    {
        return collectionCallVoiceUrl;
    }

    @Override
    public String toString() {
        // Multi-line dump of all fields, with the inherited remark placed right after orderIdItem
        // so the note text appears beside its order keys; null values print as <null>.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("orderIdCollection", getOrderIdCollection())
            .append("orderId", getOrderId())
            .append("orderIdItem", getOrderIdItem())
            .append("remark", getRemark())
            .append("sysUserId", getSysUserId())
            .append("sysUserName", getSysUserName())
            .append("collectionCallVoiceUrl", getCollectionCallVoiceUrl())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
