/*
 * Holds one repayment plan entry as a plain mutable bean, with getter and setter pairs that only
 * read or assign, plus a multi-line toString. It repeats LoanOrder's userId, productId, orderId
 * and most of its money fields, and adds itemId and repayment fields such as repayChannel,
 * repayType and repayProcessRate. It holds no reference to a LoanOrder object, only the same
 * string identifiers. Every instance field except id has an @Excel label, and both Date fields use
 * @JsonFormat to serialize as yyyy-MM-dd. No value is computed or validated here.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 借款订单还款计划对象
 */
public class LoanOrderItem extends BaseEntity
{
    /**
     * This is the same fixed serialization version as LoanOrder, but each class's stream version
     * is checked on its own.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 产品id */
    @Excel(name = "产品id")
    private String productId;

    /** 订单id */
    @Excel(name = "订单id")
    private String orderId;

    /** 还款计划id */
    @Excel(name = "还款计划id")
    private String itemId;

    /** 当期借款金额 */
    @Excel(name = "当期借款金额")
    private BigDecimal amount;

    /** 当期期数 */
    @Excel(name = "当期期数")
    private Integer term;

    /** 当期天数 */
    @Excel(name = "当期天数")
    private Integer days;

    /** 利率 */
    @Excel(name = "利率")
    private BigDecimal interestRate;

    /** 当期利息 */
    @Excel(name = "当期利息")
    private BigDecimal interest;

    /** 服务费率 */
    @Excel(name = "服务费率")
    private BigDecimal serviceRate;

    /** 放款前扣除的当期服务费 */
    @Excel(name = "放款前扣除的当期服务费")
    private BigDecimal serviceFee;

    /** 当期税 */
    @Excel(name = "当期税")
    private BigDecimal gst;

    /** 预计还款时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "预计还款时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date repayTime;

    /** 逾期费率 */
    @Excel(name = "逾期费率")
    private BigDecimal overdueRate;

    /** 当期逾期天数 */
    @Excel(name = "当期逾期天数")
    private Integer overdueDay;

    /** 当期逾期费 */
    @Excel(name = "当期逾期费")
    private BigDecimal overdueAmount;

    /** 第三方还款订单号 */
    @Excel(name = "第三方还款订单号")
    private String thirdRepayOrderId;

    /** 还款方式 */
    @Excel(name = "还款方式")
    private String repayChannel;

    /** 还款类型 */
    @Excel(name = "还款类型")
    private String repayType;

    /** 实际还款金额 */
    @Excel(name = "实际还款金额")
    private BigDecimal realRepayAmount;

    /** 实际还款时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "实际还款时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date realRepayTime;

    /** 还款手续费率 */
    @Excel(name = "还款手续费率")
    private BigDecimal repayProcessRate;

    /** 还款手续费 */
    @Excel(name = "还款手续费")
    private BigDecimal repayProcessFee;

    /** 状态 */
    @Excel(name = "状态")
    private String status;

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
    public void setProductId(String productId)
    {
        this.productId = productId;
    }

    public String getProductId()
    {
        return productId;
    }
    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public String getOrderId()
    {
        return orderId;
    }
    /**
     * itemId is a String separate from the numeric id, and neither is generated or checked here.
     */
    public void setItemId(String itemId)
    {
        this.itemId = itemId;
    }

    public String getItemId()
    {
        return itemId;
    }
    /**
     * amount, interest, serviceFee, gst and overdueAmount are stored as passed. Nothing here sums
     * entries or checks them against an order's totals. BigDecimal values such as 5.00 and 5 count
     * as equal only under compareTo, not equals.
     */
    public void setAmount(BigDecimal amount)
    {
        this.amount = amount;
    }

    public BigDecimal getAmount()
    {
        return amount;
    }
    /**
     * term and days are nullable Integers, so unboxing an unset one throws a NullPointerException.
     */
    public void setTerm(Integer term)
    {
        this.term = term;
    }

    public Integer getTerm()
    {
        return term;
    }
    public void setDays(Integer days)
    {
        this.days = days;
    }

    public Integer getDays()
    {
        return days;
    }
    public void setInterestRate(BigDecimal interestRate)
    {
        this.interestRate = interestRate;
    }

    public BigDecimal getInterestRate()
    {
        return interestRate;
    }
    public void setInterest(BigDecimal interest)
    {
        this.interest = interest;
    }

