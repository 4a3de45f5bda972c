/*
 * Holds one loan application. It carries user, product and order ids, channel codes, a first-apply
 * flag, purpose, coordinates, reason and status, the machine review pass time, contract link, time
 * and type, two processing flags and the app version. The two Date fields carry Jackson's
 * @JsonFormat with pattern yyyy-MM-dd, so JSON shows only the calendar day, and a value with a
 * time of day is written without it. Setters store values as passed and getters return them.
 * toString lists the fields with the inherited create and update times, except the coordinates.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户借款信息对象
 */
public class LoanApply extends BaseEntity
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
     * 产品id
     */
    @Excel(name = "产品id")
    private String productId;

    /**
     * 借款订单id
     */
    @Excel(name = "借款订单id")
    private String orderId;

    /**
     * 用户渠道来源
     */
    @Excel(name = "用户渠道来源")
    private String channelCode;

    /**
     * API渠道号
     */
    @Excel(name = "API渠道号")
    private String apiChannelCode;

    /**
     * 是否首次申请
     */
    @Excel(name = "是否首次申请")
    private String firstApply;

    /**
     * 借款用途
     */
    @Excel(name = "借款用途")
    private String loanPurpose;
    /**
     * Longitude is kept as text with no parsing or range check. Non-numeric strings and values
     * outside -180 to 180 are stored as given.
     */
    @Excel(name = "经度")
    private String longitudeG;
    /**
     * Latitude is likewise unparsed text. Nothing enforces the -90 to 90 range.
     */
    @Excel(name = "纬度")
    private String latitudeG;

    /**
     * 原因
     */
    @Excel(name = "原因")
    private String reason;

    /**
     * 状态
     */
    @Excel(name = "状态")
    private String status;

    /**
     * 机审通过时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "机审通过时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date machinePassTime;

    /**
     * 借款合同链接
     */
    @Excel(name = "借款合同链接")
    private String loanContractUrl;

    /**
     * 借款合同生效时间
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "借款合同生效时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date loanContractTime;

    /**
     * 合同签署类型,SYS:系统生成,USER:用户操作
     */
    @Excel(name = "合同签署类型,SYS:系统生成,USER:用户操作")
    private String loanContractType;

    /**
     * 是否跑完用户特性
     */
    @Excel(name = "是否跑完用户特性")
    private String parseFlag;

    /**
     * 是否已确认用款
     */
    @Excel(name = "是否已确认用款")
    private String returnSignFlag;

    /**
     * app版本号
     */
    @Excel(name = "app版本号")
    private String appVersion;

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
     * firstApply is a free string flag; nothing here restricts its values or derives it from other
     * applications.
     */
    public void setFirstApply(String firstApply)
    {
        this.firstApply = firstApply;
    }

    public String getFirstApply()
    {
        return firstApply;
    }
    public void setLoanPurpose(String loanPurpose)
    {
        this.loanPurpose = loanPurpose;
    }

    public String getLoanPurpose()
    {
        return loanPurpose;
    }

    /**
     * The coordinate accessors follow the same store-and-return pattern as the other fields, with
     * no conversion between text and numbers.
     */
    public String getLongitudeG() {
        return longitudeG;
    }

    public void setLongitudeG(String longitudeG) {
        this.longitudeG = longitudeG;
    }

    public String getLatitudeG() {
        return latitudeG;
    }

    public void setLatitudeG(String latitudeG) {
        this.latitudeG = latitudeG;
    }

    public void setReason(String reason)
    {
        this.reason = reason;
    }

    public String getReason()
    {
        return reason;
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
     * Date is mutable and this setter keeps the caller's reference. If the caller later changes
     * that Date object, the value held here changes too.
     */
    public void setMachinePassTime(Date machinePassTime)
    {
        this.machinePassTime = machinePassTime;
    }

    public Date getMachinePassTime()
    {
        return machinePassTime;
    }
    public void setLoanContractUrl(String loanContractUrl)
    {
        this.loanContractUrl = loanContractUrl;
    }

    public String getLoanContractUrl()
    {
        return loanContractUrl;
    }
    public void setLoanContractTime(Date loanContractTime)
    {
        this.loanContractTime = loanContractTime;
    }

    public Date getLoanContractTime()
    {
        return loanContractTime;
    }
    /**
     * The value is not validated against the two types listed in the field's Excel header.
     */
    public void setLoanContractType(String loanContractType)
    {
        this.loanContractType = loanContractType;
    }

    public String getLoanContractType()
    {
        return loanContractType;
    }
    /**
     * parseFlag and returnSignFlag are plain strings. Setting one has no effect on status or on
     * the other flag.
     */
    public void setParseFlag(String parseFlag)
    {
        this.parseFlag = parseFlag;
    }

    public String getParseFlag()
    {
        return parseFlag;
    }
    public void setReturnSignFlag(String returnSignFlag)
    {
        this.returnSignFlag = returnSignFlag;
    }

    public String getReturnSignFlag()
    {
        return returnSignFlag;
    }
    /**
     * appVersion is stored as given; nothing here compares it with AppVersion records.
     */
    public void setAppVersion(String appVersion)
    {
        this.appVersion = appVersion;
    }

    public String getAppVersion()
    {
        return appVersion;
    }

    @Override
    public String toString() {
        // Fields are appended in declaration order, but longitudeG and latitudeG are not appended,
        // so the coordinates never appear in this string.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("productId", getProductId())
            .append("orderId", getOrderId())
            .append("channelCode", getChannelCode())
            .append("apiChannelCode", getApiChannelCode())
            .append("firstApply", getFirstApply())
            .append("loanPurpose", getLoanPurpose())
            .append("reason", getReason())
            .append("status", getStatus())
            .append("machinePassTime", getMachinePassTime())
            .append("loanContractUrl", getLoanContractUrl())
            .append("loanContractTime", getLoanContractTime())
            .append("loanContractType", getLoanContractType())
            .append("parseFlag", getParseFlag())
            .append("returnSignFlag", getReturnSignFlag())
            .append("appVersion", getAppVersion())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
