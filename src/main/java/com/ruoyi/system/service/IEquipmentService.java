package com.ruoyi.system.service;

import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.system.domain.Equipment;
import com.ruoyi.system.domain.vo.GeneralViewVO;
import com.ruoyi.system.domain.vo.StatisticsTheMachineVO;

import java.util.List;

/**
 * 主系统设备配置Service接口
 *
 */
public interface IEquipmentService 
{
    /**
     * 查询主系统设备配置
     *
     * @param id 主系统设备配置主键
     * @return 主系统设备配置
     */
    Equipment selectEquipmentById(Long id);

    /**
     * 查询主系统设备配置列表
     *
     * @param equipment 主系统设备配置
     * @return 主系统设备配置集合
     */
    List<Equipment> selectEquipmentList(Equipment equipment);

    /**
     * 新增主系统设备配置
     *
     * @param equipment 主系统设备配置
     * @return 结果
     */
    int insertEquipment(Equipment equipment);

    /**
     * 修改主系统设备配置
     *
     * @param equipment 主系统设备配置
     * @return 结果
     */
    int updateEquipment(Equipment equipment);

    /**
     * 批量删除主系统设备配置
     *
     * @param ids 需要删除的主系统设备配置主键集合
     * @return 结果
     */
    int deleteEquipmentByIds(Long[] ids);

    /**
     * 删除主系统设备配置信息
     *
     * @param id 主系统设备配置主键
     * @return 结果
     */
    int deleteEquipmentById(Long id);

    List<StatisticsTheMachineVO> selectControlsById(Long id);

    /**
     * Returns AjaxResult instead of a row count, so the outcome travels in the result body. The
     * Integer arguments are boxed and can arrive null.
     */
    AjaxResult switchAerator(Long id,Integer doorIds,String type,Integer frequency,Integer acceleration);

    GeneralViewVO selectGeneralView();

    /**
     * Addresses a device by its number string rather than by id, unlike switchAerator.
     */
    AjaxResult regulation(String deviceNumber, String type, String processName);
}
