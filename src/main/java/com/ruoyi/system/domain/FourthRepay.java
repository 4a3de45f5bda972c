/*
 * Records one repayment made through a four-party payment channel. Like CashfreeRepay, it links
 * user, loan order, loan order item and local transaction ids to the channel's own transaction id.
 * It has no pay type, short link or fee fields. Amounts are separate BigDecimal fields that the
 * class never sums or cross-checks. Each setter stores its argument unchanged and each getter
 * returns it. toString lists all fields plus the create and update times inherited from
 * BaseEntity.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 四方支付记录对象
 */
public class FourthRepay extends BaseEntity
{
    /**
     * Fixed at 1L so Java serialization treats earlier forms of this class as compatible.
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
     * 四方支付产生的唯一交易id
     */
    @Excel(name = "四方支付产生的唯一交易id")
    private String thirdOrderId;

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
    /**
     * orderId is the local transaction id, distinct from loanOrderId and from thirdOrderId. The
     * class keeps all three as independent strings with no checks.
     */
    public void setOrderId(String orderId) 
    {
        this.orderId = orderId;
    }

    public String getOrderId() 
    {
        return orderId;
    }
    public void setThirdOrderId(String thirdOrderId) 
    {
        this.thirdOrderId = thirdOrderId;
    }

    public String getThirdOrderId() 
    {
        return thirdOrderId;
    }
    /**
     * totalAmount is stored as given. The class never adds amount, interest and overdueAmount into
     * it, so callers must keep the parts and the total in step.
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
     * Each BigDecimal keeps its caller's scale. Compare amounts with compareTo, since equals
     * treats 1.0 and 1.00 as unequal.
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
     * overdueDay is an Integer and may be null; unboxing null into an int throws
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
    /**
     * status is a free string; no allowed values are enforced here.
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
     * The third-party message is stored as one unparsed string.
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
        // MULTI_LINE_STYLE prints one field per line, including the full response text.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("loanOrderId", getLoanOrderId())
            .append("loanItemId", getLoanItemId())
            .append("orderId", getOrderId())
            .append("thirdOrderId", getThirdOrderId())
            .append("totalAmount", getTotalAmount())
            .append("amount", getAmount())
            .append("interest", getInterest())
            .append("overdueRate", getOverdueRate())
            .append("overdueDay", getOverdueDay())
            .append("overdueAmount", getOverdueAmount())
            .append("status", getStatus())
            .append("response", getResponse())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
