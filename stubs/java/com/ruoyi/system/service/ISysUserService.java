/*
 * Stand-in for the framework's ISysUserService, with the product's collector list.
 */
package com.ruoyi.system.service;

import com.ruoyi.common.core.domain.entity.SysUser;

import java.util.List;

public interface ISysUserService
{
    /** Active users holding the collector role */
    List<SysUser> selectActiveCuishouyuanUser();
}
