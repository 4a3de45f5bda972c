/*
 * Carries one pricing-check record together with fields of its quotation and of that quotation's
 * confirmation steps, and serves as the parameter and result type of QuotHjMapper and
 * IQuotHjService. It inherits the common entity fields from BaseEntity, on which QuotHjServiceImpl
 * sets createTime and updateTime before insert and update. The class only holds values: each
 * getter returns its field as is and each setter assigns without any check, so nulls and blank
 * strings pass straight through.
 */
package com.ruoyi.priceVerification.domain;

import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;

/**
 * 报价核价对象
 */
public class QuotHj extends BaseEntity {
    /**
     * Serialization version id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private String quotHjId;

    /**
     * 核价编号
     */
    private String quotHjCode;

    /**
     * 核价类型
     */
    private String quotHjPricingType;

    /**
     * 核价日期
     */
    private Date quotHjPricingDate;

    /**
     * 备注
     */
    private String quotHjRemark;

    /**
     * 审批状态
     */
    private String quotHjApprovalStatus;

    /**
     * 用户名
     */
    private String createName;

    /**
     * 报价单id
     */
    private String quotId;

    /**
     * 报价单编号
     */
    private String quotCode;

    /**
     * 业务员
     */
    private String quotSalesmanName;

    /**
     * 客户
     */
    private String quotCustomerName;

    /**
     * 项目名称
     */
    private String quotProject;

    /**
     * 技术性确认id
     */
    private String quotJsxzConfirmId;

    /**
     * 报价类型
     */
    private String quotJsxzGroupValues;

    /**
     * 技术确认技术审批状态
     */
    private String quotJsqrTlApprovalStatus;

    /**
     * 技术确认技术确认备注
     */
    private String quotJsqrTlRemark;

    /**
     * 动力确认动力审批状态
     */
    private String quotJsqrDyApprovalStatus;

    /**
     * 动力确认动力确认备注
     */
    private String quotJsqrDyRemark;

    /**
     * 制药确认制药审批状态
     */
    private String quotJsqrZyApprovalStatus;

    /**
     * 制药确认制药确认备注
     */
    private String quotJsqrZyRemark;

    /**
     * 其他确认其他审批状态
     */
    private String quotJsqrQtApprovalStatus;

    /**
     * 其他确认其他确认备注
     */
    private String quotJsqrQtRemark;

    /**
     * Accessors do no validation or defaulting, so a null or blank id is stored and returned
     * exactly as given.
     */
    public void setQuotHjId(String quotHjId) {
        this.quotHjId = quotHjId;
    }

    public String getQuotHjId() {
        return quotHjId;
    }

    /**
     * No code is generated in this class; the value the caller sets is the value the record holds.
     */
    public void setQuotHjCode(String quotHjCode) {
        this.quotHjCode = quotHjCode;
    }

    public String getQuotHjCode() {
        return quotHjCode;
    }

    public void setQuotHjPricingType(String quotHjPricingType) {
        this.quotHjPricingType = quotHjPricingType;
    }

    public String getQuotHjPricingType() {
        return quotHjPricingType;
    }

    /**
     * Keeps the caller's Date object itself, not a copy, so changing that Date through another
     * reference also changes this record.
     */
    public void setQuotHjPricingDate(Date quotHjPricingDate) {
        this.quotHjPricingDate = quotHjPricingDate;
    }

    /**
     * Returns the internal Date rather than a copy, so mutating the result alters this record's
     * pricing date.
     */
    public Date getQuotHjPricingDate() {
        return quotHjPricingDate;
    }

    public void setQuotHjRemark(String quotHjRemark) {
        this.quotHjRemark = quotHjRemark;
    }

    public String getQuotHjRemark() {
        return quotHjRemark;
    }

    /**
     * Approval status is a free-form String; this class enforces no set of allowed values.
     */
    public String getQuotHjApprovalStatus() {
        return quotHjApprovalStatus;
    }

