package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserDeviceWifi;

import java.util.List;

/**
 * 用户设备wifi信息Mapper接口
 */
public interface UserDeviceWifiMapper 
{
    /**
     * 查询用户设备wifi信息
     * 
     * @param id 用户设备wifi信息ID
     * @return 用户设备wifi信息
     */
    public UserDeviceWifi selectUserDeviceWifiById(Integer id);

    /**
     * 查询用户设备wifi信息列表
     * 
     * @param userDeviceWifi 用户设备wifi信息
     * @return 用户设备wifi信息集合
     */
    public List<UserDeviceWifi> selectUserDeviceWifiList(UserDeviceWifi userDeviceWifi);

    /**
     * 新增用户设备wifi信息
     * 
     * @param userDeviceWifi 用户设备wifi信息
     * @return 结果
     */
    public int insertUserDeviceWifi(UserDeviceWifi userDeviceWifi);

    /**
     * 修改用户设备wifi信息
     * 
     * @param userDeviceWifi 用户设备wifi信息
     * @return 结果
     */
    public int updateUserDeviceWifi(UserDeviceWifi userDeviceWifi);

    /**
     * 删除用户设备wifi信息
     * 
     * @param id 用户设备wifi信息ID
     * @return 结果
     */
    public int deleteUserDeviceWifiById(Integer id);

    /**
     * 批量删除用户设备wifi信息
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserDeviceWifiByIds(String[] ids);
}
