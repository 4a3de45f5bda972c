/*
 * Stand-in for the framework's SysUserMapper: MyBatis-Plus BaseMapper of sys_user, plus the XML methods
 * (mapper/system/SysUserMapper.xml) the program and the sign-in stand-in call.
 */
package com.ruoyi.system.mapper;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ruoyi.common.core.domain.entity.SysUser;

import java.util.List;

public interface SysUserMapper extends BaseMapper<SysUser>
{
    SysUser selectUserById(Long userId);

    int updateUser(SysUser user);

    /** Active users holding the collector role (role id 3) */
    List<SysUser> selectActiveCuishouyuanUser();

    /** Sign-in: the active user of a login name, whatever its tenant */
    @InterceptorIgnore(tenantLine = "true")
    SysUser selectUserByLoginName(String loginName);
}
