/*
 * One row of the loan-order list export: each annotated field becomes a spreadsheet column headed
 * by its @Excel name and is filled from the matching key of a queried order row, with money kept
 * as BigDecimal and counts as Integer.
 */
package com.ruoyi.system.domain.view;

import com.ruoyi.common.annotation.Excel;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 订单列表导出行 (fields = the keys of LoanOrderMapper.queryLoanOrderList rows)
 */
@Data
public class OrderInfoView
{
    @Excel(name = "订单id")
    private String orderId;

    @Excel(name = "用户id")
    private String userId;

    @Excel(name = "姓名")
    private String fullName;

    @Excel(name = "手机号")
    private String mobile;

    @Excel(name = "用户渠道来源")
    private String channelCode;

    @Excel(name = "是否是首次借款")
    private String firstLoan;

    @Excel(name = "总借款金额")
    private BigDecimal amount;

    @Excel(name = "实际放款金额")
    private BigDecimal realAmount;

    @Excel(name = "总期数")
    private Integer term;

    @Excel(name = "总天数")
    private Integer days;

    @Excel(name = "总利息")
    private BigDecimal interest;

    @Excel(name = "放款时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date loanTime;

    /**
     * Unlike the loan and create times, the expected repay time is written with the date only, so
     * any time of day it carries does not show in the cell.
     */
    @Excel(name = "预计还款时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date repayTime;

    @Excel(name = "总逾期天数")
    private Integer overdueDay;

    @Excel(name = "总逾期费")
    private BigDecimal overdueAmount;

    @Excel(name = "实际还款总金额")
    private BigDecimal realRepayAmount;

    @Excel(name = "状态")
    private String status;

    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    private Date createTime;
}
