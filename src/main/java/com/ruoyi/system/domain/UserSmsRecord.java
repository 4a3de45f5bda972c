/*
 * Holds one text message linked to a user: phone number, name, body, time, direction, protocol in
 * both a normalized and a raw form, the read and seen flags, a status and a sent value. The @Excel
 * annotations give each exported field its spreadsheet column header, and @JsonFormat trims
 * smsTime to a date when it is written as JSON. Every field is set and read through plain
 * accessors that do no checks or conversion, so null and any string pass straight through.
 * createTime and updateTime come from BaseEntity and appear only in toString.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户短信对象
 * 
 */
public class UserSmsRecord extends BaseEntity
{
    /**
     * Java serialization uses this to match stored instances against the class, so changing it
     * makes instances stored earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 手机号 */
    @Excel(name = "手机号")
    private String mobile;

    /** 姓名 */
    @Excel(name = "姓名")
    private String name;

    /** 短信内容 */
    @Excel(name = "短信内容")
    private String content;

    /** 时间 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date smsTime;

    /** 类型，RECEIVE接收，SEND发送 */
    @Excel(name = "类型，RECEIVE接收，SEND发送")
    private String type;

    /** 短信协议：SMS普通短信，MMS彩信 */
    @Excel(name = "短信协议：SMS普通短信，MMS彩信")
    private String protocal;

    /** 短信类型,原始数据 */
    @Excel(name = "短信类型,原始数据")
    private String typeOri;

    /** 协议类型：原始数据 */
    @Excel(name = "协议类型：原始数据")
    private String protocolOri;

    /** 接收人即person */
    @Excel(name = "接收人即person")
    private String person;

    /** cid */
    @Excel(name = "cid")
    private String cid;

    /** 短信是否被读取 */
    @Excel(name = "短信是否被读取")
    private String read;

    /** 短信的主题，如果存在 */
    @Excel(name = "短信的主题，如果存在")
    private String subject;

    /** 短信是否被用户看到 */
    @Excel(name = "短信是否被用户看到")
    private String seen;

    /** 消息的状态值，如果未收到状态，则为-1 */
    @Excel(name = "消息的状态值，如果未收到状态，则为-1")
    private String status;

    /** 短信发送时间与接收日期是同一个值 */
    @Excel(name = "短信发送时间与接收日期是同一个值")
    private String dateSent;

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
    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getMobile()
    {
        return mobile;
    }
    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
    public void setContent(String content)
    {
        this.content = content;
    }

    public String getContent()
    {
        return content;
    }
    /**
     * The Date keeps the time of day in memory, but JSON and Excel output both format it as
     * yyyy-MM-dd. A message at 14:30 therefore shows only its day, and two messages from the same
     * day look alike in exports.
     */
    public void setSmsTime(Date smsTime)
    {
        this.smsTime = smsTime;
    }

    public Date getSmsTime()
    {
        return smsTime;
    }
    /**
     * Nothing here checks the value against the two documented codes, so any string, including
     * null, is stored and exported as given.
     */
    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }
    public void setProtocal(String protocal)
    {
        this.protocal = protocal;
    }

    public String getProtocal()
    {
        return protocal;
    }
    public void setTypeOri(String typeOri)
    {
        this.typeOri = typeOri;
    }

    public String getTypeOri()
    {
        return typeOri;
    }
    public void setProtocolOri(String protocolOri)
    {
        this.protocolOri = protocolOri;
    }

    public String getProtocolOri()
    {
        return protocolOri;
    }
    public void setPerson(String person)
    {
        this.person = person;
    }

    public String getPerson()
    {
        return person;
    }
    public void setCid(String cid)
    {
        this.cid = cid;
    }

    public String getCid()
    {
        return cid;
    }
    /**
     * read and seen are kept as text rather than booleans, so whatever form the caller supplies,
     * such as "1" or "true", is stored and exported unchanged.
     */
    public void setRead(String read)
    {
        this.read = read;
    }

    public String getRead()
    {
        return read;
    }
    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public String getSubject()
    {
        return subject;
    }
    public void setSeen(String seen)
    {
        this.seen = seen;
    }

    public String getSeen()
    {
        return seen;
    }
    /**
     * Because status is a String, the "no status" case arrives as the text "-1", so callers must
     * compare it as a string and not as a number.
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
     * Unlike smsTime, this is a String with no format annotation, so JSON and Excel show it
     * exactly as stored.
     */
    public void setDateSent(String dateSent)
    {
        this.dateSent = dateSent;
    }

    public String getDateSent()
    {
        return dateSent;
    }

    @Override
    public String toString() {
        // Multi-line style prints one field per line. It includes the two BaseEntity timestamps
        // and the full message content, so any log that prints a record also records the message
        // text.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("mobile", getMobile())
            .append("name", getName())
            .append("content", getContent())
            .append("smsTime", getSmsTime())
            .append("type", getType())
            .append("protocal", getProtocal())
            .append("typeOri", getTypeOri())
            .append("protocolOri", getProtocolOri())
            .append("person", getPerson())
            .append("cid", getCid())
            .append("read", getRead())
            .append("subject", getSubject())
            .append("seen", getSeen())
            .append("status", getStatus())
            .append("dateSent", getDateSent())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
