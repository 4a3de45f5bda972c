/*
 * Mutable record for one company, pairing its own descriptive fields with the audit fields
 * inherited from BaseEntity. Setters store their arguments unchanged with no validation. toString
 * reads every value back through the getters, so overriding a getter also changes the printed
 * text.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 公司对象 corporation
 */
public class Corporation extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Long id;

    /** 公司名称 */
    @Excel(name = "公司名称")
    private String colName;

    /** 上级id */
    @Excel(name = "上级id")
    private Long upId;

    /** 公司地址 */
    @Excel(name = "公司地址")
    private String colAddress;

    /** 公司负责人id */
    @Excel(name = "公司负责人id")
    private String colUser;

    /** 公司性质 */
    @Excel(name = "公司性质")
    private String colNature;

    /** 联系方式 */
    @Excel(name = "联系方式")
    private String colConnection;

    /** 公司注册时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "公司注册时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date colSigninTime;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }
    public void setColName(String colName)
    {
        this.colName = colName;
    }

    public String getColName()
    {
        return colName;
    }
    /**
     * Accepts any Long, including null; this class does not check that the value refers to an
     * existing company.
     */
    public void setUpId(Long upId)
    {
        this.upId = upId;
    }

    public Long getUpId()
    {
        return upId;
    }
    public void setColAddress(String colAddress)
    {
        this.colAddress = colAddress;
    }

    public String getColAddress()
    {
        return colAddress;
    }
    public void setColUser(String colUser)
    {
        this.colUser = colUser;
    }

    public String getColUser()
    {
        return colUser;
    }
    public void setColNature(String colNature)
    {
        this.colNature = colNature;
    }

    public String getColNature()
    {
        return colNature;
    }
    public void setColConnection(String colConnection)
    {
        this.colConnection = colConnection;
    }

    public String getColConnection()
    {
        return colConnection;
    }
    /**
     * For JSON the date is formatted with yyyy-MM-dd, so the time of day carried by the Date is
     * dropped when serialized, while the stored object still keeps it.
     */
    public void setColSigninTime(Date colSigninTime)
    {
        this.colSigninTime = colSigninTime;
    }

    public Date getColSigninTime()
    {
        return colSigninTime;
    }

    /**
     * Prints one name=value pair per line in MULTI_LINE_STYLE: first this class's fields, then
     * createBy, createTime, updateBy and updateTime from BaseEntity; a null value prints as
     * <null>.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("colName", getColName())
            .append("upId", getUpId())
            .append("colAddress", getColAddress())
            .append("colUser", getColUser())
            .append("colNature", getColNature())
            .append("colConnection", getColConnection())
            .append("colSigninTime", getColSigninTime())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
