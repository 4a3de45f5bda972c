/*
 * Stand-in for the framework's SysUserRole: one user-role link of sys_user_role.
 */
package com.ruoyi.system.domain;

public class SysUserRole
{
    private Long userId;

    private Long roleId;

    public Long getUserId()
    {
        return userId;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public Long getRoleId()
    {
        return roleId;
    }

    public void setRoleId(Long roleId)
    {
        this.roleId = roleId;
    }
}
