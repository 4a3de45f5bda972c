/*
 * Looks up the app user of a login session in the Redis entry keyed userLoginSession: plus the
 * token. That entry holds a JSON login response, and its user part is returned. Every way of
 * failing to find a user ends in the same RuntimeException.
 */
package com.ruoyi.system.service.impl;

import com.google.gson.Gson;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.IAppSessionService;
import com.ruoyi.web.controller.resp.RespLoginOrRegister;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * APP 登陆会话: 登陆时缓存的 userLoginSession:{token}
 */
@Service
public class AppSessionServiceImpl implements IAppSessionService
{
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    /**
     * 按登陆会话token查询登陆用户
     * 
     * @param token 登陆会话token
     * @return 登陆用户, 会话不存在或已过期时抛出异常
     */
    @Override
    public User selectUserAppVersionById(String token)
    {
        // An empty or null token skips Redis and reaches the expired-login exception below, as
        // does a key that is absent or has been cleared.
        String json = StringUtils.isEmpty(token) ? null : stringRedisTemplate.opsForValue().get("userLoginSession:" + token);
        RespLoginOrRegister session = json == null ? null : new Gson().fromJson(json, RespLoginOrRegister.class);
        if (session == null || session.getUData() == null)
        {
            throw new RuntimeException("Login has expired, please log in again");
        }
        return session.getUData();
    }

    /**
     * 按登陆会话token查询登陆用户id
     * 
     * @param token 登陆会话token
     * @return 用户id
     */
    @Override
    public String selectUserIdAppVersionById(String token)
    {
        // Inherits the exception above, so an id is never returned for a missing session.
        return selectUserAppVersionById(token).getUserId();
    }
}