    public BigDecimal getInterest()
    {
        return interest;
    }
    public void setServiceRate(BigDecimal serviceRate)
    {
        this.serviceRate = serviceRate;
    }

    public BigDecimal getServiceRate()
    {
        return serviceRate;
    }
    public void setServiceFee(BigDecimal serviceFee)
    {
        this.serviceFee = serviceFee;
    }

    public BigDecimal getServiceFee()
    {
        return serviceFee;
    }
    public void setGst(BigDecimal gst)
    {
        this.gst = gst;
    }

    public BigDecimal getGst()
    {
        return gst;
    }
    /**
     * repayTime and realRepayTime store and return the caller's mutable Date object without
     * copying, so a change made on either side affects this entry.
     */
    public void setRepayTime(Date repayTime)
    {
        this.repayTime = repayTime;
    }

    public Date getRepayTime()
    {
        return repayTime;
    }
    public void setOverdueRate(BigDecimal overdueRate)
    {
        this.overdueRate = overdueRate;
    }

    public BigDecimal getOverdueRate()
    {
        return overdueRate;
    }
    public Integer getOverdueDay() {
        return overdueDay;
    }

    public void setOverdueDay(Integer overdueDay) {
        this.overdueDay = overdueDay;
    }

    public void setOverdueAmount(BigDecimal overdueAmount)
    {
        this.overdueAmount = overdueAmount;
    }

    public BigDecimal getOverdueAmount()
    {
        return overdueAmount;
    }
    public void setThirdRepayOrderId(String thirdRepayOrderId)
    {
        this.thirdRepayOrderId = thirdRepayOrderId;
    }

    public String getThirdRepayOrderId()
    {
        return thirdRepayOrderId;
    }
    public void setRepayChannel(String repayChannel)
    {
        this.repayChannel = repayChannel;
    }

    public String getRepayChannel()
    {
        return repayChannel;
    }
    /**
     * repayChannel, repayType and status accept any String, including null, with no check against
     * a fixed set of values.
     */
    public void setRepayType(String repayType)
    {
        this.repayType = repayType;
    }

    public String getRepayType()
    {
        return repayType;
    }
    /**
     * realRepayAmount is not compared with amount plus interest and fees, so any paid figure is
     * stored without complaint.
     */
    public void setRealRepayAmount(BigDecimal realRepayAmount)
    {
        this.realRepayAmount = realRepayAmount;
    }

    public BigDecimal getRealRepayAmount()
    {
        return realRepayAmount;
    }
    public void setRealRepayTime(Date realRepayTime)
    {
        this.realRepayTime = realRepayTime;
    }

    public Date getRealRepayTime()
    {
        return realRepayTime;
    }
    /**
     * repayProcessRate is kept apart from repayProcessFee, and nothing here derives the fee from
     * the rate and realRepayAmount.
     */
    public void setRepayProcessRate(BigDecimal repayProcessRate)
    {
        this.repayProcessRate = repayProcessRate;
    }

    public BigDecimal getRepayProcessRate()
    {
        return repayProcessRate;
    }
    public void setRepayProcessFee(BigDecimal repayProcessFee)
    {
        this.repayProcessFee = repayProcessFee;
    }

    public BigDecimal getRepayProcessFee()
    {
        return repayProcessFee;
    }
    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }

    /**
     * Lists fields in declaration order, one per line, followed by createTime and updateTime from
     * BaseEntity. Unset fields print as <null>, and a field added to the class stays out of this
     * output until it is appended here.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("productId", getProductId())
            .append("orderId", getOrderId())
            .append("itemId", getItemId())
            .append("amount", getAmount())
            .append("term", getTerm())
            .append("days", getDays())
            .append("interestRate", getInterestRate())
            .append("interest", getInterest())
            .append("serviceRate", getServiceRate())
            .append("serviceFee", getServiceFee())
            .append("gst", getGst())
            .append("repayTime", getRepayTime())
            .append("overdueRate", getOverdueRate())
            .append("overdueDay", getOverdueDay())
            .append("overdueAmount", getOverdueAmount())
            .append("thirdRepayOrderId", getThirdRepayOrderId())
            .append("repayChannel", getRepayChannel())
            .append("repayType", getRepayType())
            .append("realRepayAmount", getRealRepayAmount())
            .append("realRepayTime", getRealRepayTime())
            .append("repayProcessRate", getRepayProcessRate())
            .append("repayProcessFee", getRepayProcessFee())
            .append("status", getStatus())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
