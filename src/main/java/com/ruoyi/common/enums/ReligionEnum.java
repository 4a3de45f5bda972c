/*
 * Pairs each stored religion code with its display msg, with OTHER for the rest; as codes equal
 * names, valueOf recovers the constant and throws for an unknown code.
 */
package com.ruoyi.common.enums;

/**
 * 数据字典: 宗教 (code 为 APP 保存的值)
 */
public enum ReligionEnum
{
    HINDUISM("HINDUISM", "Hinduism"),
    ISLAM("ISLAM", "Islam"),
    CHRISTIANITY("CHRISTIANITY", "Christianity"),
    SIKHISM("SIKHISM", "Sikhism"),
    BUDDHISM("BUDDHISM", "Buddhism"),
    JAINISM("JAINISM", "Jainism"),
    OTHER("OTHER", "Other");

    private final String code;
    private final String msg;

    ReligionEnum(String code, String msg)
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
