/*
 * Passes watershed service records between callers and the database mapper, each method making a
 * single mapper call and returning its result unchanged. Insert and update stamp their timestamps
 * on the passed object first, and insert also prints the incoming field values and the mapper's
 * result to standard output.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.WatershedService;
import com.ruoyi.system.mapper.WatershedServiceMapper;
import com.ruoyi.system.service.IWatershedService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WatershedServiceServiceImpl implements IWatershedService {

    /**
     * Injected by Spring; every read and write in this class goes through this mapper.
     */
    @Autowired
    private WatershedServiceMapper watershedServiceMapper;

    @Override
    public WatershedService selectWatershedServiceByServiceId(Long serviceId) {
        return watershedServiceMapper.selectWatershedServiceByServiceId(serviceId);
    }

    @Override
    public List<WatershedService> selectWatershedServiceList(WatershedService watershedService) {
        return watershedServiceMapper.selectWatershedServiceList(watershedService);
    }

    @Override
    public int insertWatershedService(WatershedService watershedService) {
        // These prints go to standard output rather than a logger, once per insert.
        System.out.println("开始保存服务到数据库:");
        System.out.println("服务名称: " + watershedService.getServiceName());
        System.out.println("服务类型: " + watershedService.getServiceType());
        System.out.println("服务URL: " + watershedService.getServiceUrl());
        System.out.println("是否需要token: " + watershedService.getTokenRequired());
        // the token itself is never written to the log
        System.out.println("服务token: " + (watershedService.getServiceToken() != null ? "******" : null));
        System.out.println("服务状态: " + watershedService.getStatus());

        // Any caller-supplied timestamps are overwritten, and the two separate calls may yield
        // slightly different times.
        watershedService.setCreatedAt(DateUtils.getNowDate());
        watershedService.setUpdatedAt(DateUtils.getNowDate());
        // The mapper's return value is printed and then returned as the insert result.
        int result = watershedServiceMapper.insertWatershedService(watershedService);
        System.out.println("服务保存结果: " + result);
        return result;
    }

    @Override
    public int updateWatershedService(WatershedService watershedService) {
        // Only the update time is refreshed; the creation time is left as the caller passed it.
        watershedService.setUpdatedAt(DateUtils.getNowDate());
        return watershedServiceMapper.updateWatershedService(watershedService);
    }

    @Override
    public int deleteWatershedServiceByServiceId(Long serviceId) {
        return watershedServiceMapper.deleteWatershedServiceByServiceId(serviceId);
    }

    @Override
    public int deleteWatershedServiceByServiceIds(Long[] serviceIds) {
        // All given ids are removed in one mapper call, whose count is returned.
        return watershedServiceMapper.deleteWatershedServiceByServiceIds(serviceIds);
    }
}
