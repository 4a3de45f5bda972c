/*
 * Stand-in for the framework's RedisCache bean. Its only caller (TenantContextHolderFilter) injects it
 * and calls nothing on it; Redis is reached through Spring's StringRedisTemplate.
 */
package com.ruoyi.common.core.redis;

import org.springframework.stereotype.Component;

/**
 * Empty: none of the framework's get, set or delete methods exist here.
 */
@Component
public class RedisCache
{
}
