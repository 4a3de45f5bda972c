/*
 * Request holding a login token plus PAN and Aadhaar numbers, all as strings.
 */
package com.ruoyi.web.controller.req;

import lombok.Data;

@Data
public class ReqCheckPanIsTrue {

    // 登陆后保存的token
    private String token;

    // pan number
    private String panCode;

    // aadhaar号码
    private String aadhaar;

}
