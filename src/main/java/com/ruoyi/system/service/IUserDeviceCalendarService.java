package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserDeviceCalendar;

import java.util.List;

/**
 * 设备统计信息Service接口
 */
public interface IUserDeviceCalendarService
{
    /**
     * 查询设备统计信息
     */
    public UserDeviceCalendar selectUserDeviceCalendarById(Integer id);

    /**
     * 查询设备统计信息列表
     */
    public List<UserDeviceCalendar> selectUserDeviceCalendarList(UserDeviceCalendar userDeviceCalendar);

    /**
     * 新增设备统计信息
     */
    public int insertUserDeviceCalendar(UserDeviceCalendar userDeviceCalendar);

    /**
     * 修改设备统计信息
     */
    public int updateUserDeviceCalendar(UserDeviceCalendar userDeviceCalendar);

    /**
     * 批量删除设备统计信息
     */
    public int deleteUserDeviceCalendarByIds(String ids);

    /**
     * 删除设备统计信息信息
     */
    public int deleteUserDeviceCalendarById(Integer id);
}
