/*
 * Serves historical device data records by forwarding each lookup, list query, insert, update and
 * delete to EquipmentDataMapper. Only update does anything of its own: it sets the update time to
 * now before the mapper writes the row.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.EquipmentData;
import com.ruoyi.system.mapper.EquipmentDataMapper;
import com.ruoyi.system.service.IEquipmentDataService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 设备历史数据Service业务层处理
 * 
 */
@Service
public class EquipmentDataServiceImpl implements IEquipmentDataService 
{
    @Autowired
    private EquipmentDataMapper equipmentDataMapper;

    /**
     * 查询设备历史数据
     * 
     * @param id 设备历史数据主键
     * @return 设备历史数据
     */
    @Override
    public EquipmentData selectEquipmentDataById(Long id)
    {
        return equipmentDataMapper.selectEquipmentDataById(id);
    }

    /**
     * 查询设备历史数据列表
     * 
     * @param equipmentData 设备历史数据
     * @return 设备历史数据
     */
    @Override
    public List<EquipmentData> selectEquipmentDataList(EquipmentData equipmentData)
    {
        return equipmentDataMapper.selectEquipmentDataList(equipmentData);
    }

    /**
     * 新增设备历史数据
     * 
     * @param equipmentData 设备历史数据
     * @return 结果
     */
    @Override
    public int insertEquipmentData(EquipmentData equipmentData)
    {
        // Unlike the update path, no time is set here, so the row is written with whatever times
        // the caller placed on the entity.
        return equipmentDataMapper.insertEquipmentData(equipmentData);
    }

    /**
     * 修改设备历史数据
     * 
     * @param equipmentData 设备历史数据
     * @return 结果
     */
    @Override
    public int updateEquipmentData(EquipmentData equipmentData)
    {
        // Overwrites any update time the caller set, so the stored value is the moment this
        // service ran.
        equipmentData.setUpdateTime(DateUtils.getNowDate());
        return equipmentDataMapper.updateEquipmentData(equipmentData);
    }

    /**
     * 批量删除设备历史数据
     * 
     * @param ids 需要删除的设备历史数据主键
     * @return 结果
     */
    @Override
    public int deleteEquipmentDataByIds(Long[] ids)
    {
        return equipmentDataMapper.deleteEquipmentDataByIds(ids);
    }

    /**
     * 删除设备历史数据信息
     * 
     * @param id 设备历史数据主键
     * @return 结果
     */
    @Override
    public int deleteEquipmentDataById(Long id)
    {
        return equipmentDataMapper.deleteEquipmentDataById(id);
    }
}
