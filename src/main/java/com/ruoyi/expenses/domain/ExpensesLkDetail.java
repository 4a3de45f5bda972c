/*
 * Models one incoming-payment ledger row linked to an expense record: voucher number and date,
 * year, customer and salesman, an amount, a checked amount and a remark. expId ties the row to its
 * Expenses parent, which holds a list of these rows.
 */
package com.ruoyi.expenses.domain;

import java.math.BigDecimal;

/**
 * 费用支出关联来款账目
 * */
public class ExpensesLkDetail {

    /**
     * The row's own key, distinct from the voucher number in pz.
     */
    private String expLkId;

    /* 凭证号 */
    private String pz;

    /* 凭证日期 */
    private String pzDate;

    /* 年份 */
    private String year;

    /* 客户编码 */
    private String customerBm;

    /* 客户名称 */
    private String customerName;

    /* 业务员编码 */
    private String salesmanBm;

    /* 业务员 */
    private String salesmanName;

    /* 金额 */
    private BigDecimal amount;

    /* 核销金额 */
    private BigDecimal checkAmount;

    /* 摘要 */
    private String remark;

    /**
     * Key of the owning Expenses record; setting the parent's list does not fill it in, so it must
     * be set on each row.
     */
    private String expId;


    public String getExpLkId() {
        return expLkId;
    }

    public void setExpLkId(String expLkId) {
        this.expLkId = expLkId;
    }

    public String getPz() {
        return pz;
    }

    public void setPz(String pz) {
        this.pz = pz;
    }

    /**
     * Voucher date and year are both text and are not checked against each other.
     */
    public String getPzDate() {
        return pzDate;
    }

    public void setPzDate(String pzDate) {
        this.pzDate = pzDate;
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

    /**
     * amount and checkAmount are independent BigDecimals; no rule here keeps the checked amount at
     * or below the amount.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getCheckAmount() {
        return checkAmount;
    }

    public void setCheckAmount(BigDecimal checkAmount) {
        this.checkAmount = checkAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExpId() {
        return expId;
    }

    public void setExpId(String expId) {
        this.expId = expId;
    }
}
