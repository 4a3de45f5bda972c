package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.Equipment;
import com.ruoyi.system.domain.vo.NormalEquipmentAssembleVO;
import com.ruoyi.system.domain.vo.TotalInstalledCapacityVO;

import java.util.List;

/**
 * 主系统设备配置Mapper接口
 *
 */
public interface EquipmentMapper 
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
     * 删除主系统设备配置
     *
     * @param id 主系统设备配置主键
     * @return 结果
     */
    int deleteEquipmentById(Long id);

    /**
     * 批量删除主系统设备配置
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteEquipmentByIds(Long[] ids);

    /**
     * No parameters. As with selectStatistics, an empty list comes back, never null, when no rows
     * exist.
     */
    List<TotalInstalledCapacityVO> selectStatistcsEquipment();

    List<NormalEquipmentAssembleVO> selectStatistics();

    /**
     * Keyed by a farmlist id, not an equipment id. It returns null when no row matches, so callers
     * building text from it must check.
     */
    String selectByIdName(Long farmlistId);
}
