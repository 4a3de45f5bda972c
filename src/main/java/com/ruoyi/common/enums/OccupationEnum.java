/*
 * Pairs each stored occupation code with its display msg, with OTHER covering the rest. Codes
 * equal constant names, so valueOf reverses them and throws IllegalArgumentException on an unknown
 * code, such as a lowercase one.
 */
package com.ruoyi.common.enums;

/**
 * 数据字典: 职业 (code 为 APP 保存的值)
 */
public enum OccupationEnum
{
    SALARIED("SALARIED", "Salaried"),
    SELF_EMPLOYED("SELF_EMPLOYED", "Self-employed"),
    BUSINESS_OWNER("BUSINESS_OWNER", "Business owner"),
    STUDENT("STUDENT", "Student"),
    HOMEMAKER("HOMEMAKER", "Homemaker"),
    RETIRED("RETIRED", "Retired"),
    UNEMPLOYED("UNEMPLOYED", "Unemployed"),
    OTHER("OTHER", "Other");

    private final String code;
    private final String msg;

    OccupationEnum(String code, String msg)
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
