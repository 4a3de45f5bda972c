/*
 * Describes one expense-payment record: codes, customer and salesman, amounts, bank account
 * details, an assigned back-office person, several status codes and linked incoming-payment rows.
 * @DataName gives each labelled field a display name, and @Excel marks the smaller set of columns
 * used in spreadsheets, some read through dictionary types. Every status is a string code rather
 * than an enum, and all dates are kept as text.
 */
package com.ruoyi.expenses.domain;

import com.ruoyi.common.annotation.DataName;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.List;

public class Expenses extends BaseEntity {

  private static final long serialVersionUID = 1L;

  /**
   * Primary key of the record; ExpensesLkDetail rows point back to it through their own expId.
   */
  private String expId;

  /**
   * Not annotated, so it carries several ids alongside the record without being labelled or placed
   * in spreadsheets.
   */
  private String[] expIds;

  /**
   * The 单号 code and the 编号 number below are two independent strings; nothing here ties one to the
   * other.
   */
  @DataName(name = "费用支出单号")
  @Excel(name = "费用支出单号")
  private String expCode;

  @DataName(name = "费用支出编号")
  @Excel(name = "费用支出编号")
  private String expNumber;

  @DataName(name = "资格预审编号")
  @Excel(name = "资格预审编号")
  private String expPqNumber;

  @DataName(name = "标书编号")
  @Excel(name = "标书编号")
  private String expBidNumber;

  /**
   * Payment form kept as free text; no code mapping is declared for it, unlike the status fields
   * below.
   */
  @DataName(name = "支出形式")
  @Excel(name = "支出形式")
  private String expExpenditureMode;

  /**
   * Customer code with no label; the labelled and exported customer is the name below, and code
   * and name are set separately.
   */
  private String expCustomerBm;

  @DataName(name = "客户名称")
  @Excel(name = "客户名称")
  private String expCustomerName;

  @DataName(name = "支出人")
  @Excel(name = "支出人")
  private String expExpenditurePeople;

  @DataName(name = "项目名称")
  private String expProject;

  /**
   * Expected return date as text; no date type or format is enforced.
   */
  @DataName(name = "预计归还日期")
  private String expReturnDate;

  @DataName(name = "支出类别")
  @Excel(name = "支出类别")
  private String expExpenditureType;

  /**
   * Money is BigDecimal, so sums and comparisons avoid floating-point rounding.
   */
  @DataName(name = "支出金额")
  @Excel(name = "支出金额")
  private BigDecimal expExpenditureAmount;

  /**
   * Incoming amount; the linked ExpensesLkDetail rows carry their own amount and check amount, and
   * nothing in this class sums them into this field.
   */
  @DataName(name = "来款金额")
  @Excel(name = "来款金额")
  private BigDecimal expLkAmount;

  @DataName(name = "投标区域")
  private String expBidArea;

  /**
   * Payment time stored as text and exported as is.
   */
  @DataName(name = "支出时间")
  @Excel(name = "支出时间")
  private String expExpenditureDate;

  /**
   * Amount written out in capital numerals as text, set separately from expExpenditureAmount, so
   * the two are not kept in step here.
   */
  @DataName(name = "支出金额 (大写)")
  private String expExpenditureAmountUppercase;

  /**
   * Coded 0 for yes and 1 for no, so do not read it as a boolean where 1 means true.
   */
  @DataName(name = "是否有内勤", readConverterExp = "0=是,1=否")
  private String expStaffTureorfales;

  /**
   * Display name of the chosen back-office person; its id sits in expBackOfficeId, the same pair
   * OaOfficeStaff carries.
   */
  @DataName(name = "选择内勤")
  private String expBackOffice;

  private String expBackOfficeId;

  /**
   * Salesman code and bm are two separate identifiers with no labels; only the salesman name below
   * is exported.
   */
  private String expSalesmanCode;

  private String expSalesmanBm;

  @DataName(name = "业务员")
  @Excel(name = "业务员")
  private String expSalesmanName;

  /**
   * The department id is stored, but only the department name is labelled.
   */
  private String expSalesmanDeptId;

  @DataName(name = "部门")
  private String expSalesmanDeptName;

  /**
   * Dispatch status: 0 not dispatched, 1 dispatched; the export reads its label from the
   * exp_dispatch_status dictionary rather than from this mapping.
   */
  @DataName(name = "分派状态", readConverterExp = "0=未分派,1=已分派")
  @Excel(name = "分派状态", dictType = "exp_dispatch_status")
  private String expDispatchStatus;

  /**
   * Bank account name, number, bank and line-number details are labelled but not exported.
   */
  @DataName(name = "账户名")
  private String expAccountName;

  @DataName(name = "账号")
  private String expAccountNumber;

  @DataName(name = "开户银行")
  private String expDepositBank;

  @DataName(name = "行号及其他")
  private String expLineNumberAndOthres;

  /**
   * The applicant's note, kept apart from the OA feedback and rejection reason below.
   */
  @DataName(name = "申请说明")
  private String expRequestRemark;

