package com.ruoyi.web.controller.req;

import lombok.Data;

/**
 * 登陆检查请求
 */
@Data
public class ReqCheckIsLogin {

    // 登陆后保存的token
    private String token;

}
