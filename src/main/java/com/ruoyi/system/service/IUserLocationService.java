package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserLocation;

import java.util.List;

/**
 * 位置信息Service接口
 */
public interface IUserLocationService
{
    /**
     * 查询位置信息
     */
    public UserLocation selectUserLocationById(Integer id);

    /**
     * 查询位置信息列表
     */
    public List<UserLocation> selectUserLocationList(UserLocation userLocation);

    /**
     * 新增位置信息
     */
    public int insertUserLocation(UserLocation userLocation);

    /**
     * 修改位置信息
     */
    public int updateUserLocation(UserLocation userLocation);

    /**
     * 批量删除位置信息
     */
    public int deleteUserLocationByIds(String ids);

    /**
     * 删除位置信息信息
     */
    public int deleteUserLocationById(Integer id);
}
