/*
 * Handles the battery state records of user devices by passing each call to
 * UserDeviceBatteryMapper. Before an insert or update it puts the current time on the passed
 * object as create or update time. Lookups and deletes go through unchanged, and the ids string
 * for a multi-delete is turned into a String array by Convert.toStrArray.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserDeviceBattery;
import com.ruoyi.system.mapper.UserDeviceBatteryMapper;
import com.ruoyi.system.service.IUserDeviceBatteryService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户设备-电池状态Service业务层处理
 */
@Service
public class UserDeviceBatteryServiceImpl implements IUserDeviceBatteryService
{
    @Autowired
    private UserDeviceBatteryMapper userDeviceBatteryMapper;

    @Override
    public UserDeviceBattery selectUserDeviceBatteryById(Integer id)
    {
        return userDeviceBatteryMapper.selectUserDeviceBatteryById(id);
    }

    @Override
    public List<UserDeviceBattery> selectUserDeviceBatteryList(UserDeviceBattery userDeviceBattery)
    {
        return userDeviceBatteryMapper.selectUserDeviceBatteryList(userDeviceBattery);
    }

    @Override
    public int insertUserDeviceBattery(UserDeviceBattery userDeviceBattery)
    {
        // This changes the argument, so the caller sees the create time on its own object after
        // the insert.
        userDeviceBattery.setCreateTime(DateUtils.getNowDate());
        return userDeviceBatteryMapper.insertUserDeviceBattery(userDeviceBattery);
    }

    @Override
    public int updateUserDeviceBattery(UserDeviceBattery userDeviceBattery)
    {
        // The update time always overwrites any value on the object, so it reflects this call.
        userDeviceBattery.setUpdateTime(DateUtils.getNowDate());
        return userDeviceBatteryMapper.updateUserDeviceBattery(userDeviceBattery);
    }

    @Override
    public int deleteUserDeviceBatteryByIds(String ids)
    {
        // The ids are passed to the mapper as strings, not as Integers.
        return userDeviceBatteryMapper.deleteUserDeviceBatteryByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserDeviceBatteryById(Integer id)
    {
        return userDeviceBatteryMapper.deleteUserDeviceBatteryById(id);
    }
}
