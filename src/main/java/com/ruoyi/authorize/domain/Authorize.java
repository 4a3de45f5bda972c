/*
 * Authorize is a mutable bean carrying one authorization record between the mapper, service and
 * export layers, with every value, including status and category codes, held as a String. Fields
 * tagged @Excel become export columns, while @DataName gives each tagged field a display label
 * and, through readConverterExp, a map from stored code to label. Fields with neither annotation,
 * such as the ids and codes for salesman, department and customer, travel with the record but get
 * no label. The class has no constructor logic and no validation, so it keeps no rule between its
 * fields; callers must set consistent codes themselves.
 */
package com.ruoyi.authorize.domain;

import com.ruoyi.common.annotation.DataName;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

/**
 * doa_authorize对象 doa_authorize
 */
public class Authorize extends BaseEntity {
    /**
     * Fixed serialization version; changing it makes instances serialized under the old value
     * unreadable by Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private String doaId;

    /**
     * 流水编号
     */
    @Excel(name = "授权单号")
    @DataName(name = "授权单号")
    private String doaCode;

    /**
     * 授权编号
     */
    @Excel(name = "授权编号")
    @DataName(name = "授权编号")
    private String doaNumber;

    /**
     * 业务员编号
     */
    private String doaSalesmanCode;

    /**
     * 部门编码
     */
    private String doaSalesmanBm;

    /**
     * 业务员
     */
    @DataName(name = "业务员")
    @Excel(name = "业务员")
    private String doaSalesmanName;

    /**
     * 部门id
     */
    private String doaSalesmanDeptId;

    /**
     * 部门
     */
    @DataName(name = "部门")
    private String doaSalesmanDeptName;

    /**
     * 业务员电话
     */
    @DataName(name = "业务员电话")
    private String doaSalesmanPhone;

    /**
     * 项目名称
     */
    @DataName(name = "项目名称")
    @Excel(name = "项目名称")
    private String doaProject;

    /**
     * 客户编码
     */
    private String doaCustomerBm;

    /**
     * 客户名称
     */
    @DataName(name = "客户名称")
    @Excel(name = "客户名称")
    private String doaCustomerName;

    /**
     * 业主单位
     */
    @DataName(name = "业主单位")
    private String doaOwnerUnit;

    /**
     * 总包单位
     */
    @DataName(name = "总包单位")
    private String doaGeneralcontractUnit;

    /**
     * 分包单位
     */
    @DataName(name = "分包单位")
    private String doaSubcontractUnit;

    /**
     * 授权人
     */
    @DataName(name = "授权人")
    @Excel(name = "授权人")
    private String doaAuthorizer;

    /**
     * 授权人电话
     */
    @DataName(name = "授权人电话")
    @Excel(name = "授权人电话")
    private String doaAuthorizerPhone;

    /**
     * 授权人身份证号
     */
    @DataName(name = "授权人身份证号")
    private String doaAuthorizerIdentificationNumber;

    /**
     * 授权期限
     */
    @DataName(name = "授权期限")
    private String doaAuthorizationDuration;

    /**
     * 授权目的
     */
    @DataName(name = "类别", readConverterExp = "1=授权书,2=备案")
    @Excel(name = "类别")
    private String doaPowerAttorneyPurpose;

    /**
     * 有无格式
     */
    @DataName(name = "有无格式", readConverterExp = "0=有,1=无")
    private String doaFormat;

    /**
     * 备注
     */
    @DataName(name = "备注")
    @Excel(name = "备注")
    private String doaRemark;

    /**
     * 驳回原因
     */
    @DataName(name = "驳回原因")
    @Excel(name = "驳回原因")
    private String doaRejectionReasons;

    /**
     * 制标员
     */
    @DataName(name = "制标员")
    @Excel(name = "制标员")
    private String doaStandardizer;

    /**
     * 是否存档
     */
    @DataName(name = "是否存档", readConverterExp = "0=是,1=否")
    private String doaArchiving;

