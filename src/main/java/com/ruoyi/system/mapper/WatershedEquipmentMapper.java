package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.WatershedEquipment;

import java.util.List;

/**
 * 流域设备数据Mapper接口
 */
public interface WatershedEquipmentMapper {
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
     * 删除流域设备数据
     */
    int deleteWatershedEquipmentByEquipmentId(Long equipmentId);

    /**
     * 批量删除流域设备数据
     */
    int deleteWatershedEquipmentByEquipmentIds(Long[] equipmentIds);
}
