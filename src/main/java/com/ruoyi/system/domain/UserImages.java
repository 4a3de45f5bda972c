/*
 * Describes one image's metadata for a user: name, pixel dimensions, capture coordinates, capture
 * time and camera model. It holds no image data, only these attributes as Strings. The accessors
 * are plain, and toString lists the fields plus the inherited timestamps.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 图片信息对象 t_user_images
 */
public class UserImages extends BaseEntity
{
    /**
     * Constant serialization id; changing it breaks deserialization of earlier instances.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 图片名称 */
    @Excel(name = "图片名称")
    private String name;

    /** 宽度 */
    @Excel(name = "宽度")
    private String width;

    /** 高度 */
    @Excel(name = "高度")
    private String height;

    /** 拍摄纬度 */
    @Excel(name = "拍摄纬度")
    private String latitude;

    /** 拍摄经度 */
    @Excel(name = "拍摄经度")
    private String longitude;

    /** 拍摄时间 */
    @Excel(name = "拍摄时间")
    private String takeTime;

    /** 拍摄设备型号 */
    @Excel(name = "拍摄设备型号")
    private String model;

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

    /**
     * Width and height are text. Parse both before computing, for example, an aspect ratio: "4000"
     * and "3000" give 4000/3000 ≈ 1.33.
     */
    public void setWidth(String width)
    {
        this.width = width;
    }

    public String getWidth()
    {
        return width;
    }

    public void setHeight(String height)
    {
        this.height = height;
    }

    public String getHeight()
    {
        return height;
    }

    /**
     * Latitude and longitude are separate Strings with no range check, so a value outside -90..90
     * or -180..180 is stored as given. Copy them as a pair.
     */
    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    /**
     * This is the capture time as supplied, separate from the createTime inherited from
     * BaseEntity; the two are never reconciled here.
     */
    public void setTakeTime(String takeTime)
    {
        this.takeTime = takeTime;
    }

    public String getTakeTime()
    {
        return takeTime;
    }

    /**
     * The capturing device model, kept apart from UserDevice.phoneModel; this class does not link
     * the two.
     */
    public void setModel(String model)
    {
        this.model = model;
    }

    public String getModel()
    {
        return model;
    }

    @Override
    public String toString() {
        // Emits the nine declared fields in order, followed by createTime and updateTime from
        // BaseEntity.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("name", getName())
            .append("width", getWidth())
            .append("height", getHeight())
            .append("latitude", getLatitude())
            .append("longitude", getLongitude())
            .append("takeTime", getTakeTime())
            .append("model", getModel())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
