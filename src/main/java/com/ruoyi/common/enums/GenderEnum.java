/*
 * Pairs each stored gender code with its display msg; codes equal constant names, so valueOf maps
 * a saved code back to its constant.
 */
package com.ruoyi.common.enums;

/**
 * 数据字典: 性别 (code 为 APP 保存的值)
 */
public enum GenderEnum
{
    MALE("MALE", "Male"),
    FEMALE("FEMALE", "Female"),
    OTHER("OTHER", "Other");

    private final String code;
    private final String msg;

    GenderEnum(String code, String msg)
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
