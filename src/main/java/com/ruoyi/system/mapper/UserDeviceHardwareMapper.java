package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserDeviceHardware;

import java.util.List;

/**
 * 用户设备硬件信息Mapper接口
 */
public interface UserDeviceHardwareMapper 
{
    /**
     * 查询用户设备硬件信息
     * 
     * @param id 用户设备硬件信息ID
     * @return 用户设备硬件信息
     */
    public UserDeviceHardware selectUserDeviceHardwareById(Integer id);

    /**
     * 查询用户设备硬件信息列表
     * 
     * @param userDeviceHardware 用户设备硬件信息
     * @return 用户设备硬件信息集合
     */
    public List<UserDeviceHardware> selectUserDeviceHardwareList(UserDeviceHardware userDeviceHardware);

    /**
     * 新增用户设备硬件信息
     * 
     * @param userDeviceHardware 用户设备硬件信息
     * @return 结果
     */
    public int insertUserDeviceHardware(UserDeviceHardware userDeviceHardware);

    /**
     * 修改用户设备硬件信息
     * 
     * @param userDeviceHardware 用户设备硬件信息
     * @return 结果
     */
    public int updateUserDeviceHardware(UserDeviceHardware userDeviceHardware);

    /**
     * 删除用户设备硬件信息
     * 
     * @param id 用户设备硬件信息ID
     * @return 结果
     */
    public int deleteUserDeviceHardwareById(Integer id);

    /**
     * 批量删除用户设备硬件信息
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserDeviceHardwareByIds(String[] ids);
}
