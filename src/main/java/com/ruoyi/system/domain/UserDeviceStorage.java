/*
 * Keeps a device's memory and storage figures, including RAM totals, free and used amounts,
 * internal storage and SD card presence and size, against a user id. All figures are Strings with
 * no unit or range enforced, and each field is set on its own, so the class never derives one
 * figure from another. Setters store input unchanged and getters return it. toString lists every
 * field plus the inherited create and update times.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 存储信息对象
 */
public class UserDeviceStorage extends BaseEntity
{
    /**
     * Fixed stream version id for Java serialization, used if BaseEntity makes the class
     * serializable.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "")
    private String userId;

    /** 包含sd卡 */
    @Excel(name = "包含sd卡")
    private String containSd;

    /** 可用内存 */
    @Excel(name = "可用内存")
    private String ramCanUse;

    /** 总内存 */
    @Excel(name = "总内存")
    private String ramTotal;

    /** 可用存储 */
    @Excel(name = "可用存储")
    private String cashCanUse;

    /** 总存储 */
    @Excel(name = "总存储")
    private String cashTotal;

    /** 包含外置sd卡 */
    @Excel(name = "包含外置sd卡")
    private String extraSd;

    /** 总存储大小 */
    @Excel(name = "总存储大小")
    private String internalTotal;

    /** 可用存储大小 */
    @Excel(name = "可用存储大小")
    private String internalAvailable;

    /** 内存已用大小 */
    @Excel(name = "内存已用大小")
    private String ramDidUsed;

    /** 存储已用大小 */
    @Excel(name = "存储已用大小")
    private String cashDidUsed;

    /** sdCardTotal */
    @Excel(name = "sdCardTotal")
    private String sdCardTotal;

    /**
     * Boxed Integer, so null can be stored and is returned as-is.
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
     * Presence flags such as this and extraSd are Strings, so "true", "1" and null are all kept
     * verbatim and must be compared by content.
     */
    public void setContainSd(String containSd) 
    {
        this.containSd = containSd;
    }

    public String getContainSd() 
    {
        return containSd;
    }
    /**
     * Sizes carry no unit here, so whether they are bytes or another unit depends on the writer
     * and must match across fields before any arithmetic.
     */
    public void setRamCanUse(String ramCanUse) 
    {
        this.ramCanUse = ramCanUse;
    }

    public String getRamCanUse() 
    {
        return ramCanUse;
    }
    public void setRamTotal(String ramTotal) 
    {
        this.ramTotal = ramTotal;
    }

    public String getRamTotal() 
    {
        return ramTotal;
    }
    public void setCashCanUse(String cashCanUse) 
    {
        this.cashCanUse = cashCanUse;
    }

    public String getCashCanUse() 
    {
        return cashCanUse;
    }
    public void setCashTotal(String cashTotal) 
    {
        this.cashTotal = cashTotal;
    }

    public String getCashTotal() 
    {
        return cashTotal;
    }
    public void setExtraSd(String extraSd) 
    {
        this.extraSd = extraSd;
    }

    public String getExtraSd() 
    {
        return extraSd;
    }
    public void setInternalTotal(String internalTotal) 
    {
        this.internalTotal = internalTotal;
    }

    public String getInternalTotal() 
    {
        return internalTotal;
    }
    public void setInternalAvailable(String internalAvailable) 
    {
        this.internalAvailable = internalAvailable;
    }

    public String getInternalAvailable() 
    {
        return internalAvailable;
    }
    /**
     * Set on its own, not computed: with ramTotal "4096" and ramCanUse "1024", this still returns
     * whatever was last set here, or null, rather than "3072".
     */
    public void setRamDidUsed(String ramDidUsed) 
    {
        this.ramDidUsed = ramDidUsed;
    }

    public String getRamDidUsed() 
    {
        return ramDidUsed;
    }
    public void setCashDidUsed(String cashDidUsed) 
    {
        this.cashDidUsed = cashDidUsed;
    }

    public String getCashDidUsed() 
    {
        return cashDidUsed;
    }
    /**
     * Stored as text like the other sizes; it is not checked against containSd or extraSd, so a
     * total can exist while those flags say no card.
     */
    public void setSdCardTotal(String sdCardTotal) 
    {
        this.sdCardTotal = sdCardTotal;
    }

    public String getSdCardTotal() 
    {
        return sdCardTotal;
    }

    /**
     * Produces a multi-line name=value dump through commons-lang ToStringBuilder, each value taken
     * through its getter; nulls print as <null> and new fields must be added by hand.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("containSd", getContainSd())
            .append("ramCanUse", getRamCanUse())
            .append("ramTotal", getRamTotal())
            .append("cashCanUse", getCashCanUse())
            .append("cashTotal", getCashTotal())
            .append("extraSd", getExtraSd())
            .append("internalTotal", getInternalTotal())
            .append("internalAvailable", getInternalAvailable())
            .append("ramDidUsed", getRamDidUsed())
            .append("cashDidUsed", getCashDidUsed())
            .append("sdCardTotal", getSdCardTotal())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
