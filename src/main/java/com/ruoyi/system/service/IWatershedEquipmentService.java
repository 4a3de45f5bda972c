package com.ruoyi.system.service;

import com.ruoyi.system.domain.WatershedEquipment;

import java.util.List;

/**
 * 流域设备数据Service接口
 */
public interface IWatershedEquipmentService {
    /**
     * 查询流域设备数据
     */
    WatershedEquipment selectWatershedEquipmentByEquipmentId(Long equipmentId);

    /**
     * 查询流域设备数据列表
     */
    List<WatershedEquipment> selectWatershedEquipmentList(WatershedEquipment watershedEquipment);

    /**
     * 新增流域设备数据
     */
    int insertWatershedEquipment(WatershedEquipment watershedEquipment);

    /**
     * 修改流域设备数据
     */
    int updateWatershedEquipment(WatershedEquipment watershedEquipment);

    /**
     * 批量删除流域设备数据
     */
    int deleteWatershedEquipmentByEquipmentIds(Long[] equipmentIds);

    /**
     * 删除流域设备数据信息
     */
    int deleteWatershedEquipmentByEquipmentId(Long equipmentId);
}
