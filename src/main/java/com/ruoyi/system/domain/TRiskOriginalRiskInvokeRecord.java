/*
 * Records one call to an outside risk-control service: the order it concerned, a request type
 * string, the raw request and response text, and the key and URL used. Each setter is a plain
 * assignment with no validation and each getter returns the stored value, so the record mirrors
 * exactly what the caller captured. Creation and update times come from BaseEntity.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 第三方风控风险调用记录对象
 */
public class TRiskOriginalRiskInvokeRecord extends BaseEntity
{
    /**
     * Fixed serialization version; changing it makes previously serialized copies of this object
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** 订单号 */
    @Excel(name = "订单号")
    private String orderId;

    /** 请求类型,type 可能关键字 */
    @Excel(name = "请求类型,type 可能关键字")
    private String typz;

    /** 请求参数 */
    @Excel(name = "请求参数")
    private String reqParams;

    /** 响应参数 */
    @Excel(name = "响应参数")
    private String respParams;

    /** 请求key */
    @Excel(name = "请求key")
    private String reqKey;

    /** 请求url */
    @Excel(name = "请求url")
    private String reqUrl;

    public void setId(Long id) 
    {
        this.id = id;
    }

    public Long getId() 
    {
        return id;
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
     * The heading says the type may be a keyword, but any string, null included, is accepted.
     */
    public void setTypz(String typz) 
    {
        this.typz = typz;
    }

    public String getTypz() 
    {
        return typz;
    }
    /**
     * Raw request text is kept verbatim with no parsing or trimming.
     */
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
     * The request key is also appended by toString, so logging this object shows it.
     */
    public void setReqKey(String reqKey) 
    {
        this.reqKey = reqKey;
    }

    public String getReqKey() 
    {
        return reqKey;
    }
    public void setReqUrl(String reqUrl) 
    {
        this.reqUrl = reqUrl;
    }

    public String getReqUrl() 
    {
        return reqUrl;
    }

    @Override
    public String toString() {
        // Multi-line dump of every field plus the inherited timestamps; null values print as
        // <null>.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("orderId", getOrderId())
            .append("typz", getTypz())
            .append("reqParams", getReqParams())
            .append("respParams", getRespParams())
            .append("reqKey", getReqKey())
            .append("reqUrl", getReqUrl())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
