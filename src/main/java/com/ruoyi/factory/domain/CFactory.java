/*
 * An entity for one factory: its id, code and name, eight BigDecimal cost-share ratios and a list
 * of CMaterialTypeFactory entries. The ten fields marked @Excel give the spreadsheet column names,
 * while the id and the list carry no such mark. The accessors only store and return values, and
 * toString lists the fields one per line for logging.
 */
package com.ruoyi.factory.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 工厂对象
 */
public class CFactory extends BaseEntity
{
    /**
     * A fixed serial version id for Java serialization; keep it unchanged so stored forms stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /** 工厂主键 */
    private Long factoryId;

    @Excel(name = "编码")
    private String factoryNo;

    /** 工厂名 */
    @Excel(name = "名称")
    private String factoryName;

    /** 人工费用占比 */
    @Excel(name = "人工成本占比")
    private BigDecimal factoryRgRatio;

    /** 五金费用占比 */
    @Excel(name = "五金费用占比")
    private BigDecimal factoryWjRatio;

    /** 辅料费用占比 */
    @Excel(name = "辅料费用占比")
    private BigDecimal factoryFlRatio;

    /** 电费占比 */
    @Excel(name = "电费占比")
    private BigDecimal factoryDfRatio;

    /** 天然气费用占比 */
    @Excel(name = "天然气费用占比")
    private BigDecimal factoryTrqRatio;

    /** 运输费用占比 */
    @Excel(name = "运输费用占比")
    private BigDecimal factoryYsRatio;

    /** 盘具费用占比 */
    @Excel(name = "盘具费用占比")
    private BigDecimal factoryPjRatio;

    /** 总占比 */
    @Excel(name = "总占比")
    private BigDecimal factoryTotalRatio;

    private List<CMaterialTypeFactory> cMaterialTypeList;


    public void setFactoryId(Long factoryId) 
    {
        this.factoryId = factoryId;
    }

    public Long getFactoryId() 
    {
        return factoryId;
    }

    public void setFactoryNo(String factoryNo) 
    {
        this.factoryNo = factoryNo;
    }

    public String getFactoryNo() 
    {
        return factoryNo;
    }

    public void setFactoryName(String factoryName) 
    {
        this.factoryName = factoryName;
    }

    public String getFactoryName() 
    {
        return factoryName;
    }

    /**
     * Any BigDecimal is accepted, null included; no scale, range or sign is enforced on this ratio
     * or the others.
     */
    public void setFactoryRgRatio(BigDecimal factoryRgRatio)
    {
        this.factoryRgRatio = factoryRgRatio;
    }

    public BigDecimal getFactoryRgRatio()
    {
        return factoryRgRatio;
    }

    public void setFactoryWjRatio(BigDecimal factoryWjRatio) 
    {
        this.factoryWjRatio = factoryWjRatio;
    }

    public BigDecimal getFactoryWjRatio()
    {
        return factoryWjRatio;
    }

    public void setFactoryFlRatio(BigDecimal factoryFlRatio) 
    {
        this.factoryFlRatio = factoryFlRatio;
    }

    public BigDecimal getFactoryFlRatio()
    {
        return factoryFlRatio;
    }

    public void setFactoryDfRatio(BigDecimal factoryDfRatio)
    {
        this.factoryDfRatio = factoryDfRatio;
    }

    public BigDecimal getFactoryDfRatio()
    {
        return factoryDfRatio;
    }

    public void setFactoryTrqRatio(BigDecimal factoryTrqRatio)
    {
        this.factoryTrqRatio = factoryTrqRatio;
    }

    public BigDecimal getFactoryTrqRatio()
    {
        return factoryTrqRatio;
    }

    public void setFactoryYsRatio(BigDecimal factoryYsRatio) 
    {
        this.factoryYsRatio = factoryYsRatio;
    }

    public BigDecimal getFactoryYsRatio()
    {
        return factoryYsRatio;
    }

    /**
     * Stored as given; nothing here adds up the seven separate ratios, so changing one of them
     * leaves this total as it was.
     */
    public void setFactoryTotalRatio(BigDecimal factoryTotalRatio)
    {
        this.factoryTotalRatio = factoryTotalRatio;
    }

    public BigDecimal getFactoryTotalRatio()
    {
        return factoryTotalRatio;
    }

    public BigDecimal getFactoryPjRatio()
    {
        return factoryPjRatio;
    }

    public void setFactoryPjRatio(BigDecimal factoryPjRatio)
    {
        this.factoryPjRatio = factoryPjRatio;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object.
     */
    public List<CMaterialTypeFactory> getCMaterialTypeList()
    {
        return cMaterialTypeList;
    }

    public void setCMaterialTypeList(List<CMaterialTypeFactory> cMaterialTypeList)
    {
        this.cMaterialTypeList = cMaterialTypeList;
    }

    @Override
    public String toString() {
        // MULTI_LINE_STYLE prints each appended field on its own line, and the list is printed
        // through the list's own toString.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("factoryId", getFactoryId())
            .append("factoryNo", getFactoryNo())
            .append("factoryName", getFactoryName())
            .append("factoryRgRatio", getFactoryRgRatio())
            .append("factoryWjRatio", getFactoryWjRatio())
            .append("factoryFlRatio", getFactoryFlRatio())
            .append("factoryDfRatio", getFactoryDfRatio())
            .append("factoryTrqRatio", getFactoryTrqRatio())
            .append("factoryYsRatio", getFactoryYsRatio())
            .append("factoryTotalRatio", getFactoryTotalRatio())
            .append("cMaterialTypeList", getCMaterialTypeList())
            .toString();
    }
}
