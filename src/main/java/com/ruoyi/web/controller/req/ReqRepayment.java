/*
 * Repayment request whose five string fields get accessors, equals and toString from Lombok @Data;
 * amount is text, not a number.
 */
package com.ruoyi.web.controller.req;

import lombok.Data;

@Data
public class ReqRepayment {

    // 登陆后保存的token
    private String token;

    // 还款方式
    private String repayType;

    // 还款金额
    private String amount;

    // 订单号
    private String bizOrderNo;

    // 第三方支付订单号
    private String thirdPayOrderNo;


}
