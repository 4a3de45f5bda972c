/*
 * Stand-in for the framework's Md5Utils: the MD5 of a UTF-8 string as lower-case hex.
 */
package com.ruoyi.common.utils.security;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.digest.DigestUtils;

public class Md5Utils
{
    public static String hash(String s)
    {
        return DigestUtils.md5Hex(s.getBytes(StandardCharsets.UTF_8));
    }
}
