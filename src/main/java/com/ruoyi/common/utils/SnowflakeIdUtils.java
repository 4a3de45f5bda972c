/*
 * Returns Hutool's next snowflake id as a decimal string.
 */
package com.ruoyi.common.utils;

import cn.hutool.core.util.IdUtil;

/**
 * 雪花算法 id
 */
public class SnowflakeIdUtils
{
    public static String getId()
    {
        return IdUtil.getSnowflakeNextIdStr();
    }
}