    /**
     * 副总审批
     */
    @DataName(name = "副总审批")
    @Excel(name = "副总审批")
    private String doaVicePresidentApproved;

    /**
     * 提交状态 0 待提交 1协助中 2已完成 3已驳回
     */
    @DataName(name = "提交状态", readConverterExp = "0=待提交,1=协助中,2=已完成,3=已驳回")
    @Excel(name = "提交状态",dictType = "doa_approval_status")
    private String doaApprovalStatus;

    /**
     * OA接口审批状态
     */
    @DataName(name = "OA审批状态", readConverterExp = "0=待提交,1=审批中,2=已完成,3=已驳回")
    private String doaOaApprovalStatus;

    /**
     * OA接口反馈说明
     */
    @DataName(name = "OA反馈说明")
    private String doaOaRemark;

    /**
     * 创建人
     */
    @DataName(name = "创建人")
    private String createName;


    public void setDoaId(String doaId) {
        this.doaId = doaId;
    }

    public String getDoaId() {
        return doaId;
    }

    /**
     * doaCode and doaNumber are separate strings with no format check here; any numbering for them
     * comes from outside this bean.
     */
    public void setDoaCode(String doaCode) {
        this.doaCode = doaCode;
    }

    public String getDoaCode() {
        return doaCode;
    }

    public String getDoaNumber() {
        return doaNumber;
    }

    public void setDoaNumber(String doaNumber) {
        this.doaNumber = doaNumber;
    }

    /**
     * The salesman code, department code and department id are plain carriers with no annotations,
     * so only their name and phone counterparts get labels.
     */
    public void setDoaSalesmanCode(String doaSalesmanCode) {
        this.doaSalesmanCode = doaSalesmanCode;
    }

    public String getDoaSalesmanCode() {
        return doaSalesmanCode;
    }

    public void setDoaSalesmanBm(String doaSalesmanBm) {
        this.doaSalesmanBm = doaSalesmanBm;
    }

    public String getDoaSalesmanBm() {
        return doaSalesmanBm;
    }

    public void setDoaSalesmanName(String doaSalesmanName) {
        this.doaSalesmanName = doaSalesmanName;
    }

    public String getDoaSalesmanName() {
        return doaSalesmanName;
    }

    public void setDoaSalesmanDeptId(String doaSalesmanDeptId) {
        this.doaSalesmanDeptId = doaSalesmanDeptId;
    }

    public String getDoaSalesmanDeptId() {
        return doaSalesmanDeptId;
    }

    public void setDoaSalesmanDeptName(String doaSalesmanDeptName) {
        this.doaSalesmanDeptName = doaSalesmanDeptName;
    }

    public String getDoaSalesmanDeptName() {
        return doaSalesmanDeptName;
    }

    public void setDoaSalesmanPhone(String doaSalesmanPhone) {
        this.doaSalesmanPhone = doaSalesmanPhone;
    }

    public String getDoaSalesmanPhone() {
        return doaSalesmanPhone;
    }

    public void setDoaProject(String doaProject) {
        this.doaProject = doaProject;
    }

    public String getDoaProject() {
        return doaProject;
    }

    /**
     * The customer code is unlabeled, while the customer name beside it is both labeled and
     * exported.
     */
    public void setDoaCustomerBm(String doaCustomerBm) {
        this.doaCustomerBm = doaCustomerBm;
    }

    public String getDoaCustomerBm() {
        return doaCustomerBm;
    }

    public void setDoaCustomerName(String doaCustomerName) {
        this.doaCustomerName = doaCustomerName;
    }

    public String getDoaCustomerName() {
        return doaCustomerName;
    }

    public void setDoaOwnerUnit(String doaOwnerUnit) {
        this.doaOwnerUnit = doaOwnerUnit;
    }

    public String getDoaOwnerUnit() {
        return doaOwnerUnit;
    }

    public void setDoaGeneralcontractUnit(String doaGeneralcontractUnit) {
        this.doaGeneralcontractUnit = doaGeneralcontractUnit;
    }

