/*
 * Codes equal constant names. FOURPAY01 is shared with LoanChannel, but this enum spells the sunny
 * channel SUNNY where LoanChannel has SUNNYPAY, and it has no FUNPAY or XJDPAY.
 */
package com.ruoyi.common.enums;

/**
 * 还款渠道 (写入子订单 repayChannel) (code = constant name)
 */
public enum RepayChannel
{
    CASHFREE("CASHFREE", "Cashfree"),
    FOURPAY01("FOURPAY01", "四方支付"),
    SUNNY("SUNNY", "SunnyPay"),
    TOPSTAND("TOPSTAND", "Topstand"),
    UPIBEST("UPIBEST", "UPIBest");

    private final String code;
    private final String info;

    RepayChannel(String code, String info)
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
