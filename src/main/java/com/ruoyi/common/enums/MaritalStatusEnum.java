/*
 * Pairs four stored marital codes with display msgs; since each code is the constant name, valueOf
 * turns a saved code back into its constant.
 */
package com.ruoyi.common.enums;

/**
 * 数据字典: 婚姻状态 (code 为 APP 保存的值)
 */
public enum MaritalStatusEnum
{
    SINGLE("SINGLE", "Single"),
    MARRIED("MARRIED", "Married"),
    DIVORCED("DIVORCED", "Divorced"),
    WIDOWED("WIDOWED", "Widowed");

    private final String code;
    private final String msg;

    MaritalStatusEnum(String code, String msg)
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
