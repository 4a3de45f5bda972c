/*
 * Plain bean for a product row whose numeric fields are primitives: uid_0 is int and the prices,
 * quantity, amount, prime_0 and profitrate are float. Unset numbers therefore read as 0 rather
 * than null, and float values are binary approximations, so a figure like 0.1 is not held exactly
 * as it would be in the BigDecimal fields of OAQuotProduct.
 */
package com.ruoyi.redBook.domain;

public class Product {
    /**
     * uid_0 is int here but String in OAQuotProduct, so moving it between them needs
     * String.valueOf or Integer.parseInt, the latter throwing NumberFormatException on non-numeric
     * text.
     */
    private int uid_0;
    private String name_0;
    private String model;
    private String spec;
    private String section;
    private String stu;
    private float price;
    private float newprice;
    /**
     * No method ties amount to price and quantity; each float is stored exactly as passed to its
     * setter.
     */
    private float quantity;
    private float amount;
    private String voltage;
    private String remark_0;
    private String showname_0;
    /**
     * pricedate is a String with no date parsing or format check.
     */
    private String pricedate;
    private float prime_0;
    /**
     * profitrate is a float like the prices, with no range check on its value.
     */
    private float profitrate;
    private String example_0;

    public int getUid_0() {
        return uid_0;
    }

    public void setUid_0(int uid_0) {
        this.uid_0 = uid_0;
    }

    public String getName_0() {
        return name_0;
    }

    public void setName_0(String name_0) {
        this.name_0 = name_0;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getStu() {
        return stu;
    }

    public void setStu(String stu) {
        this.stu = stu;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public float getNewprice() {
        return newprice;
    }

    public void setNewprice(float newprice) {
        this.newprice = newprice;
    }

    public float getQuantity() {
        return quantity;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String getRemark_0() {
        return remark_0;
    }

    public void setRemark_0(String remark_0) {
        this.remark_0 = remark_0;
    }

    public String getShowname_0() {
        return showname_0;
    }

    public void setShowname_0(String showname_0) {
        this.showname_0 = showname_0;
    }

    public String getPricedate() {
        return pricedate;
    }

    public void setPricedate(String pricedate) {
        this.pricedate = pricedate;
    }

    public float getPrime_0() {
        return prime_0;
    }

    public void setPrime_0(float prime_0) {
        this.prime_0 = prime_0;
    }

    public float getProfitrate() {
        return profitrate;
    }

    public void setProfitrate(float profitrate) {
        this.profitrate = profitrate;
    }

    public String getExample_0() {
        return example_0;
    }

    /**
     * Accepts any String, including null, without trimming or validation.
     */
    public void setExample_0(String example_0) {
        this.example_0 = example_0;
    }
}
