package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserDeviceBattery;

import java.util.List;

/**
 * 用户设备电池信息Mapper接口
 */
public interface UserDeviceBatteryMapper 
{
    /**
     * 查询用户设备电池信息
     * 
     * @param id 用户设备电池信息ID
     * @return 用户设备电池信息
     */
    public UserDeviceBattery selectUserDeviceBatteryById(Integer id);

    /**
     * 查询用户设备电池信息列表
     * 
     * @param userDeviceBattery 用户设备电池信息
     * @return 用户设备电池信息集合
     */
    public List<UserDeviceBattery> selectUserDeviceBatteryList(UserDeviceBattery userDeviceBattery);

    /**
     * 新增用户设备电池信息
     * 
     * @param userDeviceBattery 用户设备电池信息
     * @return 结果
     */
    public int insertUserDeviceBattery(UserDeviceBattery userDeviceBattery);

    /**
     * 修改用户设备电池信息
     * 
     * @param userDeviceBattery 用户设备电池信息
     * @return 结果
     */
    public int updateUserDeviceBattery(UserDeviceBattery userDeviceBattery);

    /**
     * 删除用户设备电池信息
     * 
     * @param id 用户设备电池信息ID
     * @return 结果
     */
    public int deleteUserDeviceBatteryById(Integer id);

    /**
     * 批量删除用户设备电池信息
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserDeviceBatteryByIds(String[] ids);
}
