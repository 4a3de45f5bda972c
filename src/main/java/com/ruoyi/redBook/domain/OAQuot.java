/*
 * Mutable bean for a header record that extends BaseEntity for its shared fields and owns a list
 * of OAQuotProduct rows in selectedResultData. Every accessor reads or writes its field directly
 * with no checks, so any field may be null until it is set.
 */
package com.ruoyi.redBook.domain;

import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.List;

public class OAQuot extends BaseEntity {
    /**
     * Same name and type as OAQuotProduct.quot_id, the only field the two classes share by name.
     */
    private String quot_id;
    private String quotCode;
    private String quotCustomer;
    private String quotProject;
    private String quotLxr;
    private String quotLxrdh;
    /**
     * totalPrice is a String while OAQuotProduct.allPrice is BigDecimal, so comparing or summing
     * them needs a new BigDecimal(totalPrice) conversion, which throws NumberFormatException on
     * non-numeric text.
     */
    private String totalPrice;
    /**
     * perc and perc2 are BigDecimal with no default, so arithmetic on them throws
     * NullPointerException while they are unset.
     */
    private BigDecimal perc;
    private BigDecimal perc2;
    private String rbDateUid;
    private String quotApprovalStatus;
    private String createName;
    private List<OAQuotProduct> selectedResultData;

    public String getQuot_id() {
        return quot_id;
    }

    public void setQuot_id(String quot_id) {
        this.quot_id = quot_id;
    }

    public String getQuotCode() {
        return quotCode;
    }

    public void setQuotCode(String quotCode) {
        this.quotCode = quotCode;
    }

    public String getQuotCustomer() {
        return quotCustomer;
    }

    public void setQuotCustomer(String quotCustomer) {
        this.quotCustomer = quotCustomer;
    }

    public String getQuotProject() {
        return quotProject;
    }

    public void setQuotProject(String quotProject) {
        this.quotProject = quotProject;
    }

    public String getQuotLxr() {
        return quotLxr;
    }

    public void setQuotLxr(String quotLxr) {
        this.quotLxr = quotLxr;
    }

    public String getQuotLxrdh() {
        return quotLxrdh;
    }

    public void setQuotLxrdh(String quotLxrdh) {
        this.quotLxrdh = quotLxrdh;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getPerc() {
        return perc;
    }

    public void setPerc(BigDecimal perc) {
        this.perc = perc;
    }

    public BigDecimal getPerc2() {
        return perc2;
    }

    public void setPerc2(BigDecimal perc2) {
        this.perc2 = perc2;
    }

    public String getRbDateUid() {
        return rbDateUid;
    }

    public void setRbDateUid(String rbDateUid) {
        this.rbDateUid = rbDateUid;
    }

    public String getQuotApprovalStatus() {
        return quotApprovalStatus;
    }

    public void setQuotApprovalStatus(String quotApprovalStatus) {
        this.quotApprovalStatus = quotApprovalStatus;
    }

    public List<OAQuotProduct> getSelectedResultData() {
        return selectedResultData;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * Stores the given list reference without copying, so later changes to the caller's list, or
     * to the one returned by getSelectedResultData, show up in this object.
     */
    public void setSelectedResultData(List<OAQuotProduct> selectedResultData) {
        this.selectedResultData = selectedResultData;
    }
}
