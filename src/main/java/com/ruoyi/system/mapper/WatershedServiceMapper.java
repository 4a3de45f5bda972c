package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.WatershedService;

import java.util.List;

/**
 * 流域服务数据Mapper接口
 */
public interface WatershedServiceMapper {
    /**
     * 查询流域服务数据
     */
    WatershedService selectWatershedServiceByServiceId(Long serviceId);

    /**
     * 查询流域服务数据列表
     */
    List<WatershedService> selectWatershedServiceList(WatershedService watershedService);

    /**
     * 新增流域服务数据
     */
    int insertWatershedService(WatershedService watershedService);

    /**
     * 修改流域服务数据
     */
    int updateWatershedService(WatershedService watershedService);

    /**
     * 删除流域服务数据
     */
    int deleteWatershedServiceByServiceId(Long serviceId);

    /**
     * 批量删除流域服务数据
     */
    int deleteWatershedServiceByServiceIds(Long[] serviceIds);
}
