/*
 * Stand-in for the framework's LoginUser: the signed-in back-office user, here made from the Shiro
 * subject's SysUser principal.
 */
package com.ruoyi.common.core.domain.model;

import com.ruoyi.common.core.domain.entity.SysUser;

public class LoginUser
{
    private final SysUser user;

    public LoginUser(SysUser user)
    {
        this.user = user;
    }

    public SysUser getUser()
    {
        return user;
    }

    /**
     * Throws NullPointerException when built with a null user; the framework's returns its own
     * userId field.
     */
    public Long getUserId()
    {
        return user.getUserId();
    }
}
