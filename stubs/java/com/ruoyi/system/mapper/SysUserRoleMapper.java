/*
 * Stand-in for the framework's SysUserRoleMapper (sys_user_role).
 */
package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.SysUserRole;

import java.util.List;

public interface SysUserRoleMapper
{
    List<SysUserRole> selectUserRoleByUserId(Long userId);
}
