/*
 * Describes one material line: its product category, workshop, model, specification, voltLevel and
 * unit, plus cost and price figures and a quantity. It inherits the common entity fields of
 * BaseEntity and defines only getters and setters, so any totals or pricing built from these
 * values are worked out by callers.
 */
package com.ruoyi.quote.domain;

import com.ruoyi.common.core.domain.BaseEntity;

public class MaterialDto extends BaseEntity {

    /**
     * uid is a plain string set by callers; nothing here generates it.
     */
    private String uid;

    private String prodCategory;

    private String prodWorkshop;

    private String model;

    private String specification;

    private String voltLevel;

    private String measureUnit;

    /**
     * The four price fields are primitive doubles starting at 0.00, so an unset price reads as
     * zero rather than null and cannot be told apart from a real zero.
     */
    private double matCostPrice = 0.00;

    private double redBookPrice = 0.00;

    private double redBookCost = 0.00;

    private double rbFacPrice = 0.00;

    /**
     * manuCost and wdFSurcharge are kept as strings, unlike the double prices, so they can be null
     * or non-numeric.
     */
    private String manuCost;

    private String wdFSurcharge;

    /**
     * Quantity defaults to 1, but because it is a boxed Integer, setNumber can store null, and
     * unboxing it later would throw NullPointerException.
     */
    private Integer number = 1;

    public double getMatCostPrice() {
        return matCostPrice;
    }

    public void setMatCostPrice(double matCostPrice) {
        this.matCostPrice = matCostPrice;
    }

    public double getRedBookPrice() {
        return redBookPrice;
    }

    public void setRedBookPrice(double redBookPrice) {
        this.redBookPrice = redBookPrice;
    }

    public double getRedBookCost() {
        return redBookCost;
    }

    public void setRedBookCost(double redBookCost) {
        this.redBookCost = redBookCost;
    }

    public double getRbFacPrice() {
        return rbFacPrice;
    }

    public void setRbFacPrice(double rbFacPrice) {
        this.rbFacPrice = rbFacPrice;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getProdCategory() {
        return prodCategory;
    }

    public void setProdCategory(String prodCategory) {
        this.prodCategory = prodCategory;
    }

    public String getProdWorkshop() {
        return prodWorkshop;
    }

    public void setProdWorkshop(String prodWorkshop) {
        this.prodWorkshop = prodWorkshop;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getVoltLevel() {
        return voltLevel;
    }

    public void setVoltLevel(String voltLevel) {
        this.voltLevel = voltLevel;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public String getManuCost() {
        return manuCost;
    }

    public void setManuCost(String manuCost) {
        this.manuCost = manuCost;
    }

    public String getWdFSurcharge() {
        return wdFSurcharge;
    }

    public void setWdFSurcharge(String wdFSurcharge) {
        this.wdFSurcharge = wdFSurcharge;
    }
}
