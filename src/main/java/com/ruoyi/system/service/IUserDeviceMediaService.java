package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserDeviceMedia;

import java.util.List;

/**
 * 设备媒体信息Service接口
 */
public interface IUserDeviceMediaService
{
    /**
     * 查询设备媒体信息
     */
    public UserDeviceMedia selectUserDeviceMediaById(Integer id);

    /**
     * 查询设备媒体信息列表
     */
    public List<UserDeviceMedia> selectUserDeviceMediaList(UserDeviceMedia userDeviceMedia);

    /**
     * 新增设备媒体信息
     */
    public int insertUserDeviceMedia(UserDeviceMedia userDeviceMedia);

    /**
     * 修改设备媒体信息
     */
    public int updateUserDeviceMedia(UserDeviceMedia userDeviceMedia);

    /**
     * 批量删除设备媒体信息
     */
    public int deleteUserDeviceMediaByIds(String ids);

    /**
     * 删除设备媒体信息信息
     */
    public int deleteUserDeviceMediaById(Integer id);
}
