package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserDevice;

import java.util.List;

/**
 * 用户信息Service接口
 */
public interface IUserDeviceService
{
    /**
     * 查询用户信息
     */
    public UserDevice selectUserDeviceById(Integer id);

    /**
     * 查询用户信息列表
     */
    public List<UserDevice> selectUserDeviceList(UserDevice userDevice);

    /**
     * 新增用户信息
     */
    public int insertUserDevice(UserDevice userDevice);

    /**
     * 修改用户信息
     */
    public int updateUserDevice(UserDevice userDevice);

    /**
     * 批量删除用户信息
     */
    public int deleteUserDeviceByIds(String ids);

    /**
     * 删除用户信息信息
     */
    public int deleteUserDeviceById(Integer id);

    /**
     * 通过用户ID获取最后一条info信息
     */
    public UserDevice queryLastDeviceByUserId(String userId);
}
