/*
 * Holds one piece of medical equipment: category, name, model, commissioning and purchase dates,
 * manufacturer, quantity and unit, using department, installation place, technical data and a
 * status id. Plain setters and getters store and return each field unchanged, with no validation.
 * toString reports all of them together with the remark inherited from BaseEntity. The @Excel
 * annotations name the spreadsheet columns. Both dates use the yyyy-MM-dd pattern for JSON and
 * Excel alike, so any time of day is not shown when a date is formatted.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 医疗设备对象 equipmentinfo
 */
public class Equipmentinfo extends BaseEntity
{
    /**
     * Fixed serialization version, so serialized copies stay compatible only while this value is
     * left unchanged.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 设备类别 */
    @Excel(name = "设备类别")
    private Long devtype;

    /** 设备名称 */
    @Excel(name = "设备名称")
    private String equipmentname;

    /** 设备型号 */
    @Excel(name = "设备型号")
    private String modnum;

    /** 投运日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "投运日期", width = 30, dateFormat = "yyyy-MM-dd")
    private Date touyundate;

    /** 购入日期 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "购入日期", width = 30, dateFormat = "yyyy-MM-dd")
    private Date gourudate;

    /** 制造单位 */
    @Excel(name = "制造单位")
    private String produce;

    /** 数量 */
    @Excel(name = "数量")
    private Long quantity;

    /** 计量单位 */
    @Excel(name = "计量单位")
    private String unit;

    /** 使用部门 */
    @Excel(name = "使用部门")
    private String useDept;

    /** 安装地点 */
    @Excel(name = "安装地点")
    private String storePlace;

    /** 技术数据 */
    @Excel(name = "技术数据")
    private String technData;

    /** 状态id */
    @Excel(name = "状态id")
    private Long statusid;

    public void setId(Long id) 
    {
        this.id = id;
    }

    public Long getId() 
    {
        return id;
    }
    public void setDevtype(Long devtype) 
    {
        this.devtype = devtype;
    }

    public Long getDevtype() 
    {
        return devtype;
    }
    public void setEquipmentname(String equipmentname) 
    {
        this.equipmentname = equipmentname;
    }

    public String getEquipmentname() 
    {
        return equipmentname;
    }
    public void setModnum(String modnum) 
    {
        this.modnum = modnum;
    }

    public String getModnum() 
    {
        return modnum;
    }
    /**
     * Stores the Date reference as given. If a caller later mutates that same Date object, this
     * field changes too.
     */
    public void setTouyundate(Date touyundate) 
    {
        this.touyundate = touyundate;
    }

    public Date getTouyundate() 
    {
        return touyundate;
    }
    public void setGourudate(Date gourudate) 
    {
        this.gourudate = gourudate;
    }

    public Date getGourudate() 
    {
        return gourudate;
    }
    public void setProduce(String produce) 
    {
        this.produce = produce;
    }

    public String getProduce() 
    {
        return produce;
    }
    /**
     * Accepts null or any value, including zero or a negative count. No range is enforced here.
     */
    public void setQuantity(Long quantity) 
    {
        this.quantity = quantity;
    }

    public Long getQuantity() 
    {
        return quantity;
    }
    public void setUnit(String unit) 
    {
        this.unit = unit;
    }

    public String getUnit() 
    {
        return unit;
    }
    public void setUseDept(String useDept) 
    {
        this.useDept = useDept;
    }

    public String getUseDept() 
    {
        return useDept;
    }
    public void setStorePlace(String storePlace) 
    {
        this.storePlace = storePlace;
    }

    public String getStorePlace() 
    {
        return storePlace;
    }
    public void setTechnData(String technData) 
    {
        this.technData = technData;
    }

    public String getTechnData() 
    {
        return technData;
    }
    public void setStatusid(Long statusid) 
    {
        this.statusid = statusid;
    }

    public Long getStatusid() 
    {
        return statusid;
    }

    /**
     * Prints one field per line in MULTI_LINE_STYLE. remark comes from BaseEntity and is appended
     * between technData and statusid, so the output order differs from the declaration order.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("devtype", getDevtype())
            .append("equipmentname", getEquipmentname())
            .append("modnum", getModnum())
            .append("touyundate", getTouyundate())
            .append("gourudate", getGourudate())
            .append("produce", getProduce())
            .append("quantity", getQuantity())
            .append("unit", getUnit())
            .append("useDept", getUseDept())
            .append("storePlace", getStorePlace())
            .append("technData", getTechnData())
            .append("remark", getRemark())
            .append("statusid", getStatusid())
            .toString();
    }
}
