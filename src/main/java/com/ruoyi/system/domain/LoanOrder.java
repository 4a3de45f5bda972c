/*
 * Holds one loan order as a plain mutable bean: private fields, each with a getter and a setter
 * that only read or assign it, plus a multi-line toString. Every instance field except id carries
 * an @Excel label, and date fields also carry a width and date format for spreadsheet export. The
 * four Date fields also carry @JsonFormat, so Jackson writes them as yyyy-MM-dd without a time of
 * day. Nothing here computes, validates or cross-checks the money, term or status values, so
 * whatever a caller sets is what gets exported or serialized. createTime and updateTime come from
 * BaseEntity, and this class reads them only in toString.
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
 * 借款订单对象
 */
public class LoanOrder extends BaseEntity
{
    /**
     * Java serialization compares this value when reading an object back. Keeping it fixed at 1L
     * means that adding a field and recompiling does not by itself make previously serialized
     * instances unreadable.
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

    /** 用户渠道来源 */
    @Excel(name = "用户渠道来源")
    private String channelCode;

    /** API渠道号 */
    @Excel(name = "API渠道号")
    private String apiChannelCode;

    /** 总借款金额 */
    @Excel(name = "总借款金额")
    private BigDecimal amount;

    /** 总期数 */
    @Excel(name = "总期数")
    private Integer term;

    /** 总天数 */
    @Excel(name = "总天数")
    private Integer days;

    /** 利率 */
    @Excel(name = "利率")
    private BigDecimal interestRate;

    /** 总利息 */
    @Excel(name = "总利息")
    private BigDecimal interest;

    /** 服务费率 */
    @Excel(name = "服务费率")
    private BigDecimal serviceRate;

    /** 放款前扣除的总服务费 */
    @Excel(name = "放款前扣除的总服务费")
    private BigDecimal serviceFee;

    /** 总税 */
    @Excel(name = "总税")
    private BigDecimal gst;

    /** 是否是首次借款 */
    @Excel(name = "是否是首次借款")
    private String firstLoan;

    /** 实际放款金额 */
    @Excel(name = "实际放款金额")
    private BigDecimal realAmount;

    /** 放款时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "放款时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date loanTime;

    /** 放款渠道 */
    @Excel(name = "放款渠道")
    private String loanChannel;

    /** 放款手续费率 */
    @Excel(name = "放款手续费率")
    private BigDecimal loanProcessRate;

    /** 放款手续费 */
    @Excel(name = "放款手续费")
    private BigDecimal loanProcessFee;

    /** 第三方放款订单号 */
    @Excel(name = "第三方放款订单号")
    private String thirdLoanOrderId;

    /** 预计还款时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "预计还款时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date repayTime;

    /** 逾期费率 */
    @Excel(name = "逾期费率")
    private BigDecimal overdueRate;

    /** 总逾期天数 */
    @Excel(name = "总逾期天数")
    private Integer overdueDay;

    /** 总逾期费 */
    @Excel(name = "总逾期费")
    private BigDecimal overdueAmount;

    /** 实际还款总金额 */
    @Excel(name = "实际还款总金额")
    private BigDecimal realRepayAmount;

