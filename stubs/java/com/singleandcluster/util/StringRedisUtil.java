// Stands in for the outside helper com.singleandcluster.util.StringRedisUtil (served by no registry):
// a thin wrapper over Spring's StringRedisTemplate with the members the callers use.
package com.singleandcluster.util;

import java.util.concurrent.TimeUnit;

import org.springframework.data.redis.core.StringRedisTemplate;

public class StringRedisUtil
{
    private StringRedisTemplate redisTemplate;

    public void setRedisTemplate(StringRedisTemplate redisTemplate)
    {
        this.redisTemplate = redisTemplate;
    }

    public Object get(String key)
    {
        return redisTemplate.opsForValue().get(key);
    }

    public void set(String key, String value)
    {
        redisTemplate.opsForValue().set(key, value);
    }

    public void setExpire(String key, long seconds)
    {
        redisTemplate.expire(key, seconds, TimeUnit.SECONDS);
    }

    public void deleteAll(String key)
    {
        redisTemplate.delete(key);
    }
}
