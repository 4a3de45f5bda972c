/*
 * Handles device hardware records by passing each read, write and delete to
 * UserDeviceHardwareMapper. Inserts and updates first stamp the current time on the caller's
 * object as create or update time. Deleting several records takes one ids string, which
 * Convert.toStrArray turns into a String array before the mapper call.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserDeviceHardware;
import com.ruoyi.system.mapper.UserDeviceHardwareMapper;
import com.ruoyi.system.service.IUserDeviceHardwareService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 设备硬件信息Service业务层处理
 */
@Service
public class UserDeviceHardwareServiceImpl implements IUserDeviceHardwareService
{
    @Autowired
    private UserDeviceHardwareMapper userDeviceHardwareMapper;

    @Override
    public UserDeviceHardware selectUserDeviceHardwareById(Integer id)
    {
        return userDeviceHardwareMapper.selectUserDeviceHardwareById(id);
    }

    @Override
    public List<UserDeviceHardware> selectUserDeviceHardwareList(UserDeviceHardware userDeviceHardware)
    {
        return userDeviceHardwareMapper.selectUserDeviceHardwareList(userDeviceHardware);
    }

    @Override
    public int insertUserDeviceHardware(UserDeviceHardware userDeviceHardware)
    {
        // The create time is set here and overwrites any value the caller put on the object.
        userDeviceHardware.setCreateTime(DateUtils.getNowDate());
        return userDeviceHardwareMapper.insertUserDeviceHardware(userDeviceHardware);
    }

    @Override
    public int updateUserDeviceHardware(UserDeviceHardware userDeviceHardware)
    {
        // Stamped on the caller's object, so the caller can read the update time after the call.
        userDeviceHardware.setUpdateTime(DateUtils.getNowDate());
        return userDeviceHardwareMapper.updateUserDeviceHardware(userDeviceHardware);
    }

    @Override
    public int deleteUserDeviceHardwareByIds(String ids)
    {
        // The mapper receives string ids, not Integer values.
        return userDeviceHardwareMapper.deleteUserDeviceHardwareByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserDeviceHardwareById(Integer id)
    {
        return userDeviceHardwareMapper.deleteUserDeviceHardwareById(id);
    }
}