  /**
   * Despite the field name, the label calls it the bid-bond validity period, and it is plain text.
   */
  @DataName(name = "投标保证金有效期")
  private String expCashDeposit;

  @DataName(name = "对方联系人")
  private String expLxr;

  @DataName(name = "对方联系人电话")
  private String expLxrdh;

  @DataName(name = "OA反馈说明")
  private String expOaRemark;

  /**
   * Rejection reason; both status fields below use 3 for rejected.
   */
  @DataName(name = "驳回原因")
  private String expReturnRemark;

  /**
   * Submission status: 0 waiting, 1 assisting, 2 done, 3 rejected; exported through the
   * exp_approval_status dictionary.
   */
  @DataName(name = "提交状态", readConverterExp = "0=待提交,1=协助中,2=已完成,3=已驳回")
  @Excel(name = "提交状态", dictType = "exp_approval_status")
  private String expApprovalStatus;

  /**
   * OA approval uses the same 0 to 3 codes, but 1 means under approval instead of assisting, so a
   * code of 1 must be read against the right field.
   */
  @DataName(name = "OA审批状态", readConverterExp = "0=待提交,1=审批中,2=已通过,3=已驳回")
  @Excel(name = "OA审批状态", dictType = "exp_oa_approval_status")
  private String expOaApprovalStatus;

  /**
   * The dispatch receiver's id and nickname are kept as a pair, and only the nickname is labelled.
   */
  private String expReceiveUserId;

  @DataName(name = "分派接收人")
  private String expReceiveUserNickName;

  /**
   * Linked incoming-payment rows, each carrying this record's expId; the list is neither labelled
   * nor exported.
   */
  private List<ExpensesLkDetail> expensesLkDetailList;

  public void setExpId(String expId) {
    this.expId = expId;
  }

  public String getExpId() {
    return expId;
  }

  /**
   * Returns the array itself, so changes the caller makes to it show in this object.
   */
  public String[] getExpIds() {
    return expIds;
  }

  public void setExpIds(String[] expIds) {
    this.expIds = expIds;
  }

  public void setExpCode(String expCode) {
    this.expCode = expCode;
  }

  public String getExpCode() {
    return expCode;
  }

  public String getExpNumber() {
    return expNumber;
  }

  public void setExpNumber(String expNumber) {
    this.expNumber = expNumber;
  }

  public String getExpPqNumber() {
    return expPqNumber;
  }

  public void setExpPqNumber(String expPqNumber) {
    this.expPqNumber = expPqNumber;
  }

  public String getExpBidNumber() {
    return expBidNumber;
  }

  public void setExpBidNumber(String expBidNumber) {
    this.expBidNumber = expBidNumber;
  }

  public void setExpExpenditureMode(String expExpenditureMode) {
    this.expExpenditureMode = expExpenditureMode;
  }

  public String getExpExpenditureMode() {
    return expExpenditureMode;
  }

  public void setExpCustomerBm(String expCustomerBm) {
    this.expCustomerBm = expCustomerBm;
  }

  public String getExpCustomerBm() {
    return expCustomerBm;
  }

  public void setExpCustomerName(String expCustomerName) {
    this.expCustomerName = expCustomerName;
  }

  public String getExpCustomerName() {
    return expCustomerName;
  }

  public void setExpExpenditurePeople(String expExpenditurePeople) {
    this.expExpenditurePeople = expExpenditurePeople;
  }

  public String getExpExpenditurePeople() {
    return expExpenditurePeople;
  }

  public void setExpProject(String expProject) {
    this.expProject = expProject;
  }

  public String getExpProject() {
    return expProject;
  }

  public void setExpReturnDate(String expReturnDate) {
    this.expReturnDate = expReturnDate;
  }

  public String getExpReturnDate() {
    return expReturnDate;
  }

  public void setExpExpenditureType(String expExpenditureType) {
    this.expExpenditureType = expExpenditureType;
  }

  public String getExpExpenditureType() {
    return expExpenditureType;
  }

  public void setExpExpenditureAmount(BigDecimal expExpenditureAmount) {
    this.expExpenditureAmount = expExpenditureAmount;
  }

  public BigDecimal getExpExpenditureAmount() {
    return expExpenditureAmount;
  }

  public BigDecimal getExpLkAmount() {
    return expLkAmount;
  }

  public void setExpLkAmount(BigDecimal expLkAmount) {
    this.expLkAmount = expLkAmount;
  }

  public void setExpBidArea(String expBidArea) {
    this.expBidArea = expBidArea;
  }

  public String getExpBidArea() {
    return expBidArea;
  }

  public void setExpExpenditureDate(String expExpenditureDate) {
    this.expExpenditureDate = expExpenditureDate;
  }

  public String getExpExpenditureDate() {
    return expExpenditureDate;
  }

  public void setExpExpenditureAmountUppercase(String expExpenditureAmountUppercase) {
    this.expExpenditureAmountUppercase = expExpenditureAmountUppercase;
  }

  public String getExpExpenditureAmountUppercase() {
    return expExpenditureAmountUppercase;
  }

