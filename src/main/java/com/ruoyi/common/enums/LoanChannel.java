/*
 * Names the disbursement channels, each with a code equal to its name and a display label in info.
 * The sunny channel is SUNNYPAY here but SUNNY in RepayChannel, so codes cannot be passed between
 * the two enums unchecked.
 */
package com.ruoyi.common.enums;

/**
 * 放款渠道 (code = constant name)
 */
public enum LoanChannel
{
    FOURPAY01("FOURPAY01", "四方支付"),
    SUNNYPAY("SUNNYPAY", "SunnyPay"),
    CASHFREE("CASHFREE", "Cashfree"),
    UPIBEST("UPIBEST", "UPIBest"),
    TOPSTAND("TOPSTAND", "Topstand"),
    FUNPAY("FUNPAY", "FunPay"),
    XJDPAY("XJDPAY", "XJDPay");

    private final String code;
    private final String info;

    LoanChannel(String code, String info)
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
