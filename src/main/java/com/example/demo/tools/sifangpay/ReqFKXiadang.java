/*
 * Holds a disbursement order request with every field a string, amount included, plus the payee's
 * name, account and ifsc.
 */
package com.example.demo.tools.sifangpay;

import lombok.Data;

/**
 * 四方支付放款下单请求 (字段名即发送的 JSON 字段名)
 */
@Data
public class ReqFKXiadang {
    private String title;
    private String outTradeNo;
    private String amount;
    private String callbackUrl;
    private String name;
    private String account;
    private String ifsc;
}
