/*
 * Carries one customer record, inheriting BaseEntity and adding text fields for identity, address,
 * contact, approval and sales data, plus a list of Bank entries. Every accessor only stores or
 * returns its field, with no trimming, validation or defaults, so each field stays null until set.
 * Six fields carry @Excel with a column name, and the approval status also names the
 * cus_approval_status dictionary; the other fields have no @Excel mark. The -Qcc fields sit beside
 * their own-entered counterparts and are set separately.
 */
package com.ruoyi.customer.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.List;

/**
 * Bank is used without an import, so it resolves to a class in this same package.
 */
public class Customer extends BaseEntity {

    /**
     * Fixed version id for Java serialization of this class and the BaseEntity state it extends.
     * It stays 1L however the fields change.
     */
    private static final long serialVersionUID = 1L;
    //客户id
    private String cusId;

    //客户编码
    @Excel(name = "客户编码")
    private String cusCode;
    //客户名字
    @Excel(name = "客户名称")
    private String cusName;
    //客户SAP编码
    @Excel(name = "SAP客户编码")
    private String cusSapCode;
    //客户地址
    private String cusStreet;
    //客户地址 -企查查
    private String cusQccStreet;
    //付款条件
    private String cusPaymentTerms;
    //电话号码
    private String cusPhoneNumber;
    //行业代码
    private String cusIndustryCode;
    //行业代码 - 企查查
    private String cusIndustryCodeQcc;
    //注册资本 - 企查查
    private String cusRegistCapiQcc;
    //企查查 - 人员规模
    private String cusPersonScopeQcc;
    //企查查 - 参保人数
    private String cusInsuredCountQcc;
    //客户集团
    private String cusGroup;
    //增值税号
    @Excel(name = "增值税号")
    private String cusVatNo;
    //客户类型
    private String cusType;
    //国家
    private String cusCountry;
    //语言
    private String cusLanguage;
    //标签
    private String cusLabel;
    //分类
    private String cusClassification;
    //接受应答邮箱
    private String cusReceivingEmail;
    //收件人
    private String cusRecipient;
    //收件人电话
    private String cusRecipientPhone;
    //备注
    private String cusRemark;
    //退回审批理由
    private String cusReturnRemark;
    //客户状态
    private String cusState;
    //客户审批状态
    @Excel(name = "客户审批状态", dictType = "cus_approval_status")
    private String cusApprovalStatus;
    //业务员
    @Excel(name = "业务员")
    private String cusSalesman;
    //创建人名字
    private String createName;
    //银行列表
    private List<Bank> bankList;
    //销售组织
    private String cusSalesOrganization;
    //分销渠道
    private String cusDistributionChannel;
    //销售范围
    private String cusSalesTerritory;
    //销售办事处
    private String cusSaleOffice;
    //货币
    private String cusCurrency;
    //税分类
    private String cusTax;
    //统驭科目
    private String cusReconciliationAccount;
    //科目分配组
    private String cusAccountAllocationGroup;

    /**
     * cusId is held as a String, not a number, so comparisons on it need equals rather than ==.
     */
    public void setCusId(String cusId) {
        this.cusId = cusId;
    }

    public String getCusId() {
        return cusId;
    }

    public void setCusCode(String cusCode) {
        this.cusCode = cusCode;
    }

