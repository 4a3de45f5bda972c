/*
 * Service contract for customer base records: CRUD by integer id, single-user lookups by user id,
 * order id or token, counts by androidId or panCardNo, and a map-based order data query.
 */
package com.ruoyi.system.service;

import com.ruoyi.system.domain.User;

import java.util.List;
import java.util.Map;

/**
 * 客户基本信息Service接口
 */
public interface IUserService
{
    /**
     * 查询客户基本信息
     */
    public User selectUserById(Integer id);

    /**
     * 查询客户基本信息列表
     */
    public List<User> selectUserList(User user);

    /**
     * 新增客户基本信息
     */
    public int insertUser(User user);

    /**
     * 修改客户基本信息
     */
    public int updateUser(User user);

    /**
     * 批量删除客户基本信息
     */
    public int deleteUserByIds(String ids);

    /**
     * 删除客户基本信息信息
     */
    public int deleteUserById(Integer id);

    /**
     * 根据用户ID查询用户信息
     */
    public User selectUserByUserId(String userId);

    /**
     * A second lookup by user id string, kept apart from selectUserByUserId.
     */
    public User selectUserByUserIdV1(String userId);

    /**
     * Finds the one User linked to an order id string.
     */
    public User selectUserByorderId(String orderId);

    /**
     * 根据用户token查询用户信息
     */
    public User selectUserByToken(String token);

    /**
     * 通过androidId统计客户
     */
    public Integer queryUserByAndroidIdNum(String androidId);

    /**
     * 根据panCardNo查询客户数量
     */
    public Integer queryUserByPanCardNoNum(String panCardNo);

    /**
     * Parameters and rows are untyped maps, so the implementation alone fixes the keys.
     */
    public List<Map<String, Object>> queryUserOrderData(Map<String,Object> p);


}
