/*
 * Pairs each stored language code with its display msg, with OTHER for anything unlisted. Because
 * code equals name, valueOf reverses a stored code, and renaming a constant orphans rows saved
 * under the old one.
 */
package com.ruoyi.common.enums;

/**
 * 数据字典: 语言 (code 为 APP 保存的值)
 */
public enum LanguageEnum
{
    HINDI("HINDI", "Hindi"),
    ENGLISH("ENGLISH", "English"),
    BENGALI("BENGALI", "Bengali"),
    TELUGU("TELUGU", "Telugu"),
    MARATHI("MARATHI", "Marathi"),
    TAMIL("TAMIL", "Tamil"),
    GUJARATI("GUJARATI", "Gujarati"),
    KANNADA("KANNADA", "Kannada"),
    MALAYALAM("MALAYALAM", "Malayalam"),
    OTHER("OTHER", "Other");

    private final String code;
    private final String msg;

    LanguageEnum(String code, String msg)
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
