package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserDeviceBattery;

import java.util.List;

/**
 * 电池信息Service接口
 */
public interface IUserDeviceBatteryService
{
    /**
     * 查询电池信息
     */
    public UserDeviceBattery selectUserDeviceBatteryById(Integer id);

    /**
     * 查询电池信息列表
     */
    public List<UserDeviceBattery> selectUserDeviceBatteryList(UserDeviceBattery userDeviceBattery);

    /**
     * 新增电池信息
     */
    public int insertUserDeviceBattery(UserDeviceBattery userDeviceBattery);

    /**
     * 修改电池信息
     */
    public int updateUserDeviceBattery(UserDeviceBattery userDeviceBattery);

    /**
     * 批量删除电池信息
     */
    public int deleteUserDeviceBatteryByIds(String ids);

    /**
     * 删除电池信息信息
     */
    public int deleteUserDeviceBatteryById(Integer id);
}
