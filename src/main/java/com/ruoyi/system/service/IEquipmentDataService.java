package com.ruoyi.system.service;

import com.ruoyi.system.domain.EquipmentData;

import java.util.List;

/**
 * 设备数据服务记录Service接口
 *
 */
public interface IEquipmentDataService 
{
    /**
     * 查询设备数据服务记录
     *
     * @param id 设备数据服务记录主键
     * @return 设备数据服务记录
     */
    EquipmentData selectEquipmentDataById(Long id);

    /**
     * 查询设备数据服务记录列表
     *
     * @param equipmentData 设备数据服务记录
     * @return 设备数据服务记录集合
     */
    List<EquipmentData> selectEquipmentDataList(EquipmentData equipmentData);

    /**
     * 新增设备数据服务记录
     *
     * @param equipmentData 设备数据服务记录
     * @return 结果
     */
    int insertEquipmentData(EquipmentData equipmentData);

    /**
     * 修改设备数据服务记录
     *
     * @param equipmentData 设备数据服务记录
     * @return 结果
     */
    int updateEquipmentData(EquipmentData equipmentData);

    /**
     * 批量删除设备数据服务记录
     *
     * @param ids 需要删除的设备数据服务记录主键集合
     * @return 结果
     */
    int deleteEquipmentDataByIds(Long[] ids);

    /**
     * 删除设备数据服务记录信息
     *
     * @param id 设备数据服务记录主键
     * @return 结果
     */
    int deleteEquipmentDataById(Long id);
}
