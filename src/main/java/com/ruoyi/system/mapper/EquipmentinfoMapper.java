package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.Equipmentinfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis builds the implementation and matches each method to a statement of the same name. The
 * ids array passed to the batch delete must hold at least one key for a usable IN list.
 */
@Mapper
public interface EquipmentinfoMapper
{
    /**
     * 查询设备台账信息
     * 
     * @param id 设备台账信息主键
     * @return 设备台账信息
     */
    public Equipmentinfo selectEquipmentinfoById(Long id);

    /**
     * 查询设备台账信息列表
     * 
     * @param equipmentinfo 设备台账信息
     * @return 设备台账信息集合
     */
    public List<Equipmentinfo> selectEquipmentinfoList(Equipmentinfo equipmentinfo);

    /**
     * 新增设备台账信息
     * 
     * @param equipmentinfo 设备台账信息
     * @return 结果
     */
    public int insertEquipmentinfo(Equipmentinfo equipmentinfo);

    /**
     * 修改设备台账信息
     * 
     * @param equipmentinfo 设备台账信息
     * @return 结果
     */
    public int updateEquipmentinfo(Equipmentinfo equipmentinfo);

    /**
     * 删除设备台账信息
     * 
     * @param id 设备台账信息主键
     * @return 结果
     */
    public int deleteEquipmentinfoById(Long id);

    /**
     * 批量删除设备台账信息
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteEquipmentinfoByIds(Long[] ids);
}
