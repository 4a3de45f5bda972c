/*
 * A yes/no flag; the code strings are exactly YES and NO, the constant names.
 */
package com.ruoyi.common.enums;

/**
 * 是否
 */
public enum YesOrNo
{
    YES("YES"),
    NO("NO");

    private final String code;

    YesOrNo(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }
}
