/*
 * Shares no code with RepayChannel, so passing a code from one to the other's valueOf throws
 * IllegalArgumentException; each code is its constant name.
 */
package com.ruoyi.common.enums;

/**
 * 还款记录渠道编码 (code = constant name)
 */
public enum RepaymentCodeEnum
{
    FUNPAY("FUNPAY", "FunPay"),
    XJDPAY("XJDPAY", "XJDPay"),
    GLADPAY("GLADPAY", "GladPay"),
    SUNFLOWERPAY("SUNFLOWERPAY", "SunFlowerPay");

    private final String code;
    private final String info;

    RepaymentCodeEnum(String code, String info)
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
