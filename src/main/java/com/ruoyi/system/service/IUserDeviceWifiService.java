package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserDeviceWifi;

import java.util.List;

/**
 * Wifi设备信息Service接口
 */
public interface IUserDeviceWifiService
{
    /**
     * 查询Wifi设备信息
     */
    public UserDeviceWifi selectUserDeviceWifiById(Integer id);

    /**
     * 查询Wifi设备信息列表
     */
    public List<UserDeviceWifi> selectUserDeviceWifiList(UserDeviceWifi userDeviceWifi);

    /**
     * 新增Wifi设备信息
     */
    public int insertUserDeviceWifi(UserDeviceWifi userDeviceWifi);

    /**
     * 修改Wifi设备信息
     */
    public int updateUserDeviceWifi(UserDeviceWifi userDeviceWifi);

    /**
     * 批量删除Wifi设备信息
     */
    public int deleteUserDeviceWifiByIds(String ids);

    /**
     * 删除Wifi设备信息信息
     */
    public int deleteUserDeviceWifiById(Integer id);
}
