/*
 * A plain holder of eleven String fields, each with one getter and one setter. No setter checks,
 * converts or derives anything, so every field, dates and the amount included, keeps exactly the
 * text it was given, or null.
 */
package com.ruoyi.expenses.domain.lk;

public class Payment {
    /**
     * Used as given; no format or uniqueness is checked here.
     */
    private String pz;
    private String pzDate;
    /** 凭证日期开始 */
    private String pzDateBegin;
    /** 凭证日期结束 */
    private String pzDateEnd;
    /**
     * Kept apart from pzDate: setting a date does not update the year, so callers must keep the
     * two consistent themselves.
     */
    private String year;
    /**
     * The customer code and name are set separately, and nothing here checks that they belong
     * together; the salesman pair below works the same way.
     */
    private String customerBm;
    private String customerName;
    private String salesmanBm;
    private String salesmanName;
    /**
     * Held as text rather than a number, so any sum or comparison must parse it first, and the
     * string comes back exactly as it was set.
     */
    private String amount;
    private String remark;

    public String getPz() {
        return pz;
    }

    public void setPz(String pz) {
        this.pz = pz;
    }

    public String getPzDate() {
        return pzDate;
    }

    public void setPzDate(String pzDate) {
        this.pzDate = pzDate;
    }

    public String getPzDateBegin() {
        return pzDateBegin;
    }

    public void setPzDateBegin(String pzDateBegin) {
        this.pzDateBegin = pzDateBegin;
    }

    public String getPzDateEnd() {
        return pzDateEnd;
    }

    public void setPzDateEnd(String pzDateEnd) {
        this.pzDateEnd = pzDateEnd;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCustomerBm() {
        return customerBm;
    }

    public void setCustomerBm(String customerBm) {
        this.customerBm = customerBm;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getSalesmanBm() {
        return salesmanBm;
    }

    public void setSalesmanBm(String salesmanBm) {
        this.salesmanBm = salesmanBm;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
