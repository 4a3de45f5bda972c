/*
 * Handles the calendar records of user devices, and every method hands its call to
 * UserDeviceCalendarMapper. Only inserts and updates add a step, setting the current time on the
 * caller's object as create or update time before the mapper call. Deleting several records
 * converts the ids string to a String array with Convert.toStrArray, while a single delete takes
 * an Integer id.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserDeviceCalendar;
import com.ruoyi.system.mapper.UserDeviceCalendarMapper;
import com.ruoyi.system.service.IUserDeviceCalendarService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户设备-日历信息Service业务层处理
 */
@Service
public class UserDeviceCalendarServiceImpl implements IUserDeviceCalendarService
{
    @Autowired
    private UserDeviceCalendarMapper userDeviceCalendarMapper;

    @Override
    public UserDeviceCalendar selectUserDeviceCalendarById(Integer id)
    {
        return userDeviceCalendarMapper.selectUserDeviceCalendarById(id);
    }

    @Override
    public List<UserDeviceCalendar> selectUserDeviceCalendarList(UserDeviceCalendar userDeviceCalendar)
    {
        return userDeviceCalendarMapper.selectUserDeviceCalendarList(userDeviceCalendar);
    }

    @Override
    public int insertUserDeviceCalendar(UserDeviceCalendar userDeviceCalendar)
    {
        // Set on the passed object before the insert, so the caller's object keeps this create
        // time afterwards.
        userDeviceCalendar.setCreateTime(DateUtils.getNowDate());
        return userDeviceCalendarMapper.insertUserDeviceCalendar(userDeviceCalendar);
    }

    @Override
    public int updateUserDeviceCalendar(UserDeviceCalendar userDeviceCalendar)
    {
        // Replaces any update time the caller set with the time of this call.
        userDeviceCalendar.setUpdateTime(DateUtils.getNowDate());
        return userDeviceCalendarMapper.updateUserDeviceCalendar(userDeviceCalendar);
    }

    @Override
    public int deleteUserDeviceCalendarByIds(String ids)
    {
        // One ids string becomes a String array, so the mapper receives strings rather than
        // Integers.
        return userDeviceCalendarMapper.deleteUserDeviceCalendarByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserDeviceCalendarById(Integer id)
    {
        return userDeviceCalendarMapper.deleteUserDeviceCalendarById(id);
    }
}
