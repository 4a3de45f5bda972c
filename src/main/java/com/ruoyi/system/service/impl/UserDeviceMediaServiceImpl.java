/*
 * Handles the media file records of user devices through UserDeviceMediaMapper. Inserts and
 * updates stamp the current time on the passed object as create or update time before the mapper
 * runs, while reads and deletes pass through unchanged. A multi-delete turns its ids string into a
 * String array with Convert.toStrArray.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserDeviceMedia;
import com.ruoyi.system.mapper.UserDeviceMediaMapper;
import com.ruoyi.system.service.IUserDeviceMediaService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户设备-媒体文件信息Service业务层处理
 */
@Service
public class UserDeviceMediaServiceImpl implements IUserDeviceMediaService
{
    @Autowired
    private UserDeviceMediaMapper userDeviceMediaMapper;

    @Override
    public UserDeviceMedia selectUserDeviceMediaById(Integer id)
    {
        return userDeviceMediaMapper.selectUserDeviceMediaById(id);
    }

    @Override
    public List<UserDeviceMedia> selectUserDeviceMediaList(UserDeviceMedia userDeviceMedia)
    {
        return userDeviceMediaMapper.selectUserDeviceMediaList(userDeviceMedia);
    }

    @Override
    public int insertUserDeviceMedia(UserDeviceMedia userDeviceMedia)
    {
        // Overwrites any create time on the object, so each inserted row gets the time of this
        // call.
        userDeviceMedia.setCreateTime(DateUtils.getNowDate());
        return userDeviceMediaMapper.insertUserDeviceMedia(userDeviceMedia);
    }

    @Override
    public int updateUserDeviceMedia(UserDeviceMedia userDeviceMedia)
    {
        // The update time is set on the caller's own object before the mapper call.
        userDeviceMedia.setUpdateTime(DateUtils.getNowDate());
        return userDeviceMediaMapper.updateUserDeviceMedia(userDeviceMedia);
    }

    @Override
    public int deleteUserDeviceMediaByIds(String ids)
    {
        // Ids reach the mapper as strings.
        return userDeviceMediaMapper.deleteUserDeviceMediaByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserDeviceMediaById(Integer id)
    {
        return userDeviceMediaMapper.deleteUserDeviceMediaById(id);
    }
}
