/*
 * Line-item bean held in OAQuot.selectedResultData; five fields carry @Excel column names (型号, 规格,
 * 电压, 单位, 数量) while the others have none. Instances order by index through compareTo, so
 * Collections.sort places rows by ascending index, and two items with equal index compare as 0, so
 * a TreeSet keeps only one of them. Cost is held twice, as the String price and the BigDecimal
 * setPrice, and nothing here converts between them.
 */
package com.ruoyi.redBook.domain;

import com.ruoyi.common.annotation.Excel;

import java.math.BigDecimal;

public class OAQuotProduct implements Comparable<OAQuotProduct>{
    /**
     * 转OA excel表用 Index
     */
    private Integer index;
    /**
     * 品名Uid
     */
    private String uid_0;
    /**
     * 品名
     */
    private String name_0;
    /**
     * 型号
     */
    @Excel(name = "型号")
    private String name_1;
    /**
     * 规格
     */
    @Excel(name = "规格")
    private String spec;
    /**
     * 电压
     */
    @Excel(name = "电压")
    private String voltage;
    /**
     * 单位
     */
    @Excel(name = "单位")
    private String stu;
    /**
     * 成本
     */
    private String price;
    /**
     * 成本单价(含百分比)
     */
    private BigDecimal setPrice;

    /**
     * 采购数量
     */
    @Excel(name = "数量")
    private BigDecimal count;
    /**
     * 总价
     */
    private BigDecimal allPrice;
    private String quot_product_id;
    /**
     * quot_id matches the field of the same name and type in OAQuot; quot_product_id has no
     * counterpart there.
     */
    private String quot_id;

    /**
     * per and per2 are BigDecimal like OAQuot.perc and perc2; no method in this class uses them.
     */
    private BigDecimal per;

    private BigDecimal per2;

    /**
     * Returns the Integer as stored, null until setIndex is called; compareTo depends on it being
     * set.
     */
    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getUid_0() {
        return uid_0;
    }

    public void setUid_0(String uid_0) {
        this.uid_0 = uid_0;
    }

    public String getName_0() {
        return name_0;
    }

    public void setName_0(String name_0) {
        this.name_0 = name_0;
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

    public String getStu() {
        return stu;
    }

    public void setStu(String stu) {
        this.stu = stu;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public BigDecimal getSetPrice() {
        return setPrice;
    }

    public void setSetPrice(BigDecimal setPrice) {
        this.setPrice = setPrice;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public BigDecimal getAllPrice() {
        return allPrice;
    }

    public void setAllPrice(BigDecimal allPrice) {
        this.allPrice = allPrice;
    }

    public String getQuot_product_id() {
        return quot_product_id;
    }

    public void setQuot_product_id(String quot_product_id) {
        this.quot_product_id = quot_product_id;
    }

    public String getQuot_id() {
        return quot_id;
    }

    public void setQuot_id(String quot_id) {
        this.quot_id = quot_id;
    }

    public BigDecimal getPer() {
        return per;
    }

    public void setPer(BigDecimal per) {
        this.per = per;
    }

    public BigDecimal getPer2() {
        return per2;
    }

    public void setPer2(BigDecimal per2) {
        this.per2 = per2;
    }

    /**
     * Orders by the int difference of the two indexes: index 2 against 5 gives -3, so this item
     * sorts first. Both indexes must be non-null, because intValue() on a null index throws
     * NullPointerException.
     */
    @Override
    public int compareTo(OAQuotProduct o) {
        return this.getIndex().intValue()-o.getIndex().intValue();
    }
}
