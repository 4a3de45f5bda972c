/*
 * Records a device's battery state for a user: a charge level and three charging flags. Everything
 * is a String, so the flags are text rather than booleans. Nothing keeps them consistent:
 * isUsbCharge and isAcCharge may both be set while isCharging says the opposite.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户设备-电池状态对象 t_user_device_battery
 */
public class UserDeviceBattery extends BaseEntity
{
    /**
     * Constant serialization id; leave it unchanged so older serialized copies still load.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 电量百分比 */
    @Excel(name = "电量百分比")
    private String batteryPct;

    /** 是否充电 */
    @Excel(name = "是否充电")
    private String isCharging;

    /** 是否USB充电 */
    @Excel(name = "是否USB充电")
    private String isUsbCharge;

    /** 是否交流电充电 */
    @Excel(name = "是否交流电充电")
    private String isAcCharge;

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
     * Percentage as text, so "85" and "85%" are both accepted, and a string comparison puts "100"
     * before "20". Parse it before any threshold check.
     */
    public void setBatteryPct(String batteryPct)
    {
        this.batteryPct = batteryPct;
    }

    public String getBatteryPct()
    {
        return batteryPct;
    }

    /**
     * Flag stored as text with no defined values, so any check against it must match the exact
     * string the writer used.
     */
    public void setIsCharging(String isCharging)
    {
        this.isCharging = isCharging;
    }

    public String getIsCharging()
    {
        return isCharging;
    }

    public void setIsUsbCharge(String isUsbCharge)
    {
        this.isUsbCharge = isUsbCharge;
    }

    public String getIsUsbCharge()
    {
        return isUsbCharge;
    }

    /**
     * Independent of isUsbCharge and isCharging; setting one never updates another.
     */
    public void setIsAcCharge(String isAcCharge)
    {
        this.isAcCharge = isAcCharge;
    }

    public String getIsAcCharge()
    {
        return isAcCharge;
    }

    @Override
    public String toString() {
        // Prints the four battery fields after id and userId, then the inherited createTime and
        // updateTime.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("batteryPct", getBatteryPct())
            .append("isCharging", getIsCharging())
            .append("isUsbCharge", getIsUsbCharge())
            .append("isAcCharge", getIsAcCharge())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
