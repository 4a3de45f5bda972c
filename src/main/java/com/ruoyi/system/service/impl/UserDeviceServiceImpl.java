/*
 * Handles user device records through UserDeviceMapper, with create and update times stamped on
 * the caller's object before inserts and updates. Deleting several records turns the ids string
 * into a String array with Convert.toStrArray. An extra lookup returns one device record per
 * userId.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserDevice;
import com.ruoyi.system.mapper.UserDeviceMapper;
import com.ruoyi.system.service.IUserDeviceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户设备信息Service业务层处理
 */
@Service
public class UserDeviceServiceImpl implements IUserDeviceService
{
    @Autowired
    private UserDeviceMapper userDeviceMapper;

    @Override
    public UserDevice selectUserDeviceById(Integer id)
    {
        return userDeviceMapper.selectUserDeviceById(id);
    }

    @Override
    public List<UserDevice> selectUserDeviceList(UserDevice userDevice)
    {
        return userDeviceMapper.selectUserDeviceList(userDevice);
    }

    @Override
    public int insertUserDevice(UserDevice userDevice)
    {
        // The caller's object keeps this create time after the insert.
        userDevice.setCreateTime(DateUtils.getNowDate());
        return userDeviceMapper.insertUserDevice(userDevice);
    }

    @Override
    public int updateUserDevice(UserDevice userDevice)
    {
        // Any update time the caller supplied is replaced.
        userDevice.setUpdateTime(DateUtils.getNowDate());
        return userDeviceMapper.updateUserDevice(userDevice);
    }

    @Override
    public int deleteUserDeviceByIds(String ids)
    {
        return userDeviceMapper.deleteUserDeviceByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserDeviceById(Integer id)
    {
        return userDeviceMapper.deleteUserDeviceById(id);
    }

    @Override
    public UserDevice queryLastDeviceByUserId(String userId)
    {
        // Returns one device record for the user; which record counts as last is decided by the
        // mapper.
        return userDeviceMapper.queryLastDeviceByUserId(userId);
    }
}
