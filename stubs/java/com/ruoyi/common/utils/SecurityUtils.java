/*
 * Stand-in for the token-session flavour's SecurityUtils, written over Shiro: the signed-in user as a
 * LoginUser.
 */
package com.ruoyi.common.utils;

import com.ruoyi.common.core.domain.model.LoginUser;

public class SecurityUtils
{
    public static LoginUser getLoginUser()
    {
        // With no one signed in, this wraps a null user instead of throwing as the framework's
        // does.
        return new LoginUser(ShiroUtils.getSysUser());
    }
}
