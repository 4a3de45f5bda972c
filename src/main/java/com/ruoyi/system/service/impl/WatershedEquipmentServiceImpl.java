/*
 * Pass-through service for watershed equipment records: each method hands its argument to
 * WatershedEquipmentMapper and returns the result unchanged, with no timestamps, validation or
 * file cleanup added, unlike the map and model services, which stamp create and update times.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.system.domain.WatershedEquipment;
import com.ruoyi.system.mapper.WatershedEquipmentMapper;
import com.ruoyi.system.service.IWatershedEquipmentService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 流域设备数据Service业务层处理
 */
@Service
public class WatershedEquipmentServiceImpl implements IWatershedEquipmentService {
    /**
     * Sole dependency, field-injected by Spring; all six methods delegate to it.
     */
    @Autowired
    private WatershedEquipmentMapper watershedEquipmentMapper;

    @Override
    public WatershedEquipment selectWatershedEquipmentByEquipmentId(Long equipmentId) {
        return watershedEquipmentMapper.selectWatershedEquipmentByEquipmentId(equipmentId);
    }

    @Override
    public List<WatershedEquipment> selectWatershedEquipmentList(WatershedEquipment watershedEquipment) {
        return watershedEquipmentMapper.selectWatershedEquipmentList(watershedEquipment);
    }

    @Override
    public int insertWatershedEquipment(WatershedEquipment watershedEquipment) {
        // No create or update time is set here, so stored audit times come only from what the
        // caller filled in or what the mapper supplies.
        return watershedEquipmentMapper.insertWatershedEquipment(watershedEquipment);
    }

    @Override
    public int updateWatershedEquipment(WatershedEquipment watershedEquipment) {
        return watershedEquipmentMapper.updateWatershedEquipment(watershedEquipment);
    }

    @Override
    public int deleteWatershedEquipmentByEquipmentIds(Long[] equipmentIds) {
        // Null or empty arrays are passed on as they are; the return value is the mapper's count.
        return watershedEquipmentMapper.deleteWatershedEquipmentByEquipmentIds(equipmentIds);
    }

    @Override
    public int deleteWatershedEquipmentByEquipmentId(Long equipmentId) {
        return watershedEquipmentMapper.deleteWatershedEquipmentByEquipmentId(equipmentId);
    }
}