    public String getDoaGeneralcontractUnit() {
        return doaGeneralcontractUnit;
    }

    public void setDoaSubcontractUnit(String doaSubcontractUnit) {
        this.doaSubcontractUnit = doaSubcontractUnit;
    }

    public String getDoaSubcontractUnit() {
        return doaSubcontractUnit;
    }

    public void setDoaAuthorizer(String doaAuthorizer) {
        this.doaAuthorizer = doaAuthorizer;
    }

    public String getDoaAuthorizer() {
        return doaAuthorizer;
    }

    public void setDoaAuthorizerPhone(String doaAuthorizerPhone) {
        this.doaAuthorizerPhone = doaAuthorizerPhone;
    }

    public String getDoaAuthorizerPhone() {
        return doaAuthorizerPhone;
    }

    public void setDoaAuthorizerIdentificationNumber(String doaAuthorizerIdentificationNumber) {
        this.doaAuthorizerIdentificationNumber = doaAuthorizerIdentificationNumber;
    }

    public String getDoaAuthorizerIdentificationNumber() {
        return doaAuthorizerIdentificationNumber;
    }

    public void setDoaAuthorizationDuration(String doaAuthorizationDuration) {
        this.doaAuthorizationDuration = doaAuthorizationDuration;
    }

    public String getDoaAuthorizationDuration() {
        return doaAuthorizationDuration;
    }

    public void setDoaPowerAttorneyPurpose(String doaPowerAttorneyPurpose) {
        this.doaPowerAttorneyPurpose = doaPowerAttorneyPurpose;
    }

    public String getDoaPowerAttorneyPurpose() {
        return doaPowerAttorneyPurpose;
    }

    /**
     * Codes run opposite to a boolean reading: "0" means a format exists and "1" means none, so a
     * check for "1" finds records without a format.
     */
    public void setDoaFormat(String doaFormat) {
        this.doaFormat = doaFormat;
    }

    public String getDoaFormat() {
        return doaFormat;
    }

    public void setDoaRemark(String doaRemark) {
        this.doaRemark = doaRemark;
    }

    public String getDoaRemark() {
        return doaRemark;
    }

    /**
     * Rejection reasons are free text beside the status code; nothing here clears them when the
     * status later leaves 已驳回.
     */
    public void setDoaRejectionReasons(String doaRejectionReasons) {
        this.doaRejectionReasons = doaRejectionReasons;
    }

    public String getDoaRejectionReasons() {
        return doaRejectionReasons;
    }

    public void setDoaStandardizer(String doaStandardizer) {
        this.doaStandardizer = doaStandardizer;
    }

    public String getDoaStandardizer() {
        return doaStandardizer;
    }

    /**
     * As with doaFormat, "0" means archived and "1" means not archived.
     */
    public void setDoaArchiving(String doaArchiving) {
        this.doaArchiving = doaArchiving;
    }

    public String getDoaArchiving() {
        return doaArchiving;
    }

    public void setDoaVicePresidentApproved(String doaVicePresidentApproved) {
        this.doaVicePresidentApproved = doaVicePresidentApproved;
    }

    public String getDoaVicePresidentApproved() {
        return doaVicePresidentApproved;
    }

    public void setDoaApprovalStatus(String doaApprovalStatus) {
        this.doaApprovalStatus = doaApprovalStatus;
    }

    public String getDoaApprovalStatus() {
        return doaApprovalStatus;
    }

    public String getDoaOaRemark() {
        return doaOaRemark;
    }

    public void setDoaOaRemark(String doaOaRemark) {
        this.doaOaRemark = doaOaRemark;
    }

    /**
     * This OA status is kept apart from doaApprovalStatus and shares its numbers, but "1" reads as
     * 审批中 here rather than 协助中. A record can therefore carry one code in each field at once.
     */
    public void setDoaOaApprovalStatus(String doaOaApprovalStatus) {
        this.doaOaApprovalStatus = doaOaApprovalStatus;
    }

    public String getDoaOaApprovalStatus() {
        return doaOaApprovalStatus;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }
}
