package com.ruoyi.web.controller.req;

import lombok.Data;

/**
 * 登陆注册请求
 */
@Data
public class ReqLoginOrRegister {

    // 手机号
    private String mobile;

    // 短信验证码
    private String smsCode;

    // 设备androidId
    private String androidId;

    // app版本
    private String version;

}
