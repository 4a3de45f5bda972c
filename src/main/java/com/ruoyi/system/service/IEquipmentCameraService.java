package com.ruoyi.system.service;

import com.ruoyi.system.domain.EquipmentCamera;

import java.util.List;

/**
 * 相机设备Service接口
 *
 */
public interface IEquipmentCameraService 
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
     * 批量删除相机设备
     *
     * @param ids 需要删除的相机设备主键集合
     * @return 结果
     */
    int deleteEquipmentCameraByIds(Long[] ids);

    /**
     * 删除相机设备信息
     *
     * @param id 相机设备主键
     * @return 结果
     */
    int deleteEquipmentCameraById(Long id);
}
