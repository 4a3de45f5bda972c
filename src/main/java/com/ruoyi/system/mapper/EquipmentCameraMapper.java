package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.EquipmentCamera;

import java.util.List;

/**
 * 相机设备Mapper接口
 *
 */
public interface EquipmentCameraMapper 
{
    /**
     * 查询相机设备
     *
     * @param id 相机设备主键
     * @return 相机设备
     */
    EquipmentCamera selectEquipmentCameraById(Long id);

    /**
     * 查询相机设备列表
     *
     * @param equipmentCamera 相机设备
     * @return 相机设备集合
     */
    List<EquipmentCamera> selectEquipmentCameraList(EquipmentCamera equipmentCamera);

    /**
     * 新增相机设备
     *
     * @param equipmentCamera 相机设备
     * @return 结果
     */
    int insertEquipmentCamera(EquipmentCamera equipmentCamera);

    /**
     * 修改相机设备
     *
     * @param equipmentCamera 相机设备
     * @return 结果
     */
    int updateEquipmentCamera(EquipmentCamera equipmentCamera);

    /**
     * 删除相机设备
     *
     * @param id 相机设备主键
     * @return 结果
     */
    int deleteEquipmentCameraById(Long id);

    /**
     * 批量删除相机设备
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteEquipmentCameraByIds(Long[] ids);
}
