package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserLocation;

import java.util.List;

/**
 * 用户地址信息Mapper接口
 */
public interface UserLocationMapper 
{
    /**
     * 查询用户地址信息
     * 
     * @param id 用户地址信息ID
     * @return 用户地址信息
     */
    public UserLocation selectUserLocationById(Integer id);

    /**
     * 查询用户地址信息列表
     * 
     * @param userLocation 用户地址信息
     * @return 用户地址信息集合
     */
    public List<UserLocation> selectUserLocationList(UserLocation userLocation);

    /**
     * 新增用户地址信息
     * 
     * @param userLocation 用户地址信息
     * @return 结果
     */
    public int insertUserLocation(UserLocation userLocation);

    /**
     * 修改用户地址信息
     * 
     * @param userLocation 用户地址信息
     * @return 结果
     */
    public int updateUserLocation(UserLocation userLocation);

    /**
     * 删除用户地址信息
     * 
     * @param id 用户地址信息ID
     * @return 结果
     */
    public int deleteUserLocationById(Integer id);

    /**
     * 批量删除用户地址信息
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserLocationByIds(String[] ids);
}