    /** 结清时间(订单完全结清时间) */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "结清时间(订单完全结清时间)", width = 30, dateFormat = "yyyy-MM-dd")
    private Date realRepayTime;

    /** 还款总手续费 */
    @Excel(name = "还款总手续费")
    private BigDecimal repayProcessFee;

    /** 申请时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "申请时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date applyTime;

    /** 状态 */
    @Excel(name = "状态")
    private String status;

    /** 是否已提额YES,NO */
    @Excel(name = "是否已提额YES,NO")
    private String addLimitFlag;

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
    public void setChannelCode(String channelCode)
    {
        this.channelCode = channelCode;
    }

    public String getChannelCode()
    {
        return channelCode;
    }
    public void setApiChannelCode(String apiChannelCode)
    {
        this.apiChannelCode = apiChannelCode;
    }

    public String getApiChannelCode()
    {
        return apiChannelCode;
    }
    /**
     * BigDecimal keeps its scale, so 0.10 and 0.1 are not equal under equals() even though
     * compareTo returns 0. Compare amounts stored here with compareTo.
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
     * term and days are wrapper Integers, so they are null until set. Unboxing an unset one into
     * int arithmetic throws a NullPointerException.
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
    /**
     * Rates and fees are stored exactly as passed. This class never derives interest from
     * interestRate or serviceFee from serviceRate, so the caller must keep each pair consistent.
     */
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
    public void setFirstLoan(String firstLoan)
    {
        this.firstLoan = firstLoan;
    }

    public String getFirstLoan()
    {
        return firstLoan;
    }
    /**
     * realAmount is likewise independent of amount, serviceFee and gst here, because no setter
     * adjusts any other field.
     */
    public void setRealAmount(BigDecimal realAmount)
    {
        this.realAmount = realAmount;
    }

    public BigDecimal getRealAmount()
    {
        return realAmount;
    }
    /**
     * The Date reference is stored as is, and Date is mutable, so later changes to the caller's
     * Date object show up in this order. The same holds for repayTime, realRepayTime and
     * applyTime.
     */
    public void setLoanTime(Date loanTime)
    {
        this.loanTime = loanTime;
    }

    /**
     * Returns the internal Date object itself, so a caller that mutates the result also changes
     * this order's loan time.
     */
    public Date getLoanTime()
    {
        return loanTime;
    }
    public void setLoanChannel(String loanChannel)
    {
        this.loanChannel = loanChannel;
    }

    public String getLoanChannel()
    {
        return loanChannel;
    }
    public void setLoanProcessRate(BigDecimal loanProcessRate)
    {
        this.loanProcessRate = loanProcessRate;
    }

    public BigDecimal getLoanProcessRate()
    {
        return loanProcessRate;
    }
    public void setLoanProcessFee(BigDecimal loanProcessFee)
    {
        this.loanProcessFee = loanProcessFee;
    }

    public BigDecimal getLoanProcessFee()
    {
        return loanProcessFee;
    }
    public void setThirdLoanOrderId(String thirdLoanOrderId)
    {
        this.thirdLoanOrderId = thirdLoanOrderId;
    }

    public String getThirdLoanOrderId()
    {
        return thirdLoanOrderId;
    }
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
    /**
     * This getter and setter pair appears in reverse order compared with the others, which has no
     * effect. overdueDay is a nullable Integer, like term and days.
     */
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
    public void setRepayProcessFee(BigDecimal repayProcessFee)
    {
        this.repayProcessFee = repayProcessFee;
    }

    public BigDecimal getRepayProcessFee()
    {
        return repayProcessFee;
    }
    public void setApplyTime(Date applyTime)
    {
        this.applyTime = applyTime;
    }

    public Date getApplyTime()
    {
        return applyTime;
    }
    /**
     * status is a free String with no check against a fixed set of values. Any value, including
     * null or empty, is accepted and exported as given.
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
     * The label names YES and NO as the expected values, but the setter accepts any String.
     * firstLoan is likewise an unchecked String rather than a boolean.
     */
    public void setAddLimitFlag(String addLimitFlag)
    {
        this.addLimitFlag = addLimitFlag;
    }

    public String getAddLimitFlag()
    {
        return addLimitFlag;
    }

    /**
     * Builds a MULTI_LINE_STYLE dump with one name=value line per field in declaration order,
     * followed by createTime and updateTime from BaseEntity. ToStringBuilder prints unset fields
     * as <null>, so an order with only id 5 set shows id=5 and then <null> for every other entry.
     * A field added to the class is not listed until it is appended here.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("productId", getProductId())
            .append("orderId", getOrderId())
            .append("channelCode", getChannelCode())
            .append("apiChannelCode", getApiChannelCode())
            .append("amount", getAmount())
            .append("term", getTerm())
            .append("days", getDays())
            .append("interestRate", getInterestRate())
            .append("interest", getInterest())
            .append("serviceRate", getServiceRate())
            .append("serviceFee", getServiceFee())
            .append("gst", getGst())
            .append("firstLoan", getFirstLoan())
            .append("realAmount", getRealAmount())
            .append("loanTime", getLoanTime())
            .append("loanChannel", getLoanChannel())
            .append("loanProcessRate", getLoanProcessRate())
            .append("loanProcessFee", getLoanProcessFee())
            .append("thirdLoanOrderId", getThirdLoanOrderId())
            .append("repayTime", getRepayTime())
            .append("overdueRate", getOverdueRate())
            .append("overdueDay", getOverdueDay())
            .append("overdueAmount", getOverdueAmount())
            .append("realRepayAmount", getRealRepayAmount())
            .append("realRepayTime", getRealRepayTime())
            .append("repayProcessFee", getRepayProcessFee())
            .append("applyTime", getApplyTime())
            .append("status", getStatus())
            .append("addLimitFlag", getAddLimitFlag())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
