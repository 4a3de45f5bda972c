package com.ruoyi.system.service;

import com.ruoyi.system.domain.WatershedService;

import java.util.List;

/**
 * 流域服务数据Service接口
 */
public interface IWatershedService {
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
     * 批量删除流域服务数据
     */
    int deleteWatershedServiceByServiceIds(Long[] serviceIds);

    /**
     * 删除流域服务数据信息
     */
    int deleteWatershedServiceByServiceId(Long serviceId);
}
