/*
 * Holds one pre-qualification (资格预审) record as a flat bean of string fields, with an id, code and
 * number, salesman, department, customer and project data, bid and approval states, OA feedback
 * and notes. It extends BaseEntity, which supplies the create and update timestamps that
 * ZgysServiceImpl sets before it saves. Two annotations describe the fields: @Excel marks the
 * columns used for spreadsheet export, and @DataName gives each field a display name. For coded
 * fields the annotations also give a dictionary type or a readConverterExp table that maps stored
 * codes to labels.
 */
package com.ruoyi.zgys.domain;

import com.ruoyi.common.annotation.DataName;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

/**
 * 资格预审对象 zgys
 */
public class Zgys extends BaseEntity {
    /**
     * Pinned to 1L so that adding or removing fields does not change the serialization version
     * identifier by itself.
     */
    private static final long serialVersionUID = 1L;

    /** 主键id */
    private String pqId;

    /** 资格预审单号 */
    @Excel(name = "资格预审单号")
    @DataName(name="资格预审单号")
    private String pqCode;
    @DataName(name="资格预审编号")
    private String pqNumber;
    /** 业务员编码 */
    private String pqSalesmanCode;

    /** 业务员编码 */
    private String pqSalesmanBm;

    /** 业务员名称 */
    @Excel(name = "业务员")
    @DataName(name="业务员")
    private String pqSalesmanName;

    /** 业务员部门id */
    private String pqSalesmanDeptId;

    /** 业务员部门名称 */
    @Excel(name = "部门")
    @DataName(name="部门")
    private String pqSalesmanDeptName;

    /** 客户编码 */
    private String pqCustomerBm;

    /** 客户名称 */
    @Excel(name = "客户名称")
    @DataName(name="客户名称")
    private String pqCustomerName;

    /** 项目 */
    @Excel(name = "项目")
    @DataName(name="项目")
    private String pqProject;
    /** 中标备注 */
    @DataName(name="中标备注")
    private String pqBidWinningRemark;

    /** 授权人 */
    @Excel(name = "授权人")
    @DataName(name="授权人")
    private String pqAuthorizedRepresentative;

    /** 资审、报名截止日期 */
    @Excel(name = "资审、报名截止日期")
    @DataName(name="资审、报名截止日期")
    private String pqBidDate;

    /** 制标人 */
    @Excel(name = "制标人")
    @DataName(name="制标人")
    private String pqZbr;

    /** 中标状态 */
    @Excel(name = "中标状态", dictType = "pq_bid_winning_status")
    @DataName(name="中标状态", readConverterExp = "0=是,1=否")
    private String pqBidWinningStatus;

    /** 类别 */
    @DataName(name="类别",readConverterExp = "1=报名,2=调查表,3=资格预审,4=其他,5=注册网址")
    private String pqIllustrate;
    /** 公告链接网址 */
    @DataName(name="公告链接网址")
    private String pqAnnouncementLinkWebsite;
    /** 联系电话 */
    @DataName(name="联系电话")
    private String pqPhone;
    /** 招标代理 */
    @DataName(name="招标代理")
    private String pqAgency;
    /** 备注 */
    @DataName(name="备注")
    private String pqRemark;

    /** 是否存档 */
    @Excel(name = "是否存档", dictType = "pq_archiving")
    @DataName(name="是否存档", readConverterExp = "0=是,1=否")
    private String pqArchiving;

    /** 提交状态 */
    @Excel(name = "提交状态", dictType = "pq_approval_status")
    @DataName(name="提交状态", readConverterExp = "0=待提交,1=协助中,2=已完成,3=已驳回")
    private String pqApprovalStatus;

    /** OA审批状态 */
    @DataName(name="OA审批状态", readConverterExp = "0=待提交,1=审批中,2=已通过,3=已驳回")
    private String pqOaApprovalStatus;
    /** OA反馈说明 */
    @DataName(name="OA反馈说明")
    private String pqOaRemark;
    /** 副总审批 */
    @DataName(name="副总审批")
    private String pqVpApproval;
    /** 驳回原因 */
    @DataName(name="驳回原因")
    private String pqReturnRemark;
    /** 创建人 */
    @DataName(name="创建人")
    private String createName;

    public void setPqId(String pqId) 
    {
        this.pqId = pqId;
    }

    public String getPqId() 
    {
        return pqId;
    }
    public void setPqCode(String pqCode) 
    {
        this.pqCode = pqCode;
    }

    public String getPqCode() 
    {
        return pqCode;
    }

    /**
     * The number is kept apart from pqCode, and the getter and setter pass it through with no
     * format check or generation; ZgysServiceImpl.getCode and getCodePQ return strings a caller
     * can store here.
     */
    public String getPqNumber() {
        return pqNumber;
    }

    public void setPqNumber(String pqNumber) {
        this.pqNumber = pqNumber;
    }

    /**
     * The setter stores whatever code it is given. Its comment matches pqSalesmanBm's, so callers
     * must choose the field that their mapper SQL reads.
     */
    public void setPqSalesmanCode(String pqSalesmanCode) {
        this.pqSalesmanCode = pqSalesmanCode;
    }

    /**
     * This getter returns the raw salesman code, and the null default stays if no setter ran.
     */
    public String getPqSalesmanCode(){ return pqSalesmanCode; }

    public void setPqSalesmanBm(String pqSalesmanBm) 
    {
        this.pqSalesmanBm = pqSalesmanBm;
    }

    public String getPqSalesmanBm() 
    {
        return pqSalesmanBm;
    }
    public void setPqSalesmanName(String pqSalesmanName) 
    {
        this.pqSalesmanName = pqSalesmanName;
    }

