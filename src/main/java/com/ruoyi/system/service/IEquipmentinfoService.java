package com.ruoyi.system.service;

import com.ruoyi.system.domain.Equipmentinfo;
import com.ruoyi.system.domain.ReportReqVo;

import java.util.List;

/**
 * reportContent returns a boxed Boolean, not a primitive. Unboxing the result directly in a
 * condition throws a NullPointerException if an implementation returns null. Delete and update
 * methods return affected row counts.
 */
public interface IEquipmentinfoService 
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
     * 批量删除设备台账信息
     * 
     * @param ids 需要删除的设备台账信息主键集合
     * @return 结果
     */
    public int deleteEquipmentinfoByIds(Long[] ids);

    /**
     * 删除设备台账信息信息
     * 
     * @param id 设备台账信息主键
     * @return 结果
     */
    public int deleteEquipmentinfoById(Long id);
    /**
     * 插入上报信息
     */
     public Boolean reportContent(ReportReqVo reportReqVo);
}
