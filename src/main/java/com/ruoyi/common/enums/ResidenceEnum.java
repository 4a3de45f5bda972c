/*
 * Pairs each stored residence code with its display msg, with OTHER for the rest; codes equal
 * constant names, so valueOf maps a saved code back to its constant.
 */
package com.ruoyi.common.enums;

/**
 * 数据字典: 现居住状态 (code 为 APP 保存的值)
 */
public enum ResidenceEnum
{
    OWNED("OWNED", "Owned"),
    RENTED("RENTED", "Rented"),
    WITH_FAMILY("WITH_FAMILY", "With family"),
    COMPANY_PROVIDED("COMPANY_PROVIDED", "Company provided"),
    OTHER("OTHER", "Other");

    private final String code;
    private final String msg;

    ResidenceEnum(String code, String msg)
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
