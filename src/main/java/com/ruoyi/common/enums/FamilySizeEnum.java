/*
 * Pairs each stored family-size code with display text. The first four msgs are digits but the
 * last is 5 or more, so msg is a label, not a number to parse.
 */
package com.ruoyi.common.enums;

/**
 * 数据字典: 家庭规模 (code 为 APP 保存的值)
 */
public enum FamilySizeEnum
{
    ONE("ONE", "1"),
    TWO("TWO", "2"),
    THREE("THREE", "3"),
    FOUR("FOUR", "4"),
    FIVE_OR_MORE("FIVE_OR_MORE", "5 or more");

    private final String code;
    private final String msg;

    FamilySizeEnum(String code, String msg)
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
