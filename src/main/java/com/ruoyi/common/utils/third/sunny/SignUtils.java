/*
 * Computes the MD5 sign that SunnyPayUtil adds to each form post.
 */
package com.ruoyi.common.utils.third.sunny;

import com.ruoyi.common.utils.security.Md5Utils;

import java.util.Map;
import java.util.TreeMap;

/**
 * sunny 签名: 参数按键排序, 跳过 sign 与空值, 拼成 k=v&...&key=密钥 后取 MD5
 */
public class SignUtils
{
    public static String sign(Map<String, Object> params, String key)
    {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : new TreeMap<>(params).entrySet())
        {
            String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
            // trim also skips whitespace-only values, while kept values are appended untrimmed.
            if (!"sign".equals(entry.getKey()) && !value.trim().isEmpty())
            {
                sb.append(entry.getKey()).append('=').append(value).append('&');
            }
        }
        // For {b=2, a=1, sign=x} and key K the hashed text is a=1&b=2&key=K; with no usable params
        // it is just key=K.
        sb.append("key=").append(key);
        return Md5Utils.hash(sb.toString());
    }
}
