/*
 * Export row bean whose four @Excel fields give the columns 型号, 规格, 电压 and 数量, the same names
 * OAQuotProduct uses minus 单位, while index and rbUid carry no annotation.
 */
package com.ruoyi.redBook.domain;

import com.ruoyi.common.annotation.Excel;

import java.math.BigDecimal;

/**
 * 转OA excel表
 */
public class OAQuotProductTemplate {

    /**
     * index is an Integer, so it stays null until setIndex is called; unlike OAQuotProduct, this
     * class is not Comparable and defines no ordering by it.
     */
    private Integer index;

    private String rbUid;
    /**
     * 型号
     */
    @Excel(name = "型号")
    private String name_1;
    @Excel(name = "规格")
    private String spec;
    /**
     * 电压或者维度
     */
    @Excel(name = "电压")
    private String voltage;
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

    public String getName_1() {
        return name_1;
    }

    public void setName_1(String name_1) {
        this.name_1 = name_1;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }
}
