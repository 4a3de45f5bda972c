/*
 * Plain bean recording one SMS send: the destination mobile, the code of the template used, the
 * message content and a send status. templateCode holds a template's code string, the same value
 * as SmsTemplate.code, rather than its numeric id.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

/**
 * 短信发送记录对象
 */
public class SmsRecord extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 手机号 */
    @Excel(name = "手机号")
    private String mobile;

    /** 模板编码 */
    @Excel(name = "模板编码")
    private String templateCode;

    /** 短信内容 */
    @Excel(name = "短信内容")
    private String content;

    /** 发送状态 */
    @Excel(name = "发送状态")
    private String status;

    public void setId(Integer id)
    {
        this.id = id;
    }

    public Integer getId()
    {
        return id;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    public String getMobile()
    {
        return mobile;
    }

    public void setTemplateCode(String templateCode)
    {
        this.templateCode = templateCode;
    }

    public String getTemplateCode()
    {
        return templateCode;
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
     * The status is free text, and nothing here limits which values it may take.
     */
    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }
}
