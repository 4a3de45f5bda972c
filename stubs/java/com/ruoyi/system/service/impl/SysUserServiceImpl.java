/*
 * Stand-in for the framework's SysUserServiceImpl.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.system.mapper.SysUserMapper;
import com.ruoyi.system.service.ISysUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysUserServiceImpl implements ISysUserService
{
    @Autowired
    private SysUserMapper userMapper;

    @Override
    public List<SysUser> selectActiveCuishouyuanUser()
    {
        return userMapper.selectActiveCuishouyuanUser();
    }
}
