/*
 * Holds one material line of a quotation: model, specification, voltage, unit, quantity, remark,
 * several prices and ratios, ordering numbers and the owning quotation's id. Quantity, prices and
 * ratios use BigDecimal, while Quot keeps its own price fields as Strings. Every accessor only
 * reads or writes its field; no price, total or difference is computed here, so callers must fill
 * each one. The fields marked with @Excel form its spreadsheet columns.
 */
package com.ruoyi.quot.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;

/**
 * 材料清单对象 quot_material
 */
public class QuotMaterial extends BaseEntity
{
    /**
     * Fixed so serialized lines stay compatible while the value is unchanged; a new value breaks
     * reading instances serialized under the old one.
     */
    private static final long serialVersionUID = 1L;

    /** 材料清单ID */
    private String matId;

    /** 型号 */
    @Excel(name = "型号")
    private String matXingh;

    /** 规格 */
    @Excel(name = "规格")
    private String matGuig;

    /** 电压 */
    @Excel(name = "电压")
    private String matDiany;

    /** 标准 */
    private String matStandard;

    /** 单位 */
    @Excel(name = "单位")
    private String matDanw;

    /** 数量 */
    @Excel(name = "数量")
    private BigDecimal matSl;

    /** 备注 */
    @Excel(name = "备注")
    private String matRemark;

    /** 原材料价格 */
    private BigDecimal matMatprice;

    /** 材料单价 */
    private BigDecimal matPrice;

    /** 比例 */
    private BigDecimal matPerc;

    /** 比例2 */
    private BigDecimal matPerc2;

    /** 报价单价 */
    private BigDecimal matQuotPrice;

    /** 报价总价 */
    private BigDecimal matQuotTp;

    /** 报价总额 */
    private BigDecimal matQuotAllPrice;

    /** 原材料价差 */
    private BigDecimal matMatpriceDiff;

    /** 序号 */
    private Integer xh;

    /** 索引 */
    private Integer index;

    /** 报价单ID */
    private String quotId;

    public void setMatId(String matId)
    {
        this.matId = matId;
    }

    public String getMatId()
    {
        return matId;
    }
    public void setMatXingh(String matXingh)
    {
        this.matXingh = matXingh;
    }

    public String getMatXingh()
    {
        return matXingh;
    }
    public void setMatGuig(String matGuig)
    {
        this.matGuig = matGuig;
    }

    public String getMatGuig()
    {
        return matGuig;
    }
    public void setMatDiany(String matDiany)
    {
        this.matDiany = matDiany;
    }

    public String getMatDiany()
    {
        return matDiany;
    }
    public void setMatDanw(String matDanw)
    {
        this.matDanw = matDanw;
    }

    public String getMatDanw()
    {
        return matDanw;
    }

    public String getMatStandard() {
        return matStandard;
    }

    public void setMatStandard(String matStandard) {
        this.matStandard = matStandard;
    }

    /**
     * The quantity is a BigDecimal and an exported column; null is stored as given, so callers
     * that multiply by it must handle a missing quantity.
     */
    public void setMatSl(BigDecimal matSl)
    {
        this.matSl = matSl;
    }

    public BigDecimal getMatSl()
    {
        return matSl;
    }
    public String getMatRemark()
    {
        return matRemark;
    }
    public void setMatRemark(String matRemark)
    {
        this.matRemark = matRemark;
    }

    public BigDecimal getMatMatprice() {
        return matMatprice;
    }

    public void setMatMatprice(BigDecimal matMatprice) {
        this.matMatprice = matMatprice;
    }

    /**
     * The getter for the unit price sits apart from its setter further down; both act on the same
     * field.
     */
    public BigDecimal getMatPrice() {
        return matPrice;
    }

    public BigDecimal getMatPerc()
    {
        return matPerc;
    }
    public void setMatPerc(BigDecimal matPerc)
    {
        this.matPerc = matPerc;
    }

    public BigDecimal getMatPerc2() {
        return matPerc2;
    }

    public void setMatPerc2(BigDecimal matPerc2) {
        this.matPerc2 = matPerc2;
    }

    public void setMatPrice(BigDecimal matPrice)
    {
        this.matPrice = matPrice;
    }

    /**
     * The unit quote price, matQuotTp and matQuotAllPrice are stored independently; none is
     * derived from matSl or the others here, so a caller changing the quantity must recompute them
     * itself.
     */
    public BigDecimal getMatQuotPrice() {
        return matQuotPrice;
    }

    public void setMatQuotPrice(BigDecimal matQuotPrice) {
        this.matQuotPrice = matQuotPrice;
    }

    public BigDecimal getMatQuotTp() {
        return matQuotTp;
    }

    public void setMatQuotTp(BigDecimal matQuotTp) {
        this.matQuotTp = matQuotTp;
    }

    public BigDecimal getMatQuotAllPrice() {
        return matQuotAllPrice;
    }

    public void setMatQuotAllPrice(BigDecimal matQuotAllPrice) {
        this.matQuotAllPrice = matQuotAllPrice;
    }

    /**
     * This per-line difference is a BigDecimal, while the Quot-level differences are Strings; the
     * two are not linked by any code here.
     */
    public BigDecimal getMatMatpriceDiff() {
        return matMatpriceDiff;
    }

    public void setMatMatpriceDiff(BigDecimal matMatpriceDiff) {
        this.matMatpriceDiff = matMatpriceDiff;
    }

    /**
     * xh and index are two separate Integer fields; this class assigns neither, so both stay null
     * until set.
     */
    public Integer getXh() {
        return xh;
    }

    public void setXh(Integer xh) {
        this.xh = xh;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    /**
     * The id of the owning quotation, a String like Quot's own id; nothing here checks that the
     * two match.
     */
    public void setQuotId(String quotId)
    {
        this.quotId = quotId;
    }

    public String getQuotId()
    {
        return quotId;
    }

}
