/*
 * Implements the tenant service: the CRUD methods come from the MyBatis-Plus ServiceImpl, and the
 * list query goes straight to the tenant mapper.
 */
package com.ruoyi.system.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.ruoyi.system.domain.SysTenant;
import com.ruoyi.system.mapper.SysTenantMapper;
import com.ruoyi.system.service.ISysTenantService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class SysTenantServiceImpl extends ServiceImpl<SysTenantMapper, SysTenant> implements ISysTenantService {
    @Override
    public List<SysTenant> selectSysTenantList(SysTenant sysTenant) {
        // baseMapper is the SysTenantMapper held by ServiceImpl; the filter object is passed on
        // unchanged and the mapper's list is returned as is.
        return baseMapper.selectSysTenantList(sysTenant);
    }
}
