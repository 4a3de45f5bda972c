package com.ruoyi.web.controller.req;

import lombok.Data;

/**
 * 短信验证码获取请求
 */
@Data
public class ReqGetSmsCode {

    // 手机号
    private String mobile;

    // app名称
    private String appName;

}
