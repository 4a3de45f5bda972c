/*
 * Handles the app list records of users and passes reads, writes and deletes to UserAppMapper.
 * Single inserts and updates stamp a create or update time on the caller's object. The batch add
 * stamps one shared time on every item and skips the mapper for a null or empty list. Per-user
 * calls query, list or delete by userId, or fetch one record through queryLastAppByUserId.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserApp;
import com.ruoyi.system.mapper.UserAppMapper;
import com.ruoyi.system.service.IUserAppService;

import java.util.List;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户APP应用列Service业务层处理
 */
@Service
public class UserAppServiceImpl implements IUserAppService
{
    @Autowired
    private UserAppMapper userAppMapper;

    @Override
    public UserApp selectUserAppById(Integer id)
    {
        return userAppMapper.selectUserAppById(id);
    }

    @Override
    public List<UserApp> selectUserAppList(UserApp userApp)
    {
        return userAppMapper.selectUserAppList(userApp);
    }

    @Override
    public int insertUserApp(UserApp userApp)
    {
        userApp.setCreateTime(DateUtils.getNowDate());
        return userAppMapper.insertUserApp(userApp);
    }

    @Override
    public int updateUserApp(UserApp userApp)
    {
        userApp.setUpdateTime(DateUtils.getNowDate());
        return userAppMapper.updateUserApp(userApp);
    }

    @Override
    public int deleteUserAppByIds(String ids)
    {
        return userAppMapper.deleteUserAppByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserAppById(Integer id)
    {
        return userAppMapper.deleteUserAppById(id);
    }

    @Override
    public Integer queryAppListByUserId(String userId)
    {
        // Returns an Integer rather than an int, so a null from the mapper reaches the caller
        // without unboxing.
        return userAppMapper.queryAppListByUserId(userId);
    }

    @Override
    public List<UserApp> selectUserAppByUserId(String userId)
    {
        return userAppMapper.selectUserAppByUserId(userId);
    }

    @Override
    public int batchAddUserApp(List<UserApp> userAppList)
    {
        // A null or empty list returns 0 before the mapper is reached, so no batch call is issued
        // when there is nothing to add.
        if (userAppList == null || userAppList.isEmpty())
        {
            return 0;
        }
        // The time is read once and shared by every item, so a batch of three apps gets three
        // identical create times rather than times a few milliseconds apart.
        Date now = DateUtils.getNowDate();
        userAppList.forEach(userApp -> userApp.setCreateTime(now));
        // The list items themselves are changed, so the caller's objects keep the create time
        // after the call.
        return userAppMapper.batchAddUserApp(userAppList);
    }

    @Override
    public int deleteUserAppByUserId(String userId)
    {
        // Removes by userId rather than by record id.
        return userAppMapper.deleteUserAppByUserId(userId);
    }

    @Override
    public UserApp queryLastAppByUserId(String userId)
    {
        return userAppMapper.queryLastAppByUserId(userId);
    }
}
