package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserDevice;

import java.util.List;

/**
 * 用户设备信息Mapper接口
 */
public interface UserDeviceMapper 
{
    /**
     * 查询用户设备信息
     * 
     * @param id 用户设备信息ID
     * @return 用户设备信息
     */
    public UserDevice selectUserDeviceById(Integer id);

    /**
     * 查询用户设备信息列表
     * 
     * @param userDevice 用户设备信息
     * @return 用户设备信息集合
     */
    public List<UserDevice> selectUserDeviceList(UserDevice userDevice);

    /**
     * 新增用户设备信息
     * 
     * @param userDevice 用户设备信息
     * @return 结果
     */
    public int insertUserDevice(UserDevice userDevice);

    /**
     * 修改用户设备信息
     * 
     * @param userDevice 用户设备信息
     * @return 结果
     */
    public int updateUserDevice(UserDevice userDevice);

    /**
     * 删除用户设备信息
     * 
     * @param id 用户设备信息ID
     * @return 结果
     */
    public int deleteUserDeviceById(Integer id);

    /**
     * 批量删除用户设备信息
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserDeviceByIds(String[] ids);
    /* 从数据库取出最后一条数据信息 */
    public UserDevice queryLastDeviceByUserId(String userId);
}
