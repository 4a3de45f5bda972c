/*
 * Holds one cost row belonging to a material through costMaterialId, together with costClId,
 * materialName, two BigDecimal quantities and a unit price. CMaterialServiceImpl overwrites
 * costMaterialId with the owning CMaterial's id before a batch insert, so any value a caller sets
 * there is replaced. BigDecimal keeps quantities and price exact, with no rounding from binary
 * fractions.
 */
package com.ruoyi.material.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用材料需求对象 c_material_cost
 * 
 */
public class CMaterialCost extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 编码 */
    private Long costId;

    /** 关联物料编码 */
    @Excel(name = "关联物料编码")
    private Long costMaterialId;

    /** 关联用料id */
    @Excel(name = "关联用料id")
    private String costClId;

    /**
     * materialName is stored beside costClId as a separate string; nothing in this class derives
     * one from the other.
     */
    @Excel(name = "关联用料")
    private String materialName;

    /** 用量 */
    @Excel(name = "用量")
    private BigDecimal costClQty;

    /**
     * Second quantity, stored independently of costClQty; this class neither derives nor checks
     * one against the other.
     */
    @Excel(name = "用量2")
    private BigDecimal costClQty2;

    /**
     * Unit price only; no total is computed here, so any quantity-times-price figure is left to
     * callers.
     */
    @Excel(name="单价")
    private BigDecimal materialPrice;

    public void setCostId(Long costId) 
    {
        this.costId = costId;
    }

    public Long getCostId() 
    {
        return costId;
    }
    public void setCostMaterialId(Long costMaterialId) 
    {
        this.costMaterialId = costMaterialId;
    }

    public Long getCostMaterialId() 
    {
        return costMaterialId;
    }
    public void setCostClId(String costClId) 
    {
        this.costClId = costClId;
    }

    public String getCostClId() 
    {
        return costClId;
    }
    public void setCostClQty(BigDecimal costClQty)
    {
        this.costClQty = costClQty;
    }

    public String getMaterialName() {
        return materialName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public BigDecimal getCostClQty()
    {
        return costClQty;
    }

    public void setCostClQty2(BigDecimal costClQty2) {
        this.costClQty2 = costClQty2;
    }

    public BigDecimal getCostClQty2() {
        return costClQty2;
    }

    public BigDecimal getMaterialPrice() {
        return materialPrice;
    }

    public void setMaterialPrice(BigDecimal materialPrice) {
        this.materialPrice = materialPrice;
    }

    /**
     * Omits materialName and materialPrice, so a logged row shows ids and both quantities but not
     * the name or the price.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("costId", getCostId())
            .append("costMaterialId", getCostMaterialId())
            .append("costClId", getCostClId())
            .append("costClQty", getCostClQty())
            .append("costClQty2", getCostClQty2())
            .toString();
    }
}
