/*
 * Carries one quotation for the OA side: the submitter's user and department ids and submission
 * time, the quotation header (code, salesman, customer, address, phone, inquiry date, project,
 * requirement), price and material-difference text, feedback remarks, state, finish flag and
 * material lines. QuotMapper passes it to insertSysOAQuot and also returns it from
 * selectOAUserByUserName. Every method is a plain getter or setter, so values are neither checked
 * nor converted.
 */
package com.ruoyi.quot.domain;

import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;
import java.util.List;

public class SysOaQuot extends BaseEntity {
	/**
	 * Fixed version id that Java serialization compares when it reads a stored instance back.
	 */
	private static final long serialVersionUID = 1L;
	/*
	 * OA用户信息ID
	 */
	private Integer  userId;
	/*
	 * OA用户信息部门信息ID
	 */
	private Integer  departmentId;
	/*
	 * 提交时间
	 */
	private String  submissionTime;
	/**
	 * 主键
	 */
	private String   quotId;
	
	/**
	 * 报价编号
	 */
	private String quotCode;
	
	/**
	 * 业务员名称
	 */
	private String quotSalesmanName;
	
	/**
	 * 客户名称
	 */
	private String quotCustomerName;
		
	/**
	 * 交货地址
	 */
	private String quotAddress;
	
	/**
	 * 电话
	 */
	private String quotPhone;
	
	/**
	 * 询价时间
	 */
	private Date quotInquiryDate;
	
	/**
	 * 项目名称
	 */
	private String quotProject;
	
	/**
	 * 报价要求
	 */
	private String quotQuotationRequire;
	
	/**
	 * Price kept as the text it was set with; like the other price fields here it is a String, so
	 * no parsing or rounding happens in this class.
	 */
	private String quotLvPrice;
	
	private String quotTongPrice;
	
	/**
	 * 材料差价
	 */
	private String quotMatpriceDiff;
	
	/**
	 * 材料差价2
	 */
	private String quotMatpriceDiff2;
	
	/**
	 * 风控处理意见
	 */
	private String quotFkFile;
	
	/**
	 * 总价
	 */
	private String quotTotalPrice;
	
	/**
	 * 报价员反馈详细说明
	 */
	private String quotBjyRemark;
	
	/**
	 * 报价单状态
	 */
	private String state;

	/**
	 * 备用字段
	 */
	private String remark;
	
	/**
	 * 报价是否结束
	 */
	private String isFinish;
	
	/**
	 * Material lines of the quotation; package-private, stored by reference and null until
	 * setMaterials is called.
	 */
	List<QuotMaterial> materials;

	public String getIsFinish() {
		return isFinish;
	}

	public void setIsFinish(String isFinish) {
		this.isFinish = isFinish;
	}

	/**
	 * Integer rather than int, so an unset id reads as null, and unboxing it to int would throw.
	 */
	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getDepartmentId() {
		return departmentId;
	}

	public void setDepartmentId(Integer departmentId) {
		this.departmentId = departmentId;
	}

	/**
	 * Submission time is plain text with no format enforced here, unlike quotInquiryDate, which is
	 * a Date.
	 */
	public String getSubmissionTime() {
		return submissionTime;
	}

	public void setSubmissionTime(String submissionTime) {
		this.submissionTime = submissionTime;
	}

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

	public String getQuotAddress() {
		return quotAddress;
	}

	public void setQuotAddress(String quotAddress) {
		this.quotAddress = quotAddress;
	}

	public String getQuotPhone() {
		return quotPhone;
	}

	public void setQuotPhone(String quotPhone) {
		this.quotPhone = quotPhone;
	}

	/**
	 * Returns the stored Date object itself, so a caller that mutates it changes this quotation's
	 * value.
	 */
	public Date getQuotInquiryDate() {
		return quotInquiryDate;
	}

	public void setQuotInquiryDate(Date quotInquiryDate) {
		this.quotInquiryDate = quotInquiryDate;
	}

	public String getQuotProject() {
		return quotProject;
	}

	public void setQuotProject(String quotProject) {
		this.quotProject = quotProject;
	}

	public String getQuotQuotationRequire() {
		return quotQuotationRequire;
	}

	public void setQuotQuotationRequire(String quotQuotationRequire) {
		this.quotQuotationRequire = quotQuotationRequire;
	}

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

	public String getQuotFkFile() {
		return quotFkFile;
	}

	public void setQuotFkFile(String quotFkFile) {
		this.quotFkFile = quotFkFile;
	}

	public String getQuotTotalPrice() {
		return quotTotalPrice;
	}

	public void setQuotTotalPrice(String quotTotalPrice) {
		this.quotTotalPrice = quotTotalPrice;
	}

	public String getQuotBjyRemark() {
		return quotBjyRemark;
	}

	public void setQuotBjyRemark(String quotBjyRemark) {
		this.quotBjyRemark = quotBjyRemark;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * Overrides BaseEntity's getter to return this class's own remark field, so code reading the
	 * remark through a BaseEntity reference gets the value stored by setRemark here.
	 */
	@Override
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
	
	public List<QuotMaterial> getMaterials() {
		return materials;
	}

	/**
	 * Keeps the given list itself; later changes the caller makes to that list show up here too.
	 */
	public void setMaterials(List<QuotMaterial> materials) {
		this.materials = materials;
	}

}
