/*
 * Pairs each stored monthly income band with display text. Adjacent msgs share their boundary,
 * e.g. 30,000 ends one band and starts the next, so a figure on a boundary cannot be placed from
 * the labels alone.
 */
package com.ruoyi.common.enums;

/**
 * 数据字典: 月收入 (code 为 APP 保存的值)
 */
public enum SalaryRangeEnum
{
    BELOW_15000("BELOW_15000", "Below 15,000"),
    FROM_15000_TO_30000("FROM_15000_TO_30000", "15,000 - 30,000"),
    FROM_30000_TO_50000("FROM_30000_TO_50000", "30,000 - 50,000"),
    FROM_50000_TO_100000("FROM_50000_TO_100000", "50,000 - 100,000"),
    ABOVE_100000("ABOVE_100000", "Above 100,000");

    private final String code;
    private final String msg;

    SalaryRangeEnum(String code, String msg)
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
