/*
 * Handles the storage records of user devices by handing every call to UserDeviceStorageMapper.
 * Before an insert or update it writes the current time onto the passed object as create or update
 * time. Lookups and deletes go through unchanged, and the multi-delete ids string becomes a String
 * array through Convert.toStrArray.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserDeviceStorage;
import com.ruoyi.system.mapper.UserDeviceStorageMapper;
import com.ruoyi.system.service.IUserDeviceStorageService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户设备-存储信息Service业务层处理
 */
@Service
public class UserDeviceStorageServiceImpl implements IUserDeviceStorageService
{
    @Autowired
    private UserDeviceStorageMapper userDeviceStorageMapper;

    @Override
    public UserDeviceStorage selectUserDeviceStorageById(Integer id)
    {
        return userDeviceStorageMapper.selectUserDeviceStorageById(id);
    }

    @Override
    public List<UserDeviceStorage> selectUserDeviceStorageList(UserDeviceStorage userDeviceStorage)
    {
        return userDeviceStorageMapper.selectUserDeviceStorageList(userDeviceStorage);
    }

    @Override
    public int insertUserDeviceStorage(UserDeviceStorage userDeviceStorage)
    {
        // Set on the argument itself, so the caller sees the create time after the insert.
        userDeviceStorage.setCreateTime(DateUtils.getNowDate());
        return userDeviceStorageMapper.insertUserDeviceStorage(userDeviceStorage);
    }

    @Override
    public int updateUserDeviceStorage(UserDeviceStorage userDeviceStorage)
    {
        // Overwrites any update time the object already held, so it reflects this call.
        userDeviceStorage.setUpdateTime(DateUtils.getNowDate());
        return userDeviceStorageMapper.updateUserDeviceStorage(userDeviceStorage);
    }

    @Override
    public int deleteUserDeviceStorageByIds(String ids)
    {
        // The mapper receives string ids rather than Integers.
        return userDeviceStorageMapper.deleteUserDeviceStorageByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserDeviceStorageById(Integer id)
    {
        return userDeviceStorageMapper.deleteUserDeviceStorageById(id);
    }
}
