package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserDeviceHardware;

import java.util.List;

/**
 * 设备硬件信息Service接口
 */
public interface IUserDeviceHardwareService
{
    /**
     * 查询设备硬件信息
     */
    public UserDeviceHardware selectUserDeviceHardwareById(Integer id);

    /**
     * 查询设备硬件信息列表
     */
    public List<UserDeviceHardware> selectUserDeviceHardwareList(UserDeviceHardware userDeviceHardware);

    /**
     * 新增设备硬件信息
     */
    public int insertUserDeviceHardware(UserDeviceHardware userDeviceHardware);

    /**
     * 修改设备硬件信息
     */
    public int updateUserDeviceHardware(UserDeviceHardware userDeviceHardware);

    /**
     * 批量删除设备硬件信息
     */
    public int deleteUserDeviceHardwareByIds(String ids);

    /**
     * 删除设备硬件信息信息
     */
    public int deleteUserDeviceHardwareById(Integer id);
}
