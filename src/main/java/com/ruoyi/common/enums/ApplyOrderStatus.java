/*
 * Lists the three loan application states; each code equals its constant name.
 */
package com.ruoyi.common.enums;

/**
 * 借款申请状态
 */
public enum ApplyOrderStatus
{
    CREATED("CREATED"),
    SYS_PASS("SYS_PASS"),
    SYS_DENIED("SYS_DENIED");

    private final String code;

    ApplyOrderStatus(String code)
    {
        this.code = code;
    }

    public String getCode()
    {
        return code;
    }
}
