/*
 * Lombok data holder for one repayment transaction. It links a loan order and one of its items, by
 * their t_loan_order order_id and t_loan_order_item item_id, to a payment channel, the internal
 * and third-party transaction ids, and the payer's name, mobile and email. The amount is split
 * into principal, interest and an overdue charge next to totalAmount, with overdue days and rate
 * kept alongside, and the raw third-party reply is held as text in response. Equality compares
 * only these fields, not BaseEntity's.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 还款流水对象 t_repayment_record
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RepaymentRecord extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** t_loan_order表中的order_id */
    @Excel(name = "t_loan_order表中的order_id")
    private String loanOrderId;

    /** t_loan_order_item表中的item_id */
    @Excel(name = "t_loan_order_item表中的item_id")
    private String loanItemId;

    /** 还款渠道 */
    @Excel(name = "还款渠道")
    private String channelCode;

    /** 交易流水订单id */
    @Excel(name = "交易流水订单id")
    private String orderId;

    /** 第三方交易id */
    @Excel(name = "第三方交易id")
    private String thirdOrderId;

    /** 姓名 */
    @Excel(name = "姓名")
    private String fullName;

    /** 手机号 */
    @Excel(name = "手机号")
    private String mobile;

    /** 邮箱 */
    @Excel(name = "邮箱")
    private String email;

    /** 还款总金额 */
    @Excel(name = "还款总金额")
    private BigDecimal totalAmount;

    /** 本金 */
    @Excel(name = "本金")
    private BigDecimal amount;

    /** 利息 */
    @Excel(name = "利息")
    private BigDecimal interest;

    /** 逾期利率 */
    @Excel(name = "逾期利率")
    private BigDecimal overdueRate;

    /** 逾期天数 */
    @Excel(name = "逾期天数")
    private Integer overdueDay;

    /** 逾期金额 */
    @Excel(name = "逾期金额")
    private BigDecimal overdueAmount;

    /** 状态 */
    @Excel(name = "状态")
    private String status;

    /** 第三方的报文 */
    @Excel(name = "第三方的报文")
    private String response;
}