  public void setExpStaffTureorfales(String expStaffTureorfales) {
    this.expStaffTureorfales = expStaffTureorfales;
  }

  public String getExpStaffTureorfales() {
    return expStaffTureorfales;
  }

  public void setExpBackOffice(String expBackOffice) {
    this.expBackOffice = expBackOffice;
  }

  public String getExpBackOffice() {
    return expBackOffice;
  }

  public String getExpBackOfficeId() {
    return expBackOfficeId;
  }

  public void setExpBackOfficeId(String expBackOfficeId) {
    this.expBackOfficeId = expBackOfficeId;
  }

  public void setExpSalesmanCode(String expSalesmanCode) {
    this.expSalesmanCode = expSalesmanCode;
  }

  public String getExpSalesmanCode() {
    return expSalesmanCode;
  }

  public void setExpSalesmanBm(String expSalesmanBm) {
    this.expSalesmanBm = expSalesmanBm;
  }

  public String getExpSalesmanBm() {
    return expSalesmanBm;
  }

  public void setExpSalesmanName(String expSalesmanName) {
    this.expSalesmanName = expSalesmanName;
  }

  public String getExpSalesmanName() {
    return expSalesmanName;
  }

  public void setExpSalesmanDeptId(String expSalesmanDeptId) {
    this.expSalesmanDeptId = expSalesmanDeptId;
  }

  public String getExpSalesmanDeptId() {
    return expSalesmanDeptId;
  }

  public void setExpSalesmanDeptName(String expSalesmanDeptName) {
    this.expSalesmanDeptName = expSalesmanDeptName;
  }

  public String getExpSalesmanDeptName() {
    return expSalesmanDeptName;
  }

  public void setExpDispatchStatus(String expDispatchStatus) {
    this.expDispatchStatus = expDispatchStatus;
  }

  public String getExpDispatchStatus() {
    return expDispatchStatus;
  }

  public void setExpAccountName(String expAccountName) {
    this.expAccountName = expAccountName;
  }

  public String getExpAccountName() {
    return expAccountName;
  }

  public void setExpAccountNumber(String expAccountNumber) {
    this.expAccountNumber = expAccountNumber;
  }

  public String getExpAccountNumber() {
    return expAccountNumber;
  }

  public void setExpDepositBank(String expDepositBank) {
    this.expDepositBank = expDepositBank;
  }

  public String getExpDepositBank() {
    return expDepositBank;
  }

  public void setExpLineNumberAndOthres(String expLineNumberAndOthres) {
    this.expLineNumberAndOthres = expLineNumberAndOthres;
  }

  public String getExpLineNumberAndOthres() {
    return expLineNumberAndOthres;
  }

  public String getExpOaRemark() {
    return expOaRemark;
  }

  public void setExpOaRemark(String expOaRemark) {
    this.expOaRemark = expOaRemark;
  }

  public void setExpRequestRemark(String expRequestRemark) {
    this.expRequestRemark = expRequestRemark;
  }

  public String getExpRequestRemark() {
    return expRequestRemark;
  }

  public String getExpCashDeposit() {
    return expCashDeposit;
  }

  public void setExpCashDeposit(String expCashDeposit) {
    this.expCashDeposit = expCashDeposit;
  }

  public String getExpLxr() {
    return expLxr;
  }

  public void setExpLxr(String expLxr) {
    this.expLxr = expLxr;
  }

  public String getExpLxrdh() {
    return expLxrdh;
  }

  public void setExpLxrdh(String expLxrdh) {
    this.expLxrdh = expLxrdh;
  }

  public void setExpReturnRemark(String expReturnRemark) {
    this.expReturnRemark = expReturnRemark;
  }

  public String getExpReturnRemark() {
    return expReturnRemark;
  }

  public void setExpApprovalStatus(String expApprovalStatus) {
    this.expApprovalStatus = expApprovalStatus;
  }

  public String getExpApprovalStatus() {
    return expApprovalStatus;
  }

  public void setExpOaApprovalStatus(String expOaApprovalStatus) {
    this.expOaApprovalStatus = expOaApprovalStatus;
  }

  public String getExpOaApprovalStatus() {
    return expOaApprovalStatus;
  }

  public String getExpReceiveUserId() {
    return expReceiveUserId;
  }

  public void setExpReceiveUserId(String expReceiveUserId) {
    this.expReceiveUserId = expReceiveUserId;
  }

  public String getExpReceiveUserNickName() {
    return expReceiveUserNickName;
  }

  public void setExpReceiveUserNickName(String expReceiveUserNickName) {
    this.expReceiveUserNickName = expReceiveUserNickName;
  }

  public List<ExpensesLkDetail> getExpensesLkDetailList() {
    return expensesLkDetailList;
  }

  /**
   * Stores the given list as is; null and empty are both accepted.
   */
  public void setExpensesLkDetailList(List<ExpensesLkDetail> expensesLkDetailList) {
    this.expensesLkDetailList = expensesLkDetailList;
  }
}
