package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.User;

import java.util.List;
import java.util.Map;

/**
 * 用户信息Mapper接口
 */
public interface UserMapper 
{
    /**
     * 查询用户信息
     * 
     * @param id 用户信息ID
     * @return 用户信息
     */
    public User selectUserById(Integer id);

    /**
     * 查询用户信息列表
     * 
     * @param user 用户信息
     * @return 用户信息集合
     */
    public List<User> selectUserList(User user);

    /**
     * 新增用户信息
     * 
     * @param user 用户信息
     * @return 结果
     */
    public int insertUser(User user);

    /**
     * 修改用户信息
     * 
     * @param user 用户信息
     * @return 结果
     */
    public int updateUser(User user);

    /**
     * 删除用户信息
     * 
     * @param id 用户信息ID
     * @return 结果
     */
    public int deleteUserById(Integer id);

    /**
     * 批量删除用户信息
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserByIds(String[] ids);
    /* 根据userId 查询用户 */
    public User selectUserByUserId(String userId);
    /* 根据用户id 查询V1用户信息 */
    public User selectUserByUserIdV1(String userId);
    /* 根据订单号 查询订单的用户 */
    public User selectUserByOrderId(String orderId);
    /* 根据token 查询用户 */
    public User selectUserByToken(String token);
    /* 查询 AndroidId/imei 匹配次数 */
    public Integer queryUserByAndroidIdNum(String androidId);
    /* 查询 name 是否重复 */
    public Integer queryRepeatNameLLX(String name);
    /* 查询 panCardNo 匹配次数 */
    public Integer queryUserByPanCardNoNum(String panCardNo);
    /* 查询数据统计 */
    public List<Map<String,Object>> queryUserOrderData(Map<String, Object> param);
}
