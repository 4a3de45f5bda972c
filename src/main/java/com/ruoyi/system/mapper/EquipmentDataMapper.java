package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.EquipmentData;
import com.ruoyi.system.domain.vo.StatisticsTheMachineVO;

import java.util.List;

/**
 * 设备数据服务记录Mapper接口
 *
 */
public interface EquipmentDataMapper 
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
     * 删除设备数据服务记录
     *
     * @param id 设备数据服务记录主键
     * @return 结果
     */
    int deleteEquipmentDataById(Long id);

    /**
     * 批量删除设备数据服务记录
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteEquipmentDataByIds(Long[] ids);

    /**
     * Shares the StatisticsTheMachineVO result type with IEquipmentService.selectControlsById.
     */
    List<StatisticsTheMachineVO> selectByFiId(Long fiId);

    /**
     * The boxed Integer result may be null when no row comes back, so check it before unboxing.
     */
    Integer selectByStateOVStatistics(Integer state);

    /**
     * Single-record lookup alongside selectEquipmentDataById. It returns null when no row matches
     * the id.
     */
    EquipmentData selectByIdEquipmentData(Long id);
}
