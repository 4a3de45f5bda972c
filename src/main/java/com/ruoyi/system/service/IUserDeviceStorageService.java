package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserDeviceStorage;

import java.util.List;

/**
 * 存储空间信息Service接口
 */
public interface IUserDeviceStorageService
{
    /**
     * 查询存储空间信息
     */
    public UserDeviceStorage selectUserDeviceStorageById(Integer id);

    /**
     * 查询存储空间信息列表
     */
    public List<UserDeviceStorage> selectUserDeviceStorageList(UserDeviceStorage userDeviceStorage);

    /**
     * 新增存储空间信息
     */
    public int insertUserDeviceStorage(UserDeviceStorage userDeviceStorage);

    /**
     * 修改存储空间信息
     */
    public int updateUserDeviceStorage(UserDeviceStorage userDeviceStorage);

    /**
     * 批量删除存储空间信息
     */
    public int deleteUserDeviceStorageByIds(String ids);

    /**
     * 删除存储空间信息信息
     */
    public int deleteUserDeviceStorageById(Integer id);
}
