package com.ruoyi.system.mybatis.handler;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.domain.model.LoginUser;

import javax.servlet.http.HttpServletRequest;

import org.apache.shiro.subject.Subject;
import org.apache.shiro.util.ThreadContext;
import org.springframework.stereotype.Component;

/**
 * The signed-in user of a request: the principal of the Shiro subject bound to the thread, null when
 * none is bound or nobody is signed in.
 */
@Component
public class TokenHandlerService
{
    public LoginUser getLoginUser(HttpServletRequest request)
    {
        Subject subject = ThreadContext.getSubject();
        Object principal = subject == null ? null : subject.getPrincipal();
        return principal instanceof SysUser ? new LoginUser((SysUser) principal) : null;
    }
}
