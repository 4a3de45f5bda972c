/*
 * Serves camera records by passing each lookup, list query, insert, update and single or batch
 * delete to EquipmentCameraMapper. Before the mapper writes the entity, insert sets its creation
 * time and update sets its update time. The other methods add nothing and return the mapper's
 * result, including the int row count that the mapper reports.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.EquipmentCamera;
import com.ruoyi.system.mapper.EquipmentCameraMapper;
import com.ruoyi.system.service.IEquipmentCameraService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 摄像头Service业务层处理
 * 
 */
@Service
public class EquipmentCameraServiceImpl implements IEquipmentCameraService 
{
    @Autowired
    private EquipmentCameraMapper equipmentCameraMapper;

    /**
     * 查询摄像头
     * 
     * @param id 摄像头主键
     * @return 摄像头
     */
    @Override
    public EquipmentCamera selectEquipmentCameraById(Long id)
    {
        return equipmentCameraMapper.selectEquipmentCameraById(id);
    }

    /**
     * 查询摄像头列表
     * 
     * @param equipmentCamera 摄像头
     * @return 摄像头
     */
    @Override
    public List<EquipmentCamera> selectEquipmentCameraList(EquipmentCamera equipmentCamera)
    {
        return equipmentCameraMapper.selectEquipmentCameraList(equipmentCamera);
    }

    /**
     * 新增摄像头
     * 
     * @param equipmentCamera 摄像头
     * @return 结果
     */
    @Override
    public int insertEquipmentCamera(EquipmentCamera equipmentCamera)
    {
        // Any creation time the caller set is overwritten with the current time before the row is
        // written.
        equipmentCamera.setCreateTime(DateUtils.getNowDate());
        return equipmentCameraMapper.insertEquipmentCamera(equipmentCamera);
    }

    /**
     * 修改摄像头
     * 
     * @param equipmentCamera 摄像头
     * @return 结果
     */
    @Override
    public int updateEquipmentCamera(EquipmentCamera equipmentCamera)
    {
        // Only the update time changes here; the creation time stays as the caller gave it.
        equipmentCamera.setUpdateTime(DateUtils.getNowDate());
        return equipmentCameraMapper.updateEquipmentCamera(equipmentCamera);
    }

    /**
     * 批量删除摄像头
     * 
     * @param ids 需要删除的摄像头主键
     * @return 结果
     */
    @Override
    public int deleteEquipmentCameraByIds(Long[] ids)
    {
        // The whole id array goes to the mapper in a single call, so how an empty or null array
        // behaves is up to the mapper.
        return equipmentCameraMapper.deleteEquipmentCameraByIds(ids);
    }

    /**
     * 删除摄像头信息
     * 
     * @param id 摄像头主键
     * @return 结果
     */
    @Override
    public int deleteEquipmentCameraById(Long id)
    {
        return equipmentCameraMapper.deleteEquipmentCameraById(id);
    }
}
