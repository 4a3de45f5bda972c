/*
 * Holds one quotation record as a mutable bean: header data such as customer, salesman, dates and
 * prices, the list of QuotMaterial lines, and the status and remark of several approval stages.
 * Every accessor reads or writes its field directly, with no validation, conversion or defaulting,
 * so whatever a caller sets, including null, is exactly what later readers get back. Fields marked
 * with @Excel become spreadsheet columns headed by the annotation's name; unmarked fields stay out
 * of those columns. State inherited from BaseEntity travels along with these fields.
 */
package com.ruoyi.quot.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 报价单对象 quot_quot
 */
public class Quot extends BaseEntity
{
    /**
     * Pinned so that a serialized Quot stays readable across builds of this class while the value
     * is left unchanged; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 报价单ID */
    private String quotId;

    /** 报价单号 */
    @Excel(name = "报价单号")
    private String quotCode;

    /** 技术性文件号 */
    private String quotJswCode;

    /** 业务员代码 */
    private String quotSalesmanCode;

    /** 业务员编码 */
    private String quotSalesmanBm;

    /** 业务员名称 */
    @Excel(name = "业务员")
    private String quotSalesmanName;

    /** 客户编码 */
    private String quotCustomerBm;

    /** 客户名称 */
    @Excel(name = "客户名称")
    private String quotCustomerName;

    /** 业务员部门ID */
    private String quotSalesmanDeptId;

    /** 业务员部门名称 */
    private String quotSalesmanDeptName;

    /** 地址 */
    private String quotAddress;

    /** 联系人 */
    private String quotContacts;

    /** 电话 */
    private String quotPhone;

