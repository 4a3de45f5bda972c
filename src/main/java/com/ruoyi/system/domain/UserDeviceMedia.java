/*
 * Records how many audio, image and video files a device holds in internal and external storage,
 * plus download and contact-group counts and the time they were gathered, tied to a user id. It is
 * a mutable bean whose setters store values without checks and whose getters return them as
 * stored. Counts and the time are all Strings, so parsing is left to the reader. toString lists
 * every field and the inherited create and update times.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 设备媒体文件分析对象
 */
public class UserDeviceMedia extends BaseEntity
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

    /** 音频外部文件个数 */
    @Excel(name = "音频外部文件个数")
    private String audioExternal;

    /** 音频内部文件个数 */
    @Excel(name = "音频内部文件个数")
    private String audioInternal;

    /** 图片内部文件个数 */
    @Excel(name = "图片内部文件个数")
    private String imagesInternal;

    /** 图片外部文件个数 */
    @Excel(name = "图片外部文件个数")
    private String imagesExternal;

    /** 视频内部文件个数 */
    @Excel(name = "视频内部文件个数")
    private String videoInternal;

    /** 视频外部文件个数 */
    @Excel(name = "视频外部文件个数")
    private String videoExternal;

    /** 下载的文件个数 */
    @Excel(name = "下载的文件个数")
    private String downloadFiles;

    /** 联系人小组个数 */
    @Excel(name = "联系人小组个数")
    private String contactGroup;

    /** 抓取时间 */
    @Excel(name = "抓取时间")
    private String fetchMediaFilesTime;

    /**
     * Boxed Integer, so null is accepted and returned as-is by getId.
     */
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
     * Counts are text, so "12" and "012" are different values, and summing internal and external
     * counts needs Integer.parseInt, which throws NumberFormatException on null or non-numeric
     * text.
     */
    public void setAudioExternal(String audioExternal) 
    {
        this.audioExternal = audioExternal;
    }

    public String getAudioExternal() 
    {
        return audioExternal;
    }
    public void setAudioInternal(String audioInternal) 
    {
        this.audioInternal = audioInternal;
    }

    public String getAudioInternal() 
    {
        return audioInternal;
    }
    public void setImagesInternal(String imagesInternal) 
    {
        this.imagesInternal = imagesInternal;
    }

    public String getImagesInternal() 
    {
        return imagesInternal;
    }
    public void setImagesExternal(String imagesExternal) 
    {
        this.imagesExternal = imagesExternal;
    }

    public String getImagesExternal() 
    {
        return imagesExternal;
    }
    public void setVideoInternal(String videoInternal) 
    {
        this.videoInternal = videoInternal;
    }

    public String getVideoInternal() 
    {
        return videoInternal;
    }
    public void setVideoExternal(String videoExternal) 
    {
        this.videoExternal = videoExternal;
    }

    public String getVideoExternal() 
    {
        return videoExternal;
    }
    public void setDownloadFiles(String downloadFiles) 
    {
        this.downloadFiles = downloadFiles;
    }

    public String getDownloadFiles() 
    {
        return downloadFiles;
    }
    /**
     * Stored as given; nothing ties this count to any contact data elsewhere in the class.
     */
    public void setContactGroup(String contactGroup) 
    {
        this.contactGroup = contactGroup;
    }

    public String getContactGroup() 
    {
        return contactGroup;
    }
    /**
     * The fetch time is plain text with no format check, and it is set separately from the
     * inherited createTime.
     */
    public void setFetchMediaFilesTime(String fetchMediaFilesTime) 
    {
        this.fetchMediaFilesTime = fetchMediaFilesTime;
    }

    public String getFetchMediaFilesTime() 
    {
        return fetchMediaFilesTime;
    }

    /**
     * Produces a multi-line name=value dump through commons-lang ToStringBuilder, reading each
     * value through its getter; nulls print as <null>, and new fields must be appended by hand.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("audioExternal", getAudioExternal())
            .append("audioInternal", getAudioInternal())
            .append("imagesInternal", getImagesInternal())
            .append("imagesExternal", getImagesExternal())
            .append("videoInternal", getVideoInternal())
            .append("videoExternal", getVideoExternal())
            .append("downloadFiles", getDownloadFiles())
            .append("contactGroup", getContactGroup())
            .append("fetchMediaFilesTime", getFetchMediaFilesTime())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
