/*
 * Stand-in for the framework's ShiroUtils: the signed-in back-office user, i.e. the principal of the
 * current Shiro subject (see com.ruoyi.framework.shiro.ShiroConfig).
 */
package com.ruoyi.common.utils;

import com.ruoyi.common.core.domain.entity.SysUser;

import org.apache.shiro.SecurityUtils;

public class ShiroUtils
{
    public static SysUser getSysUser()
    {
        // Returns the subject's principal itself, not a copy as the framework's does, so changing
        // it changes the signed-in user.
        return (SysUser) SecurityUtils.getSubject().getPrincipal();
    }
}