    /** 询价日期 */
    @Excel(name = "询价日期", dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date quotInquiryDate;

    /** 项目名称 */
    @Excel(name = "项目名称")
    private String quotProject;

    /** 报价日期 */
    @Excel(name = "报价日期", dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date quotQuotationDate;

    /** 报价数量 */
    private String quotQuantity;

    /** 报价来源 */
    private String quotQuotationFrom;

    /** 报价要求 */
    @Excel(name = "报价要求")
    private String quotQuotationRequire;

    /** 反馈解释 */
    private String quotFeedbackExplanation;

    /** 材料清单数量 */
    private Integer quotMaterialsCount;

    /** 日期标识 */
    private String quotRbDateUid;

    /** 铝价 */
    private String quotLvPrice;

    /** 铜价 */
    private String quotTongPrice;

    /** 原材料价差 */
    private String quotMatpriceDiff;

    /** 原材料价差2 */
    private String quotMatpriceDiff2;

    /** 报价是否打印 */
    private String quotPrint;

    /** 打印用户名 */
    private String quotPrintUserName;

    /** 打印用户昵称 */
    private String quotPrintUserNickName;

    /** 报价单总价 */
    private String quotTotalPrice;

    /** 审核人用户名 */
    private String quotCheckUserName;

    /** 审核人昵称 */
    private String quotCheckUserNickname;

    /** 技术性文件审核人昵称 */
    private String quotJswCheckUserNickname;

    /** Bzr用户昵称 */
    private String quotBzrUserNickname;

    /** 审批状态 */
    @Excel(name = "提交状态", dictType = "quot_approval_status")
    private String quotApprovalStatus;

    /** 创建人名称 */
    private String createName;

    /** 是否处理 */
    private String quotHandle;

    /** 是否鉴别 */
    private String quotDistinguish;

    /** 鉴别备注 */
    private String quotBjyRemark;

    /** 技术标准 */
    private String quotJsxzStandard;

    /** 技术性文件确认审批状态 */
    private String quotJsxzApprovalStatus;

    /** 章节 */
    private String quotJsxzChapter;

    /** 技术要求 */
    private String quotJsxzTechnicalRequirement;

    /** 分组 */
    private String[] quotJsxzGroup;

    /** 返显到前台的数据 **/
    private String quotJsxzGroupValues;

    /** 技术性文件确认id **/
    private String quotJsxzConfirmId;

    /** 技术性文件确认编码 **/
    private String quotJsxzConfirmCode;

    /** 技术确认审批状态（Tl） **/
    private String quotJsqrTlApprovalStatus;

    /** 技术确认备注（Tl） **/
    private String quotJsqrTlRemark;

    /** 技术确认审批状态（Dy） **/
    private String quotJsqrDyApprovalStatus;

    /** 技术确认备注（Dy） **/
    private String quotJsqrDyRemark;

    /** 技术确认审批状态（Zy） **/
    private String quotJsqrZyApprovalStatus;

    /** 技术确认备注（Zy） **/
    private String quotJsqrZyRemark;

    /** 技术确认审批状态（其他） **/
    private String quotJsqrQtApprovalStatus;

    /** 技术确认备注（其他） **/
    private String quotJsqrQtRemark;

    /** 材料清单 */
    private List<QuotMaterial> quotMaterialList;

    /** 报价单核价ID **/
    private String quotHjId;

    /** 报价单核价台账Code **/
    private String quotHjCode;

    /** 报价单核价台账审批状态 **/
    private String quotHjApprovalStatus;

    /** 报价单核价日期 **/
    private String quotHjPricingDate;

    /** 报价单核价备注 **/
    private String quotHjRemark;

    /** 技术性文件审批状态 **/
    private String quotJswApprovalStatus;

    /**OA审批状态**/
    private String quotOAApprovalStatus;

    /**OA意见**/
    private String quotOAApprovalStatusRemark;

    /**
     * The identifier is a String rather than a number, and nothing in this class assigns it, so it
     * stays null until a caller sets it.
     */
    public void setQuotId(String quotId)
    {
        this.quotId = quotId;
    }

    public String getQuotId()
    {
        return quotId;
    }
    public void setQuotCode(String quotCode)
    {
        this.quotCode = quotCode;
    }

    public String getQuotCode()
    {
        return quotCode;
    }

    public String getQuotJswCode() {
        return quotJswCode;
    }

    public void setQuotJswCode(String quotJswCode) {
        this.quotJswCode = quotJswCode;
    }

    /**
     * quotSalesmanCode and quotSalesmanBm are two separate fields; setting one never changes the
     * other, so a caller that needs both must set both.
     */
    public String getQuotSalesmanCode() {
        return quotSalesmanCode;
    }

    public void setQuotSalesmanCode(String quotSalesmanCode) {
        this.quotSalesmanCode = quotSalesmanCode;
    }

    public void setQuotSalesmanBm(String quotSalesmanBm)
    {
        this.quotSalesmanBm = quotSalesmanBm;
    }

    public String getQuotSalesmanBm()
    {
        return quotSalesmanBm;
    }
    public void setQuotSalesmanName(String quotSalesmanName)
    {
        this.quotSalesmanName = quotSalesmanName;
    }

    public String getQuotSalesmanName()
    {
        return quotSalesmanName;
    }
    /**
     * Only the customer name is exported; quotCustomerBm is kept alongside it but has no column,
     * and the two are not kept in step by this class.
     */
    public void setQuotCustomerName(String quotCustomerName)
    {
        this.quotCustomerName = quotCustomerName;
    }

    public String getQuotCustomerBm() {
        return quotCustomerBm;
    }

    public void setQuotCustomerBm(String quotCustomerBm) {
        this.quotCustomerBm = quotCustomerBm;
    }

    public String getQuotCustomerName()
    {
        return quotCustomerName;
    }
    public void setQuotSalesmanDeptId(String quotSalesmanDeptId)
    {
        this.quotSalesmanDeptId = quotSalesmanDeptId;
    }

    public String getQuotSalesmanDeptId()
    {
        return quotSalesmanDeptId;
    }
    public void setQuotSalesmanDeptName(String quotSalesmanDeptName)
    {
        this.quotSalesmanDeptName = quotSalesmanDeptName;
    }

    public String getQuotSalesmanDeptName()
    {
        return quotSalesmanDeptName;
    }
    public void setQuotAddress(String quotAddress)
    {
        this.quotAddress = quotAddress;
    }

    public String getQuotAddress()
    {
        return quotAddress;
    }

    public String getQuotContacts()
    {
        return quotContacts;
    }

    public void setQuotContacts(String quotContacts)
    {
        this.quotContacts = quotContacts;
    }

    public void setQuotPhone(String quotPhone)
    {
        this.quotPhone = quotPhone;
    }

    public String getQuotPhone()
    {
        return quotPhone;
    }
    /**
     * The Date reference is stored as given, not copied, so mutating that object afterwards also
     * changes this record; the column pattern includes the time of day, for example 2000-01-02
     * 03:04:05.
     */
    public void setQuotInquiryDate(Date quotInquiryDate)
    {
        this.quotInquiryDate = quotInquiryDate;
    }

    public Date getQuotInquiryDate()
    {
        return quotInquiryDate;
    }
    public void setQuotProject(String quotProject)
    {
        this.quotProject = quotProject;
    }

    public String getQuotProject()
    {
        return quotProject;
    }
    /**
     * Same handling as the inquiry date: the reference is shared with the caller and exported with
     * the full date-and-time pattern.
     */
    public void setQuotQuotationDate(Date quotQuotationDate)
    {
        this.quotQuotationDate = quotQuotationDate;
    }

    public Date getQuotQuotationDate()
    {
        return quotQuotationDate;
    }
    public void setQuotQuotationFrom(String quotQuotationFrom)
    {
        this.quotQuotationFrom = quotQuotationFrom;
    }

    public String getQuotQuotationFrom()
    {
        return quotQuotationFrom;
    }
    public void setQuotQuotationRequire(String quotQuotationRequire)
    {
        this.quotQuotationRequire = quotQuotationRequire;
    }

    public String getQuotQuotationRequire()
    {
        return quotQuotationRequire;
    }
    public void setQuotFeedbackExplanation(String quotFeedbackExplanation)
    {
        this.quotFeedbackExplanation = quotFeedbackExplanation;
    }

    public String getQuotFeedbackExplanation()
    {
        return quotFeedbackExplanation;
    }

    /**
     * The count is an Integer held apart from quotMaterialList; no method here derives one from
     * the other, so after setQuotMaterialList the count keeps its old value, null by default,
     * until set explicitly.
     */
    public Integer getQuotMaterialsCount() {
        return quotMaterialsCount;
    }

    public void setQuotMaterialsCount(Integer quotMaterialsCount) {
        this.quotMaterialsCount = quotMaterialsCount;
    }

    public String getQuotRbDateUid() {
        return quotRbDateUid;
    }

    public void setQuotRbDateUid(String quotRbDateUid) {
        this.quotRbDateUid = quotRbDateUid;
    }

    /**
     * Metal prices and the price differences below are held as Strings, unlike the BigDecimal
     * prices of QuotMaterial, so any arithmetic needs the caller to parse them, and a non-numeric
     * string is accepted here unchanged.
     */
    public String getQuotLvPrice() {
        return quotLvPrice;
    }

    public void setQuotLvPrice(String quotLvPrice) {
        this.quotLvPrice = quotLvPrice;
    }

    public String getQuotTongPrice() {
        return quotTongPrice;
    }

    public void setQuotTongPrice(String quotTongPrice) {
        this.quotTongPrice = quotTongPrice;
    }

    public String getQuotMatpriceDiff() {
        return quotMatpriceDiff;
    }

    public void setQuotMatpriceDiff(String quotMatpriceDiff) {
        this.quotMatpriceDiff = quotMatpriceDiff;
    }

    public String getQuotMatpriceDiff2() {
        return quotMatpriceDiff2;
    }

    public void setQuotMatpriceDiff2(String quotMatpriceDiff2) {
        this.quotMatpriceDiff2 = quotMatpriceDiff2;
    }

    /**
     * The print flag and the two print-user fields are independent Strings; marking a quotation
     * printed does not fill in who printed it.
     */
    public String getQuotPrint() {
        return quotPrint;
    }

    public void setQuotPrint(String quotPrint) {
        this.quotPrint = quotPrint;
    }

    public String getQuotPrintUserName() {
        return quotPrintUserName;
    }

    public void setQuotPrintUserName(String quotPrintUserName) {
        this.quotPrintUserName = quotPrintUserName;
    }

    public String getQuotPrintUserNickName() {
        return quotPrintUserNickName;
    }

    public void setQuotPrintUserNickName(String quotPrintUserNickName) {
        this.quotPrintUserNickName = quotPrintUserNickName;
    }

    public void setQuotQuantity(String quotQuantity)
    {
        this.quotQuantity = quotQuantity;
    }

    public String getQuotQuantity()
    {
        return quotQuantity;
    }
    /**
     * The total is a String supplied by the caller; it is never summed from the material lines in
     * this class, so it can disagree with them.
     */
    public void setQuotTotalPrice(String quotTotalPrice)
    {
        this.quotTotalPrice = quotTotalPrice;
    }

    public String getQuotTotalPrice()
    {
        return quotTotalPrice;
    }
    /**
     * The checker's user name and nickname are separate fields with separate setters;
     * quotJswCheckUserNickname and quotBzrUserNickname are likewise independent of them.
     */
    public void setQuotCheckUserName(String quotCheckUserName)
    {
        this.quotCheckUserName = quotCheckUserName;
    }

    public String getQuotCheckUserName()
    {
        return quotCheckUserName;
    }

    public String getQuotBzrUserNickname() {
        return quotBzrUserNickname;
    }

    public void setQuotBzrUserNickname(String quotBzrUserNickname) {
        this.quotBzrUserNickname = quotBzrUserNickname;
    }

    public String getQuotJswCheckUserNickname() {
        return quotJswCheckUserNickname;
    }

    public void setQuotJswCheckUserNickname(String quotJswCheckUserNickname) {
        this.quotJswCheckUserNickname = quotJswCheckUserNickname;
    }

    public void setQuotCheckUserNickname(String quotCheckUserNickname)
    {
        this.quotCheckUserNickname = quotCheckUserNickname;
    }

    public String getQuotCheckUserNickname()
    {
        return quotCheckUserNickname;
    }
    /**
     * This status is exported under a submit-status header, with its codes read against the
     * dictionary type quot_approval_status rather than shown raw.
     */
    public void setQuotApprovalStatus(String quotApprovalStatus)
    {
        this.quotApprovalStatus = quotApprovalStatus;
    }

    public String getQuotApprovalStatus()
    {
        return quotApprovalStatus;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getQuotHandle() {
        return quotHandle;
    }

    public void setQuotHandle(String quotHandle) {
        this.quotHandle = quotHandle;
    }

    public String getQuotDistinguish() {
        return quotDistinguish;
    }

    public void setQuotDistinguish(String quotDistinguish) {
        this.quotDistinguish = quotDistinguish;
    }

    public String getQuotBjyRemark() {
        return quotBjyRemark;
    }

    public void setQuotBjyRemark(String quotBjyRemark) {
        this.quotBjyRemark = quotBjyRemark;
    }

    /**
     * Returns the stored list itself, not a copy, so additions or removals made through it change
     * this record; it is null until a list is set.
     */
    public List<QuotMaterial> getQuotMaterialList() {
        return quotMaterialList;
    }

    /**
     * Keeps the caller's list reference, so the caller and this record share one list afterwards.
     */
    public void setQuotMaterialList(List<QuotMaterial> quotMaterialList) {
        this.quotMaterialList = quotMaterialList;
    }

    public String getQuotJsxzStandard() {
        return quotJsxzStandard;
    }

    public void setQuotJsxzStandard(String quotJsxzStandard) {
        this.quotJsxzStandard = quotJsxzStandard;
    }


    public String getQuotJsxzApprovalStatus() {
        return quotJsxzApprovalStatus;
    }

    /**
     * Writes the same field as setQuotJsxzApprovalStatus further down, so a value bound under
     * either property name ends up in quotJsxzApprovalStatus and the later call wins.
     */
    public void setQuotJsxzApproval_status(String quotJsxzApproval_status) {
        this.quotJsxzApprovalStatus = quotJsxzApproval_status;
    }

    public String getQuotJsxzChapter() {
        return quotJsxzChapter;
    }

    public void setQuotJsxzChapter(String quotJsxzChapter) {
        this.quotJsxzChapter = quotJsxzChapter;
    }

    public String getQuotJsxzTechnicalRequirement() {
        return quotJsxzTechnicalRequirement;
    }

    public void setQuotJsxzTechnicalRequirement(String quotJsxzTechnicalRequirement) {
        this.quotJsxzTechnicalRequirement = quotJsxzTechnicalRequirement;
    }

    /**
     * Returns the stored array itself; writes into its elements change this record.
     */
    public String[] getQuotJsxzGroup() {
        return quotJsxzGroup;
    }

    /**
     * Stores the array reference without copying; quotJsxzGroupValues is a separate String, and
     * nothing here builds it from this array or the array from it.
     */
    public void setQuotJsxzGroup(String[] quotJsxzGroup) {
        this.quotJsxzGroup = quotJsxzGroup;
    }

    public String getQuotJsxzGroupValues() {
        return quotJsxzGroupValues;
    }

    public void setQuotJsxzGroupValues(String quotJsxzGroupValues) {
        this.quotJsxzGroupValues = quotJsxzGroupValues;
    }

    public String getQuotJsxzConfirmId() {
        return quotJsxzConfirmId;
    }

    public void setQuotJsxzConfirmId(String quotJsxzConfirmId) {
        this.quotJsxzConfirmId = quotJsxzConfirmId;
    }

    public String getQuotJsxzConfirmCode() {
        return quotJsxzConfirmCode;
    }

    public void setQuotJsxzConfirmCode(String quotJsxzConfirmCode) {
        this.quotJsxzConfirmCode = quotJsxzConfirmCode;
    }

    /**
     * Second writer of quotJsxzApprovalStatus, identical in effect to setQuotJsxzApproval_status.
     */
    public void setQuotJsxzApprovalStatus(String quotJsxzApprovalStatus) {
        this.quotJsxzApprovalStatus = quotJsxzApprovalStatus;
    }

    /**
     * The Tl, Dy, Zy and Qt confirmations each have their own status and remark pair; every pair
     * is read and written only through its own accessors, so updating one confirmation leaves the
     * other three untouched.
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

    /**
     * The Hj fields hold a separate pricing record's id, code, status, date and remark; none of
     * them is exported, and the pricing date is a String, unlike the Date fields above, so no date
     * pattern or parsing applies to it.
     */
    public String getQuotHjId() {
        return quotHjId;
    }

    public void setQuotHjId(String quotHjId) {
        this.quotHjId = quotHjId;
    }

    public String getQuotHjCode() {
        return quotHjCode;
    }

    public void setQuotHjCode(String quotHjCode) {
        this.quotHjCode = quotHjCode;
    }

    public String getQuotHjApprovalStatus() {
        return quotHjApprovalStatus;
    }

    public void setQuotHjApprovalStatus(String quotHjApprovalStatus) {
        this.quotHjApprovalStatus = quotHjApprovalStatus;
    }

    public String getQuotHjPricingDate() {
        return quotHjPricingDate;
    }

    public void setQuotHjPricingDate(String quotHjPricingDate) {
        this.quotHjPricingDate = quotHjPricingDate;
    }

    public String getQuotHjRemark() {
        return quotHjRemark;
    }

    public void setQuotHjRemark(String quotHjRemark) {
        this.quotHjRemark = quotHjRemark;
    }

    /**
     * quotJswApprovalStatus, quotJsxzApprovalStatus, quotHjApprovalStatus and quotApprovalStatus
     * are four distinct fields; setting one stage's status does not move any other.
     */
    public String getQuotJswApprovalStatus() {
        return quotJswApprovalStatus;
    }

    public void setQuotJswApprovalStatus(String quotJswApprovalStatus) {
        this.quotJswApprovalStatus = quotJswApprovalStatus;
    }

    /**
     * The OA status and its remark are independent Strings; a status can be set with no remark and
     * the reverse.
     */
    public String getQuotOAApprovalStatus() {
        return quotOAApprovalStatus;
    }

    public void setQuotOAApprovalStatus(String quotOAApprovalStatus) {
        this.quotOAApprovalStatus = quotOAApprovalStatus;
    }

    public String getQuotOAApprovalStatusRemark() {
        return quotOAApprovalStatusRemark;
    }

    public void setQuotOAApprovalStatusRemark(String quotOAApprovalStatusRemark) {
        this.quotOAApprovalStatusRemark = quotOAApprovalStatusRemark;
    }
}
