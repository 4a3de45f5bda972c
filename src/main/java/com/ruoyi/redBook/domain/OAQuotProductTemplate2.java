/*
 * Smaller export row bean with only two @Excel columns, 品名型号 taken from name_0 and 数量 from count;
 * index and rbUid are unannotated fields set and read through their accessors.
 */
package com.ruoyi.redBook.domain;

import com.ruoyi.common.annotation.Excel;

import java.math.BigDecimal;

/**
 * 转OA excel表
 */
public class OAQuotProductTemplate2 {

    /**
     * index is a nullable Integer, and this class has no compareTo, so it defines no ordering
     * itself.
     */
    private Integer index;

    private String rbUid;
    /**
     * 品名型号
     */
    @Excel(name = "品名型号")
    private String name_0;


    /**
     * 采购数量
     */
    @Excel(name = "数量")
    private BigDecimal count;


    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getRbUid() {
        return rbUid;
    }

    public void setRbUid(String rbUid) {
        this.rbUid = rbUid;
    }

    public String getName_0() {
        return name_0;
    }

    public void setName_0(String name_0) {
        this.name_0 = name_0;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }
}
