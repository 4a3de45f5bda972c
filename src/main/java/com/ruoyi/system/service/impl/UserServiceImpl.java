/*
 * Customer-record service: every lookup, count and write goes straight to UserMapper, and insert
 * and update stamp createTime or updateTime first. Its one rule of its own is in the list query.
 * That query will not run without at least one lookup field, so a filter object with none of them
 * set gets an empty list and no database call. Lookups by token, userId, order id, androidId and
 * PAN number are thin wrappers around the mapper.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.mapper.UserMapper;
import com.ruoyi.system.service.IUserService;

import java.util.List;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 客户基本信息Service业务层处理
 */
@Service
public class UserServiceImpl implements IUserService
{
    @Autowired
    private UserMapper userMapper;

    @Override
    public User selectUserById(Integer id)
    {
        return userMapper.selectUserById(id);
    }

    @Override
    public int insertUser(User user)
    {
        user.setCreateTime(DateUtils.getNowDate());
        return userMapper.insertUser(user);
    }

    @Override
    public int updateUser(User user)
    {
        user.setUpdateTime(DateUtils.getNowDate());
        return userMapper.updateUser(user);
    }

    @Override
    public int deleteUserByIds(String ids)
    {
        // Convert.toStrArray turns the ids string into the array of keys the mapper deletes by.
        return userMapper.deleteUserByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserById(Integer id)
    {
        return userMapper.deleteUserById(id);
    }

    /**
     * 查询客户基本信息列表; 调用方按手机号、androidId等查找用户, 未设置任何查找条件时不返回任何用户
     */
    @Override
    public List<User> selectUserList(User user)
    {
        // isAllEmpty treats null and "" as empty but not " ", so a single space in any of these
        // nine fields counts as a criterion. A null user argument throws here. Example: a query
        // with only mobile set passes through, while one with only fields outside this list set
        // returns an empty list.
        if (StringUtils.isAllEmpty(user.getUserId(), user.getMobile(), user.getToken(), user.getAndroidId(),
                user.getPanCardNo(), user.getProofCardNo(), user.getMobileMd5(), user.getChannelCode(), user.getFullName()))
        {
            return new ArrayList<>();
        }
        return userMapper.selectUserList(user);
    }

    @Override
    public User selectUserByUserId(String userId)
    {
        return userMapper.selectUserByUserId(userId);
    }

    @Override
    public User selectUserByUserIdV1(String userId)
    {
        return userMapper.selectUserByUserIdV1(userId);
    }

    @Override
    public User selectUserByorderId(String orderId)
    {
        return userMapper.selectUserByOrderId(orderId);
    }

    @Override
    public User selectUserByToken(String token)
    {
        return userMapper.selectUserByToken(token);
    }

    @Override
    public Integer queryUserByAndroidIdNum(String androidId)
    {
        return userMapper.queryUserByAndroidIdNum(androidId);
    }

    @Override
    public Integer queryUserByPanCardNoNum(String panCardNo)
    {
        return userMapper.queryUserByPanCardNoNum(panCardNo);
    }

    @Override
    public List<Map<String, Object>> queryUserOrderData(Map<String, Object> p)
    {
        return userMapper.queryUserOrderData(p);
    }
}
