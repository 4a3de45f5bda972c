package com.ruoyi.web.controller.req;

import lombok.Data;

/**
 * 银行卡检查请求
 */
@Data
public class ReqCheckBankCardIsTrue {

    // 登陆后保存的token
    private String token;

    // ifsc
    private String ifscCode;

    // 银行卡号
    private String bankAccount;

}
