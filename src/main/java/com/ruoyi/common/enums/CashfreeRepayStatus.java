/*
 * Each code equals its constant name, so valueOf(code) turns a stored code back into its constant.
 * It throws IllegalArgumentException for any other text, lowercase included.
 */
package com.ruoyi.common.enums;

/**
 * 还款单状态 (code = constant name)
 */
public enum CashfreeRepayStatus
{
    CREATED("CREATED", "已创建"),
    PROCESSING("PROCESSING", "处理中"),
    SUCCEEDED("SUCCEEDED", "成功"),
    FAILED("FAILED", "失败");

    private final String code;
    private final String info;

    CashfreeRepayStatus(String code, String info)
    {
        this.code = code;
        this.info = info;
    }

    public String getCode()
    {
        return code;
    }

    public String getInfo()
    {
        return info;
    }
}
