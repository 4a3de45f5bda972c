/*
 * Records one repayment made through Cashfree. It ties a user, a loan order and a loan order item
 * to a local transaction order id, and to the transaction ID and short link the third party
 * returns. The money breakdown is kept in separate BigDecimal fields beside totalAmount:
 * principal, interest, overdue rate, days and amount, and the repayment and third-party fees.
 * Nothing in the class sums or checks these parts against the total. Setters store values
 * unchanged, getters return them, and toString lists every field with the inherited create and
 * update times.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * cashfree支付记录对象
 */
public class CashfreeRepay extends BaseEntity
{
    /**
     * Fixed at 1L, so serialized instances stay readable as this class after field changes.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;

    /**
     * 用户id
     */
    @Excel(name = "用户id")
    private String userId;

    /**
     * t_loan_order表中的order_id
     */
    @Excel(name = "t_loan_order表中的order_id")
    private String loanOrderId;

    /**
     * t_loan_order_item表中的item_id
     */
    @Excel(name = "t_loan_order_item表中的item_id")
    private String loanItemId;

    /**
     * 交易流水订单id
     */
    @Excel(name = "交易流水订单id")
    private String orderId;

    /**
     * 支付类型
     */
    @Excel(name = "支付类型")
    private String payType;

    /**
     * cashfree产生的唯一交易ID
     */
    @Excel(name = "cashfree产生的唯一交易ID")
    private String thirdOrderId;

    /**
     * 第三方支付短连接
     */
    @Excel(name = "第三方支付短连接")
    private String thirdLink;

    /**
     * 还款总金额
     */
    @Excel(name = "还款总金额")
    private BigDecimal totalAmount;

    /**
     * 本金
     */
    @Excel(name = "本金")
    private BigDecimal amount;

    /**
     * 利息
     */
    @Excel(name = "利息")
    private BigDecimal interest;

    /**
     * 逾期利率
     */
    @Excel(name = "逾期利率")
    private BigDecimal overdueRate;

    /**
     * 逾期天数
     */
    @Excel(name = "逾期天数")
    private Integer overdueDay;

    /**
     * 逾期金额
     */
    @Excel(name = "逾期金额")
    private BigDecimal overdueAmount;

    /**
     * 还款手续费
     */
    @Excel(name = "还款手续费")
    private BigDecimal repayProcessFee;

    /**
     * 第三方收取的手续费
     */
    @Excel(name = "第三方收取的手续费")
    private BigDecimal thirdProcessFee;

    /**
     * 状态
     */
    @Excel(name = "状态")
    private String status;

    /**
     * 第三方的报文
     */
    @Excel(name = "第三方的报文")
    private String response;

    public void setId(Integer id) 
    {
        this.id = id;
    }

    public Integer getId() 
    {
        return id;
    }
    public void setUserId(String userId) 
    {
        this.userId = userId;
    }

    public String getUserId() 
    {
        return userId;
    }
    /**
     * The loan order and item ids are kept as plain strings. They are not checked against each
     * other, nor against orderId, which is a separate transaction id.
     */
    public void setLoanOrderId(String loanOrderId) 
    {
        this.loanOrderId = loanOrderId;
    }

    public String getLoanOrderId() 
    {
        return loanOrderId;
    }
    public void setLoanItemId(String loanItemId) 
    {
        this.loanItemId = loanItemId;
    }

    public String getLoanItemId() 
    {
        return loanItemId;
    }
    public void setOrderId(String orderId) 
    {
        this.orderId = orderId;
    }

    public String getOrderId() 
    {
        return orderId;
    }
    public void setPayType(String payType) 
    {
        this.payType = payType;
    }

    public String getPayType() 
    {
        return payType;
    }
    /**
     * thirdOrderId and thirdLink are only stored here; both remain null until the payment response
     * is copied in by a caller.
     */
    public void setThirdOrderId(String thirdOrderId) 
    {
        this.thirdOrderId = thirdOrderId;
    }

    public String getThirdOrderId() 
    {
        return thirdOrderId;
    }
    public void setThirdLink(String thirdLink) 
    {
        this.thirdLink = thirdLink;
    }

    public String getThirdLink() 
    {
        return thirdLink;
    }
    /**
     * Nothing here derives totalAmount from amount, interest, overdueAmount or the fees, so
     * whoever builds the record must keep them consistent.
     */
    public void setTotalAmount(BigDecimal totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalAmount()
    {
        return totalAmount;
    }
    public void setAmount(BigDecimal amount) 
    {
        this.amount = amount;
    }

    public BigDecimal getAmount()
    {
        return amount;
    }
    public void setInterest(BigDecimal interest) 
    {
        this.interest = interest;
    }

    public BigDecimal getInterest()
    {
        return interest;
    }
    /**
     * No scale is imposed, so each BigDecimal keeps the scale it was built with. BigDecimal.equals
     * treats 0.5 and 0.50 as different, while compareTo treats them as equal.
     */
    public void setOverdueRate(BigDecimal overdueRate) 
    {
        this.overdueRate = overdueRate;
    }

    public BigDecimal getOverdueRate()
    {
        return overdueRate;
    }
    /**
     * overdueDay is an Integer and may be null; unboxing a null value into an int throws
     * NullPointerException.
     */
    public void setOverdueDay(Integer overdueDay) 
    {
        this.overdueDay = overdueDay;
    }

    public Integer getOverdueDay() 
    {
        return overdueDay;
    }
    public void setOverdueAmount(BigDecimal overdueAmount)
    {
        this.overdueAmount = overdueAmount;
    }

    public BigDecimal getOverdueAmount()
    {
        return overdueAmount;
    }
    public void setRepayProcessFee(BigDecimal repayProcessFee)
    {
        this.repayProcessFee = repayProcessFee;
    }

    public BigDecimal getRepayProcessFee()
    {
        return repayProcessFee;
    }
    /**
     * The third-party fee is held apart from repayProcessFee. Setting one does not change the
     * other.
     */
    public void setThirdProcessFee(BigDecimal thirdProcessFee)
    {
        this.thirdProcessFee = thirdProcessFee;
    }

    public BigDecimal getThirdProcessFee()
    {
        return thirdProcessFee;
    }
    /**
     * status is a free string with no allowed values enforced here.
     */
    public void setStatus(String status) 
    {
        this.status = status;
    }

    public String getStatus() 
    {
        return status;
    }
    /**
     * response holds the third-party message as one unparsed string, stored exactly as passed.
     */
    public void setResponse(String response) 
    {
        this.response = response;
    }

    public String getResponse() 
    {
        return response;
    }

    @Override
    public String toString() {
        // The output includes response, so the whole third-party message appears in this string,
        // as well as the thirdLink value.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("loanOrderId", getLoanOrderId())
            .append("loanItemId", getLoanItemId())
            .append("orderId", getOrderId())
            .append("payType", getPayType())
            .append("thirdOrderId", getThirdOrderId())
            .append("thirdLink", getThirdLink())
            .append("totalAmount", getTotalAmount())
            .append("amount", getAmount())
            .append("interest", getInterest())
            .append("overdueRate", getOverdueRate())
            .append("overdueDay", getOverdueDay())
            .append("overdueAmount", getOverdueAmount())
            .append("repayProcessFee", getRepayProcessFee())
            .append("thirdProcessFee", getThirdProcessFee())
            .append("status", getStatus())
            .append("response", getResponse())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
