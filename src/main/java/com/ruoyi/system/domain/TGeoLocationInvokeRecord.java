/*
 * Records one outbound lookup for location coordinates: the latitude and longitude, the order it
 * served, the raw request and response text, and the key and URL the request used. Each setter is
 * a plain assignment and each getter returns the stored value, so the record keeps whatever the
 * caller captured. Creation and update times come from BaseEntity.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * (地区坐标的)第三方调用记录对象
 */
public class TGeoLocationInvokeRecord extends BaseEntity
{
    /**
     * Fixed serialization version; changing it makes previously serialized copies of this object
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Long id;

    /** lat */
    @Excel(name = "lat")
    private String lat;

    /** lon */
    @Excel(name = "lon")
    private String lon;

    /** 订单号 */
    @Excel(name = "订单号")
    private String orderId;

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
    /**
     * Coordinates are kept as strings, so their digits and sign stay exactly as received, and no
     * numeric parsing happens here, meaning a malformed value is stored without any error.
     */
    public void setLat(String lat) 
    {
        this.lat = lat;
    }

    public String getLat() 
    {
        return lat;
    }
    public void setLon(String lon) 
    {
        this.lon = lon;
    }

    public String getLon() 
    {
        return lon;
    }
    public void setOrderId(String orderId) 
    {
        this.orderId = orderId;
    }

    public String getOrderId() 
    {
        return orderId;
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
     * The request key is also appended by toString, so any log line built from this object shows
     * it in full.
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
        // Multi-line dump of every field plus the inherited createTime and updateTime; null values
        // print as <null>.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("lat", getLat())
            .append("lon", getLon())
            .append("orderId", getOrderId())
            .append("reqParams", getReqParams())
            .append("respParams", getRespParams())
            .append("reqKey", getReqKey())
            .append("reqUrl", getReqUrl())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
