/*
 * Pairs each stored contact-relation code with its display msg. Codes are the constant names, so
 * renaming a constant breaks lookup of rows saved under the old code.
 */
package com.ruoyi.common.enums;

/**
 * 数据字典: 联系人关系 (code 为 APP 保存的值)
 */
public enum RelationEnum
{
    PARENT("PARENT", "Parent"),
    SPOUSE("SPOUSE", "Spouse"),
    SIBLING("SIBLING", "Sibling"),
    CHILD("CHILD", "Child"),
    FRIEND("FRIEND", "Friend"),
    COLLEAGUE("COLLEAGUE", "Colleague"),
    OTHER("OTHER", "Other");

    private final String code;
    private final String msg;

    RelationEnum(String code, String msg)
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