    public void setQuotHjApprovalStatus(String quotHjApprovalStatus) {
        this.quotHjApprovalStatus = quotHjApprovalStatus;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /**
     * quotId and quotCode are set separately, and nothing here checks that they point at the same
     * quotation.
     */
    public String getQuotId() {
        return quotId;
    }

    public void setQuotId(String quotId) {
        this.quotId = quotId;
    }

    public String getQuotCode() {
        return quotCode;
    }

    public void setQuotCode(String quotCode) {
        this.quotCode = quotCode;
    }

    public String getQuotSalesmanName() {
        return quotSalesmanName;
    }

    public void setQuotSalesmanName(String quotSalesmanName) {
        this.quotSalesmanName = quotSalesmanName;
    }

    public String getQuotCustomerName() {
        return quotCustomerName;
    }

    public void setQuotCustomerName(String quotCustomerName) {
        this.quotCustomerName = quotCustomerName;
    }

    public String getQuotProject() {
        return quotProject;
    }

    public void setQuotProject(String quotProject) {
        this.quotProject = quotProject;
    }

    /**
     * quotJsxzConfirmId and quotJsxzGroupValues are stored independently; the class does not keep
     * them consistent with each other.
     */
    public String getQuotJsxzConfirmId() {
        return quotJsxzConfirmId;
    }

    public void setQuotJsxzConfirmId(String quotJsxzConfirmId) {
        this.quotJsxzConfirmId = quotJsxzConfirmId;
    }

    public String getQuotJsxzGroupValues() {
        return quotJsxzGroupValues;
    }

    public void setQuotJsxzGroupValues(String quotJsxzGroupValues) {
        this.quotJsxzGroupValues = quotJsxzGroupValues;
    }

    /**
     * The four Jsqr groups (Tl, Dy, Zy, Qt) each pair an approval status with a remark, and every
     * field is set on its own, so a record can hold a status with no remark or a remark with no
     * status.
     */
    public String getQuotJsqrTlApprovalStatus() {
        return quotJsqrTlApprovalStatus;
    }

    public void setQuotJsqrTlApprovalStatus(String quotJsqrTlApprovalStatus) {
        this.quotJsqrTlApprovalStatus = quotJsqrTlApprovalStatus;
    }

    public String getQuotJsqrTlRemark() {
        return quotJsqrTlRemark;
    }

    public void setQuotJsqrTlRemark(String quotJsqrTlRemark) {
        this.quotJsqrTlRemark = quotJsqrTlRemark;
    }

    public String getQuotJsqrDyApprovalStatus() {
        return quotJsqrDyApprovalStatus;
    }

    public void setQuotJsqrDyApprovalStatus(String quotJsqrDyApprovalStatus) {
        this.quotJsqrDyApprovalStatus = quotJsqrDyApprovalStatus;
    }

    public String getQuotJsqrDyRemark() {
        return quotJsqrDyRemark;
    }

    public void setQuotJsqrDyRemark(String quotJsqrDyRemark) {
        this.quotJsqrDyRemark = quotJsqrDyRemark;
    }

    public String getQuotJsqrZyApprovalStatus() {
        return quotJsqrZyApprovalStatus;
    }

    public void setQuotJsqrZyApprovalStatus(String quotJsqrZyApprovalStatus) {
        this.quotJsqrZyApprovalStatus = quotJsqrZyApprovalStatus;
    }

    public String getQuotJsqrZyRemark() {
        return quotJsqrZyRemark;
    }

    public void setQuotJsqrZyRemark(String quotJsqrZyRemark) {
        this.quotJsqrZyRemark = quotJsqrZyRemark;
    }

    public String getQuotJsqrQtApprovalStatus() {
        return quotJsqrQtApprovalStatus;
    }

    public void setQuotJsqrQtApprovalStatus(String quotJsqrQtApprovalStatus) {
        this.quotJsqrQtApprovalStatus = quotJsqrQtApprovalStatus;
    }

    public String getQuotJsqrQtRemark() {
        return quotJsqrQtRemark;
    }

    public void setQuotJsqrQtRemark(String quotJsqrQtRemark) {
        this.quotJsqrQtRemark = quotJsqrQtRemark;
    }
}
