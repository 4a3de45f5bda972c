/*
 * Holds a repayment order request; unlike the disbursement request it has no amount or payee
 * fields.
 */
package com.example.demo.tools.sifangpay;

import lombok.Data;

/**
 * 四方支付还款下单请求 (字段名即发送的 JSON 字段名)
 */
@Data
public class ReqHKXiadang {
    private String title;
    private String outTradeNo;
    private String callbackUrl;
}
