package com.ruoyi.web.controller.resp;

import com.ruoyi.system.domain.User;
import lombok.Data;

/**
 * 登陆会话: 缓存 userLoginSession:{token}
 */
@Data
public class RespLoginOrRegister {

    // 登陆会话token
    private String token;

    // 登陆用户
    private User uData;

}
