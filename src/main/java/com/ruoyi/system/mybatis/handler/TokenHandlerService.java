/*
 * Resolves the signed-in user of a request. getLoginUser first asks the Shiro subject bound to the
 * current thread. Only when that gives no principal does basicSignIn authenticate the
 * Authorization header through the injected SecurityManager. Either way a LoginUser comes back
 * only when the principal is a SysUser.
 */
package com.ruoyi.system.mybatis.handler;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.domain.model.LoginUser;

import javax.servlet.http.HttpServletRequest;

import org.apache.shiro.authc.AuthenticationException;
import org.apache.shiro.authc.UsernamePasswordToken;
import org.apache.shiro.codec.Base64;
import org.apache.shiro.mgt.SecurityManager;
import org.apache.shiro.subject.Subject;
import org.apache.shiro.util.ThreadContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The signed-in user of a request: the principal of the Shiro subject bound to the thread; where none is
 * bound yet (the licence filter runs ahead of the sign-in filter), the user of the request's HTTP Basic
 * credentials; null when nobody is signed in.
 */
@Component
public class TokenHandlerService
{
    @Autowired
    private SecurityManager securityManager;

    public LoginUser getLoginUser(HttpServletRequest request)
    {
        Subject subject = ThreadContext.getSubject();
        Object principal = subject == null ? null : subject.getPrincipal();
        if (principal == null)
        {
            // The header is read only on this path, so a request whose thread already has a
            // signed-in subject never has its credentials checked again.
            principal = basicSignIn(request.getHeader("Authorization"));
        }
        return principal instanceof SysUser ? new LoginUser((SysUser) principal) : null;
    }

    private Object basicSignIn(String authorization)
    {
        // The scheme match ignores case, so "basic " is accepted too; any other header gives no
        // principal.
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6))
        {
            return null;
        }
        String[] credentials = Base64.decodeToString(authorization.substring(6).trim()).split(":", 2);
        try
        {
            // Only the first colon splits, so "u:p:q" gives user "u" and password "p:q"; with no
            // colon the password is empty.
            UsernamePasswordToken token = new UsernamePasswordToken(credentials[0], credentials.length > 1 ? credentials[1] : "");
            return securityManager.authenticate(token).getPrincipals().getPrimaryPrincipal();
        }
        catch (AuthenticationException e)
        {
            // A failed sign-in is reported as no user, not as an error.
            return null;
        }
    }
}
