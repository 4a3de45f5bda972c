package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserDeviceCalendar;

import java.util.List;

/**
 * 用户日历Mapper接口
 */
public interface UserDeviceCalendarMapper 
{
    /**
     * 查询用户日历
     * 
     * @param id 用户日历ID
     * @return 用户日历
     */
    public UserDeviceCalendar selectUserDeviceCalendarById(Integer id);

    /**
     * 查询用户日历列表
     * 
     * @param userDeviceCalendar 用户日历
     * @return 用户日历集合
     */
    public List<UserDeviceCalendar> selectUserDeviceCalendarList(UserDeviceCalendar userDeviceCalendar);

    /**
     * 新增用户日历
     * 
     * @param userDeviceCalendar 用户日历
     * @return 结果
     */
    public int insertUserDeviceCalendar(UserDeviceCalendar userDeviceCalendar);

    /**
     * 修改用户日历
     * 
     * @param userDeviceCalendar 用户日历
     * @return 结果
     */
    public int updateUserDeviceCalendar(UserDeviceCalendar userDeviceCalendar);

    /**
     * 删除用户日历
     * 
     * @param id 用户日历ID
     * @return 结果
     */
    public int deleteUserDeviceCalendarById(Integer id);

    /**
     * 批量删除用户日历
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserDeviceCalendarByIds(String[] ids);
}
