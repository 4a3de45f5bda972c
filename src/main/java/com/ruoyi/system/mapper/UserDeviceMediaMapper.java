package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserDeviceMedia;

import java.util.List;

/**
 * 用户设备多媒体文件信息Mapper接口
 */
public interface UserDeviceMediaMapper 
{
    /**
     * 查询用户设备多媒体文件信息
     * 
     * @param id 用户设备多媒体文件信息ID
     * @return 用户设备多媒体文件信息
     */
    public UserDeviceMedia selectUserDeviceMediaById(Integer id);

    /**
     * 查询用户设备多媒体文件信息列表
     * 
     * @param userDeviceMedia 用户设备多媒体文件信息
     * @return 用户设备多媒体文件信息集合
     */
    public List<UserDeviceMedia> selectUserDeviceMediaList(UserDeviceMedia userDeviceMedia);

    /**
     * 新增用户设备多媒体文件信息
     * 
     * @param userDeviceMedia 用户设备多媒体文件信息
     * @return 结果
     */
    public int insertUserDeviceMedia(UserDeviceMedia userDeviceMedia);

    /**
     * 修改用户设备多媒体文件信息
     * 
     * @param userDeviceMedia 用户设备多媒体文件信息
     * @return 结果
     */
    public int updateUserDeviceMedia(UserDeviceMedia userDeviceMedia);

    /**
     * 删除用户设备多媒体文件信息
     * 
     * @param id 用户设备多媒体文件信息ID
     * @return 结果
     */
    public int deleteUserDeviceMediaById(Integer id);

    /**
     * 批量删除用户设备多媒体文件信息
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserDeviceMediaByIds(String[] ids);
}
