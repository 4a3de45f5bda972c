/*
 * Handles wifi records by passing every call to UserDeviceWifiMapper. Inserts stamp the current
 * time on the caller's object as create time and updates stamp it as update time, both before the
 * mapper runs. Deleting several records converts one ids string into a String array with
 * Convert.toStrArray.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserDeviceWifi;
import com.ruoyi.system.mapper.UserDeviceWifiMapper;
import com.ruoyi.system.service.IUserDeviceWifiService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * wifi 信息Service业务层处理
 */
@Service
public class UserDeviceWifiServiceImpl implements IUserDeviceWifiService
{
    @Autowired
    private UserDeviceWifiMapper userDeviceWifiMapper;

    @Override
    public UserDeviceWifi selectUserDeviceWifiById(Integer id)
    {
        return userDeviceWifiMapper.selectUserDeviceWifiById(id);
    }

    @Override
    public List<UserDeviceWifi> selectUserDeviceWifiList(UserDeviceWifi userDeviceWifi)
    {
        return userDeviceWifiMapper.selectUserDeviceWifiList(userDeviceWifi);
    }

    @Override
    public int insertUserDeviceWifi(UserDeviceWifi userDeviceWifi)
    {
        // Replaces any create time the caller set with the time of this call.
        userDeviceWifi.setCreateTime(DateUtils.getNowDate());
        return userDeviceWifiMapper.insertUserDeviceWifi(userDeviceWifi);
    }

    @Override
    public int updateUserDeviceWifi(UserDeviceWifi userDeviceWifi)
    {
        // The update time is written onto the caller's own object.
        userDeviceWifi.setUpdateTime(DateUtils.getNowDate());
        return userDeviceWifiMapper.updateUserDeviceWifi(userDeviceWifi);
    }

    @Override
    public int deleteUserDeviceWifiByIds(String ids)
    {
        // Ids go to the mapper as strings, not Integers.
        return userDeviceWifiMapper.deleteUserDeviceWifiByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserDeviceWifiById(Integer id)
    {
        return userDeviceWifiMapper.deleteUserDeviceWifiById(id);
    }
}
