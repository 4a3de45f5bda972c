/*
 * Declares the tenant service, which adds a tenant list query taking a SysTenant as its filter to
 * the generic MyBatis-Plus CRUD of IService.
 */
package com.ruoyi.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.ruoyi.system.domain.SysTenant;

import java.util.List;

public interface ISysTenantService extends IService<SysTenant> {
    List<SysTenant> selectSysTenantList(SysTenant sysTenant);
}
