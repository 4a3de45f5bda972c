package com.ruoyi.web.controller.req;

import lombok.Data;

/**
 * 老用户查询请求
 */
@Data
public class ReqCheckIsOldUser {

    // 手机号
    private String mobile;

}
