package com.ruoyi.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ruoyi.system.domain.SysTenant;

import java.util.List;

/**
 * 租户Mapper接口
 * 
 */
public interface SysTenantMapper extends BaseMapper<SysTenant>
{
    /**
     * 查询租户列表
     * 
     * @param sysTenant 租户
     * @return 租户集合
     */
    public List<SysTenant> selectSysTenantList(SysTenant sysTenant);
}
