/*
 * Snapshot of one device profile reported for a user, covering hardware, system, identifier,
 * screen, network, camera, memory and CPU details. All twenty data fields besides id are Strings
 * and pass through their accessors unchanged, so units and formats are whatever the sender
 * supplied. toString is the only logic: it walks every field in declaration order and then adds
 * the inherited createTime and updateTime.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户设备信息对象 t_user_device
 */
public class UserDevice extends BaseEntity
{
    /**
     * Fixed serialization id; changing it makes existing serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 手机型号 */
    @Excel(name = "手机型号")
    private String phoneModel;

    /** 系统版本 */
    @Excel(name = "系统版本")
    private String sysVersion;

    /** 设备名称 */
    @Excel(name = "设备名称")
    private String deviceName;

    /** 品牌 */
    @Excel(name = "品牌")
    private String brand;

    /** 制造商 */
    @Excel(name = "制造商")
    private String manufacturer;

    /** 语言 */
    @Excel(name = "语言")
    private String laguage;

    /** 地区 */
    @Excel(name = "地区")
    private String area;

    /** imei */
    @Excel(name = "imei")
    private String imei;

    /** mac地址 */
    @Excel(name = "mac地址")
    private String mac;

    /** 屏幕高度 */
    @Excel(name = "屏幕高度")
    private String screenHeight;

    /** 屏幕宽度 */
    @Excel(name = "屏幕宽度")
    private String screenWidth;

    /** 网络数据 */
    @Excel(name = "网络数据")
    private String networkData;

    /** 前置摄像头像素 */
    @Excel(name = "前置摄像头像素")
    private String frontCameraPixels;

    /** 后置摄像头像素 */
    @Excel(name = "后置摄像头像素")
    private String rearCameraPixels;

    /** ram */
    @Excel(name = "ram")
    private String ram;

    /** rom */
    @Excel(name = "rom")
    private String rom;

    /** ip */
    @Excel(name = "ip")
    private String ip;

    /** 网络环境 */
    @Excel(name = "网络环境")
    private String networkEnvironment;

    /** cpu */
    @Excel(name = "cpu")
    private String cpu;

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

    public void setPhoneModel(String phoneModel)
    {
        this.phoneModel = phoneModel;
    }

    public String getPhoneModel()
    {
        return phoneModel;
    }

    public void setSysVersion(String sysVersion)
    {
        this.sysVersion = sysVersion;
    }

    public String getSysVersion()
    {
        return sysVersion;
    }

    public void setDeviceName(String deviceName)
    {
        this.deviceName = deviceName;
    }

    public String getDeviceName()
    {
        return deviceName;
    }

    public void setBrand(String brand)
    {
        this.brand = brand;
    }

    public String getBrand()
    {
        return brand;
    }

    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;
    }

    public String getManufacturer()
    {
        return manufacturer;
    }

    /**
     * The property is spelled laguage in the field, both accessors and toString. Bean property
     * names come from getLaguage and setLaguage, so renaming them changes the property name seen
     * by anything that reads this bean by reflection.
     */
    public void setLaguage(String laguage)
    {
        this.laguage = laguage;
    }

    public String getLaguage()
    {
        return laguage;
    }

    public void setArea(String area)
    {
        this.area = area;
    }

    public String getArea()
    {
        return area;
    }

    /**
     * Held as text, so leading zeros in the identifier are preserved; a numeric type would drop
     * them.
     */
    public void setImei(String imei)
    {
        this.imei = imei;
    }

    public String getImei()
    {
        return imei;
    }

    public void setMac(String mac)
    {
        this.mac = mac;
    }

    public String getMac()
    {
        return mac;
    }

    /**
     * Height and width are separate Strings with no unit. Parse both before computing anything:
     * "2400" and "1080" give an aspect ratio of about 2.22.
     */
    public void setScreenHeight(String screenHeight)
    {
        this.screenHeight = screenHeight;
    }

    public String getScreenHeight()
    {
        return screenHeight;
    }

    public void setScreenWidth(String screenWidth)
    {
        this.screenWidth = screenWidth;
    }

    public String getScreenWidth()
    {
        return screenWidth;
    }

    /**
     * Free text stored whole; this class applies no length limit.
     */
    public void setNetworkData(String networkData)
    {
        this.networkData = networkData;
    }

    public String getNetworkData()
    {
        return networkData;
    }

    /**
     * Pixel counts are text, so "48" and "12" must be parsed before comparing front and rear
     * cameras.
     */
    public void setFrontCameraPixels(String frontCameraPixels)
    {
        this.frontCameraPixels = frontCameraPixels;
    }

    public String getFrontCameraPixels()
    {
        return frontCameraPixels;
    }

    public void setRearCameraPixels(String rearCameraPixels)
    {
        this.rearCameraPixels = rearCameraPixels;
    }

    public String getRearCameraPixels()
    {
        return rearCameraPixels;
    }

    /**
     * No unit is stored with the value, so comparing ram or rom across devices requires knowing
     * the unit each writer used.
     */
    public void setRam(String ram)
    {
        this.ram = ram;
    }

    public String getRam()
    {
        return ram;
    }

    public void setRom(String rom)
    {
        this.rom = rom;
    }

    public String getRom()
    {
        return rom;
    }

    /**
     * Plain text, never parsed, so both IPv4 and IPv6 forms are accepted as given.
     */
    public void setIp(String ip)
    {
        this.ip = ip;
    }

    public String getIp()
    {
        return ip;
    }

    public void setNetworkEnvironment(String networkEnvironment)
    {
        this.networkEnvironment = networkEnvironment;
    }

    public String getNetworkEnvironment()
    {
        return networkEnvironment;
    }

    /**
     * Free-form CPU description; any string, including null, is accepted.
     */
    public void setCpu(String cpu)
    {
        this.cpu = cpu;
    }

    public String getCpu()
    {
        return cpu;
    }

    @Override
    public String toString() {
        // Produces one line per entry, 23 in all: id, the twenty String fields and the two
        // inherited timestamps. A field added to the class must also be appended here, or it will
        // not appear in the output.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("phoneModel", getPhoneModel())
            .append("sysVersion", getSysVersion())
            .append("deviceName", getDeviceName())
            .append("brand", getBrand())
            .append("manufacturer", getManufacturer())
            .append("laguage", getLaguage())
            .append("area", getArea())
            .append("imei", getImei())
            .append("mac", getMac())
            .append("screenHeight", getScreenHeight())
            .append("screenWidth", getScreenWidth())
            .append("networkData", getNetworkData())
            .append("frontCameraPixels", getFrontCameraPixels())
            .append("rearCameraPixels", getRearCameraPixels())
            .append("ram", getRam())
            .append("rom", getRom())
            .append("ip", getIp())
            .append("networkEnvironment", getNetworkEnvironment())
            .append("cpu", getCpu())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
