package com.ruoyi.web.controller.req;

import lombok.Data;

/**
 * 还款token校验请求
 */
@Data
public class ReqRepaymentYuAndGetToken {

    // 登陆后保存的token
    private String token;

}