    public String getPqSalesmanName() 
    {
        return pqSalesmanName;
    }
    public void setPqSalesmanDeptId(String pqSalesmanDeptId) 
    {
        this.pqSalesmanDeptId = pqSalesmanDeptId;
    }

    public String getPqSalesmanDeptId() 
    {
        return pqSalesmanDeptId;
    }
    public void setPqSalesmanDeptName(String pqSalesmanDeptName) 
    {
        this.pqSalesmanDeptName = pqSalesmanDeptName;
    }

    public String getPqSalesmanDeptName() 
    {
        return pqSalesmanDeptName;
    }
    public void setPqCustomerBm(String pqCustomerBm) 
    {
        this.pqCustomerBm = pqCustomerBm;
    }

    public String getPqCustomerBm() 
    {
        return pqCustomerBm;
    }
    public void setPqCustomerName(String pqCustomerName) 
    {
        this.pqCustomerName = pqCustomerName;
    }

    public String getPqCustomerName() 
    {
        return pqCustomerName;
    }
    public void setPqProject(String pqProject) 
    {
        this.pqProject = pqProject;
    }

    public String getPqProject() 
    {
        return pqProject;
    }

    public void setPqBidWinningRemark(String pqBidWinningRemark) {
        this.pqBidWinningRemark = pqBidWinningRemark;
    }

    public String getPqBidWinningRemark() {
        return pqBidWinningRemark;
    }

    public void setPqAuthorizedRepresentative(String pqAuthorizedRepresentative) 
    {
        this.pqAuthorizedRepresentative = pqAuthorizedRepresentative;
    }

    public String getPqAuthorizedRepresentative() 
    {
        return pqAuthorizedRepresentative;
    }
    /**
     * The deadline is held as a plain String, not a date, so any format or ordering rule belongs
     * to the caller or the SQL.
     */
    public void setPqBidDate(String pqBidDate) 
    {
        this.pqBidDate = pqBidDate;
    }

    public String getPqBidDate() 
    {
        return pqBidDate;
    }
    public void setPqZbr(String pqZbr) 
    {
        this.pqZbr = pqZbr;
    }

    public String getPqZbr() 
    {
        return pqZbr;
    }
    /**
     * The value must be a code string. Its readConverterExp maps "0" to 是 and "1" to 否, so storing
     * "0" is shown as 是, and any other value has no label in that table.
     */
    public void setPqBidWinningStatus(String pqBidWinningStatus) 
    {
        this.pqBidWinningStatus = pqBidWinningStatus;
    }

    public String getPqBidWinningStatus() 
    {
        return pqBidWinningStatus;
    }
    public void setPqIllustrate(String pqIllustrate) 
    {
        this.pqIllustrate = pqIllustrate;
    }

    public String getPqIllustrate() 
    {
        return pqIllustrate;
    }
    public void setPqAnnouncementLinkWebsite(String pqAnnouncementLinkWebsite) 
    {
        this.pqAnnouncementLinkWebsite = pqAnnouncementLinkWebsite;
    }

    public String getPqAnnouncementLinkWebsite() 
    {
        return pqAnnouncementLinkWebsite;
    }
    public void setPqPhone(String pqPhone) 
    {
        this.pqPhone = pqPhone;
    }

    public String getPqPhone() 
    {
        return pqPhone;
    }
    public void setPqAgency(String pqAgency) 
    {
        this.pqAgency = pqAgency;
    }

    public String getPqAgency() 
    {
        return pqAgency;
    }
    public void setPqRemark(String pqRemark) 
    {
        this.pqRemark = pqRemark;
    }

    public String getPqRemark() 
    {
        return pqRemark;
    }
    /**
     * The archive flag uses the same "0"=是 and "1"=否 scheme as the bid status. Its export labels
     * come from the pq_archiving dictionary type.
     */
    public void setPqArchiving(String pqArchiving) 
    {
        this.pqArchiving = pqArchiving;
    }

    public String getPqArchiving() 
    {
        return pqArchiving;
    }

    /**
     * The submission state is a code string: "0" is 待提交, "1" is 协助中, "2" is 已完成 and "3" is 已驳回.
     * Export labels come from pq_approval_status.
     */
    public String getPqApprovalStatus() {
        return pqApprovalStatus;
    }

    public void setPqApprovalStatus(String pqApprovalStatus) {
        this.pqApprovalStatus = pqApprovalStatus;
    }

    public String getPqOaApprovalStatus() {
        return pqOaApprovalStatus;
    }

    public void setPqOaApprovalStatus(String pqOaApprovalStatus) {
        this.pqOaApprovalStatus = pqOaApprovalStatus;
    }

    public String getPqOaRemark() {
        return pqOaRemark;
    }

    public void setPqOaRemark(String pqOaRemark) {
        this.pqOaRemark = pqOaRemark;
    }

    public String getPqVpApproval() {
        return pqVpApproval;
    }

    public void setPqVpApproval(String pqVpApproval) {
        this.pqVpApproval = pqVpApproval;
    }

    /**
     * The rejection reason is free text with no link in this class to any status value. Keeping it
     * consistent with pqApprovalStatus "3" is up to the callers.
     */
    public String getPqReturnRemark() {
        return pqReturnRemark;
    }

    public void setPqReturnRemark(String pqReturnRemark) {
        this.pqReturnRemark = pqReturnRemark;
    }

    public String getCreateName() {
        return createName;
    }

    /**
     * This name is stored apart from any creator field that BaseEntity may have, so setting one
     * does not fill the other.
     */
    public void setCreateName(String createName) {
        this.createName = createName;
    }
}
