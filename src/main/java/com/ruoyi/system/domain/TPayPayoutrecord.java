/*
 * Holds one payout gateway call: a request serial number, the order and sub-order, the third
 * party's own order number, a status, a channel, the amount that was requested next to the amount
 * the third party reported, the raw request and response, the destination bank card number and
 * IFSC code, and free extension text. Each setter assigns its argument with no checks and each
 * getter returns it unchanged, so any agreement between fields, such as the two amounts matching,
 * must be handled by callers. The remark, createTime and updateTime values are inherited from
 * BaseEntity.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 放款网关记录对象
 */
public class TPayPayoutrecord extends BaseEntity
{
    /**
     * Fixed serialization version; changing it makes previously serialized copies of this object
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 请求流水号 */
    @Excel(name = "请求流水号")
    private String reqSerialNumber;

    /** 订单号 */
    @Excel(name = "订单号")
    private String orderId;

    /** 订单号-子单 */
    @Excel(name = "订单号-子单")
    private String orderIdItem;

    /** 第三方平台订单号 */
    @Excel(name = "第三方平台订单号")
    private String orderIdThird;

    /** 还款状态 SUCCESS 成功 FAILED 失败 PEOCESSING 进行中 */
    @Excel(name = "还款状态 SUCCESS 成功 FAILED 失败 PEOCESSING 进行中")
    private String payStatuz;

    /** 平台Channel */
    @Excel(name = "平台Channel")
    private String channelz;

    /** 第三方返回的这个订单的金额 */
    @Excel(name = "第三方返回的这个订单的金额")
    private BigDecimal amountThirdResp;

    /** 请求过来的金额 */
    @Excel(name = "请求过来的金额")
    private BigDecimal amountReq;

    /** 请求参数 */
    @Excel(name = "请求参数")
    private String reqParams;

    /** 响应参数 */
    @Excel(name = "响应参数")
    private String respParams;

    /** 放款银行卡card_no */
    @Excel(name = "放款银行卡card_no")
    private String loanBankCardCardNo;

    /** 放款银行卡ifsc_code */
    @Excel(name = "放款银行卡ifsc_code")
    private String loanBankCardIfscCode;

    /** 扩展内容 */
    @Excel(name = "扩展内容")
    private String ext;

    public void setId(Long id) 
    {
        this.id = id;
    }

    public Long getId() 
    {
        return id;
    }
    /**
     * No uniqueness or format is enforced on the serial number here; two records may carry the
     * same value.
     */
    public void setReqSerialNumber(String reqSerialNumber) 
    {
        this.reqSerialNumber = reqSerialNumber;
    }

    public String getReqSerialNumber() 
    {
        return reqSerialNumber;
    }
    public void setOrderId(String orderId) 
    {
        this.orderId = orderId;
    }

    public String getOrderId() 
    {
        return orderId;
    }
    public void setOrderIdItem(String orderIdItem) 
    {
        this.orderIdItem = orderIdItem;
    }

    public String getOrderIdItem() 
    {
        return orderIdItem;
    }
    public void setOrderIdThird(String orderIdThird) 
    {
        this.orderIdThird = orderIdThird;
    }

    public String getOrderIdThird() 
    {
        return orderIdThird;
    }
    /**
     * The column heading lists SUCCESS, FAILED and PEOCESSING, but the setter accepts any string,
     * so code comparing statuses must use the exact literal that was stored.
     */
    public void setPayStatuz(String payStatuz) 
    {
        this.payStatuz = payStatuz;
    }

    public String getPayStatuz() 
    {
        return payStatuz;
    }
    public void setChannelz(String channelz) 
    {
        this.channelz = channelz;
    }

    public String getChannelz() 
    {
        return channelz;
    }
    /**
     * The reported and requested amounts are separate BigDecimal fields so the two can be
     * compared. BigDecimal keeps its scale, so 100 and 100.00 are equal by compareTo but not by
     * equals, and they print differently in toString.
     */
    public void setAmountThirdResp(BigDecimal amountThirdResp) 
    {
        this.amountThirdResp = amountThirdResp;
    }

    public BigDecimal getAmountThirdResp() 
    {
        return amountThirdResp;
    }
    public void setAmountReq(BigDecimal amountReq) 
    {
        this.amountReq = amountReq;
    }

    public BigDecimal getAmountReq() 
    {
        return amountReq;
    }
    public void setReqParams(String reqParams) 
    {
        this.reqParams = reqParams;
    }

    public String getReqParams() 
    {
        return reqParams;
    }
    public void setRespParams(String respParams) 
    {
        this.respParams = respParams;
    }

    public String getRespParams() 
    {
        return respParams;
    }
    /**
     * As a String, the card number keeps leading zeros that a numeric type would drop, so "00123"
     * stays "00123" instead of 123.
     */
    public void setLoanBankCardCardNo(String loanBankCardCardNo) 
    {
        this.loanBankCardCardNo = loanBankCardCardNo;
    }

    public String getLoanBankCardCardNo() 
    {
        return loanBankCardCardNo;
    }
    /**
     * The IFSC code is stored as given, with no length or pattern check.
     */
    public void setLoanBankCardIfscCode(String loanBankCardIfscCode) 
    {
        this.loanBankCardIfscCode = loanBankCardIfscCode;
    }

    public String getLoanBankCardIfscCode() 
    {
        return loanBankCardIfscCode;
    }
    /**
     * Free-form extension text with no structure imposed here.
     */
    public void setExt(String ext) 
    {
        this.ext = ext;
    }

    public String getExt() 
    {
        return ext;
    }

    @Override
    public String toString() {
        // Multi-line dump of every field, including the inherited remark and timestamps; the card
        // number and the raw request and response text are printed in full, and null values print
        // as <null>.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("reqSerialNumber", getReqSerialNumber())
            .append("orderId", getOrderId())
            .append("orderIdItem", getOrderIdItem())
            .append("orderIdThird", getOrderIdThird())
            .append("payStatuz", getPayStatuz())
            .append("channelz", getChannelz())
            .append("amountThirdResp", getAmountThirdResp())
            .append("amountReq", getAmountReq())
            .append("reqParams", getReqParams())
            .append("respParams", getRespParams())
            .append("remark", getRemark())
            .append("loanBankCardCardNo", getLoanBankCardCardNo())
            .append("loanBankCardIfscCode", getLoanBankCardIfscCode())
            .append("ext", getExt())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
