package com.ruoyi.system.service;

import com.ruoyi.system.domain.EquipmentNotification;
import com.ruoyi.system.domain.dto.EquipmentNotificationDTO;
import com.ruoyi.system.domain.dto.NotificationDTO;
import com.ruoyi.system.domain.vo.EquipmentNotificationVO;

import java.util.List;

/**
 * 告警操作Service接口
 *
 */
public interface IEquipmentNotificationService 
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
     * Sits beside the entity-based list query, but filters with EquipmentNotificationDTO and
     * returns EquipmentNotificationVO, mirroring the mapper method of the same name.
     */
    List<EquipmentNotificationVO> selectEquipmentNotificationWarnList(EquipmentNotificationDTO equipmentNotification);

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
     * 批量删除告警操作
     *
     * @param ids 需要删除的告警操作主键集合
     * @return 结果
     */
    int deleteEquipmentNotificationByIds(Long[] ids);

    /**
     * 删除告警操作信息
     *
     * @param id 告警操作主键
     * @return 结果
     */
    int deleteEquipmentNotificationById(Long id);

    /**
     * Returns a String rather than a row count, unlike the other write methods here, so callers
     * cannot check success against affected rows.
     */
    String notification(NotificationDTO dto);
}
