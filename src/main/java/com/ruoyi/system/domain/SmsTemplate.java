/*
 * Plain bean for an SMS template with a code that SmsRecord.templateCode refers to, a display
 * name, the content text and a status. The setters assign without checks, so any rule that codes
 * must be unique has to be kept by the table or by whatever saves the template.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

/**
 * 短信模板对象
 */
public class SmsTemplate extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 模板编码 */
    @Excel(name = "模板编码")
    private String code;

    /** 模板名称 */
    @Excel(name = "模板名称")
    private String name;

    /** 模板内容 */
    @Excel(name = "模板内容")
    private String content;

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

    public void setCode(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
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

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }
}
