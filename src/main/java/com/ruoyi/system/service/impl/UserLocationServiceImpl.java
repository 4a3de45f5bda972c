/*
 * Passes location-record reads, writes and deletes straight to UserLocationMapper, adding only
 * timestamps on the way. Inserts get createTime and updates get updateTime from
 * DateUtils.getNowDate() before the mapper call. A multi-id delete first turns its id string into
 * an array. Every result is the mapper's own value, returned unchanged.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserLocation;
import com.ruoyi.system.mapper.UserLocationMapper;
import com.ruoyi.system.service.IUserLocationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 位置信息Service业务层处理
 */
@Service
public class UserLocationServiceImpl implements IUserLocationService
{
    @Autowired
    private UserLocationMapper userLocationMapper;

    @Override
    public UserLocation selectUserLocationById(Integer id)
    {
        return userLocationMapper.selectUserLocationById(id);
    }

    @Override
    public List<UserLocation> selectUserLocationList(UserLocation userLocation)
    {
        return userLocationMapper.selectUserLocationList(userLocation);
    }

    @Override
    public int insertUserLocation(UserLocation userLocation)
    {
        // Sets the time on the caller's object in place, so the caller sees the new createTime
        // after the call and any value it set is replaced.
        userLocation.setCreateTime(DateUtils.getNowDate());
        return userLocationMapper.insertUserLocation(userLocation);
    }

    @Override
    public int updateUserLocation(UserLocation userLocation)
    {
        userLocation.setUpdateTime(DateUtils.getNowDate());
        return userLocationMapper.updateUserLocation(userLocation);
    }

    @Override
    public int deleteUserLocationByIds(String ids)
    {
        // Convert.toStrArray turns the ids string into a String array, so one mapper call deletes
        // every listed row.
        return userLocationMapper.deleteUserLocationByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserLocationById(Integer id)
    {
        return userLocationMapper.deleteUserLocationById(id);
    }
}
