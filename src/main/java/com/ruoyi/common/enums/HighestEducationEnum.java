/*
 * Pairs seven education codes with display msgs. Codes are the constant names, so renaming a
 * constant changes the stored value and makes valueOf throw for rows saved under the old code.
 */
package com.ruoyi.common.enums;

/**
 * 数据字典: 最高学历 (code 为 APP 保存的值)
 */
public enum HighestEducationEnum
{
    PRIMARY("PRIMARY", "Primary school"),
    SECONDARY("SECONDARY", "Secondary school"),
    HIGHER_SECONDARY("HIGHER_SECONDARY", "Higher secondary"),
    DIPLOMA("DIPLOMA", "Diploma"),
    BACHELOR("BACHELOR", "Bachelor's degree"),
    MASTER("MASTER", "Master's degree"),
    DOCTORATE("DOCTORATE", "Doctorate");

    private final String code;
    private final String msg;

    HighestEducationEnum(String code, String msg)
    {
        this.code = code;
        this.msg = msg;
    }

    public String getCode()
    {
        return code;
    }

    public String getMsg()
    {
        return msg;
    }
}
