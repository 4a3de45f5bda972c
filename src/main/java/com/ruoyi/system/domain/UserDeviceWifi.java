/*
 * Stores a device's Wi-Fi details against a user id: the current network's MAC address and
 * description, the configured network list and a network count. Every value is a String kept
 * exactly as set, and the setters do no validation. toString lists the fields plus the inherited
 * create and update times.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * wifi 信息对象
 */
public class UserDeviceWifi extends BaseEntity
{
    /**
     * Fixed stream version id for Java serialization, used if BaseEntity makes the class
     * serializable.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 当前wifi的mac地址 */
    @Excel(name = "当前wifi的mac地址")
    private String currentWifiMac;

    /** 当前wifi信息 */
    @Excel(name = "当前wifi信息")
    private String currentWifi;

    /** wifi列表 */
    @Excel(name = "wifi列表")
    private String configuredWifi;

    /** wifi个数 */
    @Excel(name = "wifi个数")
    private String wifiCount;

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
    public void setCurrentWifiMac(String currentWifiMac) 
    {
        this.currentWifiMac = currentWifiMac;
    }

    public String getCurrentWifiMac() 
    {
        return currentWifiMac;
    }
    public void setCurrentWifi(String currentWifi) 
    {
        this.currentWifi = currentWifi;
    }

    public String getCurrentWifi() 
    {
        return currentWifi;
    }
    /**
     * The whole network list is one String and wifiCount is set separately, so nothing here keeps
     * the count equal to the number of entries in the list.
     */
    public void setConfiguredWifi(String configuredWifi) 
    {
        this.configuredWifi = configuredWifi;
    }

    public String getConfiguredWifi() 
    {
        return configuredWifi;
    }
    public void setWifiCount(String wifiCount) 
    {
        this.wifiCount = wifiCount;
    }

    public String getWifiCount() 
    {
        return wifiCount;
    }

    /**
     * Multi-line name=value dump through commons-lang ToStringBuilder; nulls print as <null>, and
     * new fields must be appended by hand.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("currentWifiMac", getCurrentWifiMac())
            .append("currentWifi", getCurrentWifi())
            .append("configuredWifi", getConfiguredWifi())
            .append("wifiCount", getWifiCount())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
