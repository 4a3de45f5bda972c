/*
 * Holds one constant whose code string equals its name, so valueOf and getCode agree.
 */
package com.ruoyi.common.enums;

/**
 * 短信模板编码(与 t_sms_template.code 对应)
 */
public enum SmsTemplateCode
{
    /** 验证码 */
    SEND_CODE("SEND_CODE");

    private final String code;

    SmsTemplateCode(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }
}
