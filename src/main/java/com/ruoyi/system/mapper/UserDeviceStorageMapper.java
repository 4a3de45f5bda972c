package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserDeviceStorage;

import java.util.List;

/**
 * 用户设备储存信息Mapper接口
 */
public interface UserDeviceStorageMapper 
{
    /**
     * 查询用户设备储存信息
     * 
     * @param id 用户设备储存信息ID
     * @return 用户设备储存信息
     */
    public UserDeviceStorage selectUserDeviceStorageById(Integer id);

    /**
     * 查询用户设备储存信息列表
     * 
     * @param userDeviceStorage 用户设备储存信息
     * @return 用户设备储存信息集合
     */
    public List<UserDeviceStorage> selectUserDeviceStorageList(UserDeviceStorage userDeviceStorage);

    /**
     * 新增用户设备储存信息
     * 
     * @param userDeviceStorage 用户设备储存信息
     * @return 结果
     */
    public int insertUserDeviceStorage(UserDeviceStorage userDeviceStorage);

    /**
     * 修改用户设备储存信息
     * 
     * @param userDeviceStorage 用户设备储存信息
     * @return 结果
     */
    public int updateUserDeviceStorage(UserDeviceStorage userDeviceStorage);

    /**
     * 删除用户设备储存信息
     * 
     * @param id 用户设备储存信息ID
     * @return 结果
     */
    public int deleteUserDeviceStorageById(Integer id);

    /**
     * 批量删除用户设备储存信息
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserDeviceStorageByIds(String[] ids);
}