    public String getCusCode() {
        return cusCode;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getCusName() {
        return cusName;
    }

    /**
     * The SAP code is a separate field from cusCode; setting one never changes the other.
     */
    public void setCusSapCode(String cusSapCode) {
        this.cusSapCode = cusSapCode;
    }

    public String getCusSapCode() {
        return cusSapCode;
    }

    public void setCusStreet(String cusStreet) {
        this.cusStreet = cusStreet;
    }

    public String getCusStreet() {
        return cusStreet;
    }

    /**
     * cusStreet and cusQccStreet are independent: updating the -Qcc address leaves the entered
     * street untouched, and the reverse also holds.
     */
    public String getCusQccStreet() {
        return cusQccStreet;
    }

    public void setCusQccStreet(String cusQccStreet) {
        this.cusQccStreet = cusQccStreet;
    }

    public void setCusPaymentTerms(String cusPaymentTerms) {
        this.cusPaymentTerms = cusPaymentTerms;
    }

    public String getCusPaymentTerms() {
        return cusPaymentTerms;
    }

    public void setCusPhoneNumber(String cusPhoneNumber) {
        this.cusPhoneNumber = cusPhoneNumber;
    }

    public String getCusPhoneNumber() {
        return cusPhoneNumber;
    }

    public void setCusIndustryCode(String cusIndustryCode) {
        this.cusIndustryCode = cusIndustryCode;
    }

    public String getCusIndustryCode() {
        return cusIndustryCode;
    }

    /**
     * The -Qcc industry code is kept apart from cusIndustryCode. Both are plain strings with no
     * code-list check.
     */
    public String getCusIndustryCodeQcc() {
        return cusIndustryCodeQcc;
    }

    public void setCusIndustryCodeQcc(String cusIndustryCodeQcc) {
        this.cusIndustryCodeQcc = cusIndustryCodeQcc;
    }

    /**
     * Registered capital is kept as a String, so any number or unit text arrives as given. Sums or
     * comparisons need explicit conversion by the caller.
     */
    public String getCusRegistCapiQcc() {
        return cusRegistCapiQcc;
    }

    public void setCusRegistCapiQcc(String cusRegistCapiQcc) {
        this.cusRegistCapiQcc = cusRegistCapiQcc;
    }

    public String getCusPersonScopeQcc() {
        return cusPersonScopeQcc;
    }

    public void setCusPersonScopeQcc(String cusPersonScopeQcc) {
        this.cusPersonScopeQcc = cusPersonScopeQcc;
    }

    /**
     * The insured count is also text: a value such as "120" must be parsed before arithmetic, and
     * an empty or null value is stored as given.
     */
    public String getCusInsuredCountQcc() {
        return cusInsuredCountQcc;
    }

    public void setCusInsuredCountQcc(String cusInsuredCountQcc) {
        this.cusInsuredCountQcc = cusInsuredCountQcc;
    }

    public void setCusGroup(String cusGroup) {
        this.cusGroup = cusGroup;
    }

    public String getCusGroup() {
        return cusGroup;
    }

    public void setCusVatNo(String cusVatNo) {
        this.cusVatNo = cusVatNo;
    }

    public String getCusVatNo() {
        return cusVatNo;
    }

    public void setCusType(String cusType) {
        this.cusType = cusType;
    }

    public String getCusType() {
        return cusType;
    }

    public void setCusCountry(String cusCountry) {
        this.cusCountry = cusCountry;
    }

    public String getCusCountry() {
        return cusCountry;
    }

    public void setCusLanguage(String cusLanguage) {
        this.cusLanguage = cusLanguage;
    }

    public String getCusLanguage() {
        return cusLanguage;
    }

    public void setCusLabel(String cusLabel) {
        this.cusLabel = cusLabel;
    }

    public String getCusLabel() {
        return cusLabel;
    }

    public void setCusClassification(String cusClassification) {
        this.cusClassification = cusClassification;
    }

    public String getCusClassification() {
        return cusClassification;
    }

    public void setCusReceivingEmail(String cusReceivingEmail) {
        this.cusReceivingEmail = cusReceivingEmail;
    }

    public String getCusReceivingEmail() {
        return cusReceivingEmail;
    }

    public void setCusRecipient(String cusRecipient) {
        this.cusRecipient = cusRecipient;
    }

    public String getCusRecipient() {
        return cusRecipient;
    }

    public void setCusRecipientPhone(String cusRecipientPhone) {
        this.cusRecipientPhone = cusRecipientPhone;
    }

    public String getCusRecipientPhone() {
        return cusRecipientPhone;
    }

    public void setCusRemark(String cusRemark) {
        this.cusRemark = cusRemark;
    }

    public String getCusRemark() {
        return cusRemark;
    }

    /**
     * The return remark is held independently of cusState and cusApprovalStatus; setting a status
     * neither clears nor requires it.
     */
    public String getCusReturnRemark() {
        return cusReturnRemark;
    }

    public void setCusReturnRemark(String cusReturnRemark) {
        this.cusReturnRemark = cusReturnRemark;
    }

    public void setCusState(String cusState) {
        this.cusState = cusState;
    }

    public String getCusState() {
        return cusState;
    }

    public void setCusApprovalStatus(String cusApprovalStatus) {
        this.cusApprovalStatus = cusApprovalStatus;
    }

    public String getCusApprovalStatus() {
        return cusApprovalStatus;
    }

    public String getCusSalesman() {
        return cusSalesman;
    }

    public void setCusSalesman(String cusSalesman) {
        this.cusSalesman = cusSalesman;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }
    /**
     * Returns the same list object that was set, not a copy, so callers that modify it change this
     * customer's list; null until set.
     */
    public List<Bank> getBankList() {
        return bankList;
    }
    /**
     * Stores the caller's list reference as is; a null or empty list is accepted.
     */
    public void setBankList(List<Bank> bankList) {
        this.bankList = bankList;
    }
    /**
     * The sales organization, distribution channel, sales territory and office fields below are
     * independent strings; none is derived from another.
     */
    public String getCusSalesOrganization() {
        return cusSalesOrganization;
    }
    public void setCusSalesOrganization(String cusSalesOrganization) {
        this.cusSalesOrganization = cusSalesOrganization;
    }
    public String getCusDistributionChannel() {
        return cusDistributionChannel;
    }
    public void setCusDistributionChannel(String cusDistributionChannel) {
        this.cusDistributionChannel = cusDistributionChannel;
    }
    public String getCusSalesTerritory() {
        return cusSalesTerritory;
    }
    public void setCusSalesTerritory(String cusSalesTerritory) {
        this.cusSalesTerritory = cusSalesTerritory;
    }
    public String getCusSaleOffice() {
        return cusSaleOffice;
    }
    public void setCusSaleOffice(String cusSaleOffice) {
        this.cusSaleOffice = cusSaleOffice;
    }
    public String getCusCurrency() {
        return cusCurrency;
    }
    public void setCusCurrency(String cusCurrency) {
        this.cusCurrency = cusCurrency;
    }
    public String getCusTax() {
        return cusTax;
    }
    public void setCusTax(String cusTax) {
        this.cusTax = cusTax;
    }
    /**
     * The reconciliation account and the account allocation group are separate fields, with no
     * link enforced between them.
     */
    public String getCusReconciliationAccount() {
        return cusReconciliationAccount;
    }
    public void setCusReconciliationAccount(String cusReconciliationAccount) {
        this.cusReconciliationAccount = cusReconciliationAccount;
    }
    public String getCusAccountAllocationGroup() {
        return cusAccountAllocationGroup;
    }
    public void setCusAccountAllocationGroup(String cusAccountAllocationGroup) {
        this.cusAccountAllocationGroup = cusAccountAllocationGroup;
    }

}
