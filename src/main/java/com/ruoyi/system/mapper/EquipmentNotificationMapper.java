package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.EquipmentNotification;
import com.ruoyi.system.domain.dto.EquipmentNotificationDTO;
import com.ruoyi.system.domain.vo.AlarmlineChartVO;
import com.ruoyi.system.domain.vo.EquipmentNotificationVO;
import com.ruoyi.system.domain.vo.OverallWarningTypeVO;

import java.util.List;

/**
 * 告警操作Mapper接口
 *
 */
public interface EquipmentNotificationMapper 
{
    /**
     * 查询告警操作
     *
     * @param id 告警操作主键
     * @return 告警操作
     */
    EquipmentNotification selectEquipmentNotificationById(Long id);

    /**
     * 查询告警操作列表
     *
     * @param equipmentNotification 告警操作
     * @return 告警操作集合
     */
    List<EquipmentNotification> selectEquipmentNotificationList(EquipmentNotification equipmentNotification);

    /**
     * 新增告警操作
     *
     * @param equipmentNotification 告警操作
     * @return 结果
     */
    int insertEquipmentNotification(EquipmentNotification equipmentNotification);

    /**
     * 修改告警操作
     *
     * @param equipmentNotification 告警操作
     * @return 结果
     */
    int updateEquipmentNotification(EquipmentNotification equipmentNotification);

    /**
     * 删除告警操作
     *
     * @param id 告警操作主键
     * @return 结果
     */
    int deleteEquipmentNotificationById(Long id);

    /**
     * 批量删除告警操作
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteEquipmentNotificationByIds(Long[] ids);

    /**
     * Filters with EquipmentNotificationDTO rather than the entity used by
     * selectEquipmentNotificationList, and maps rows to EquipmentNotificationVO. Only the DTO's
     * properties are available to the statement.
     */
    List<EquipmentNotificationVO> selectEquipmentNotificationWarnList(EquipmentNotificationDTO equipmentNotification);

    /**
     * No filter argument; returns an empty list when nothing matches.
     */
    List<OverallWarningTypeVO> selectOverallWarning();

    /**
     * The id is the only filter, so an unknown id gives an empty list, not null.
     */
    List<AlarmlineChartVO> selectByIdAlarmlineChartVO(Long id);
}
