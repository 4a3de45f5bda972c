/*
 * Stand-in for the outside helper com.common.util.MD5_32Util (not served by any registry):
 * the 32-hex-digit MD5 of a UTF-8 string, joined to commons-codec's DigestUtils.
 */
package com.common.util;

import org.apache.commons.codec.digest.DigestUtils;

import java.nio.charset.StandardCharsets;

public class MD5_32Util
{
    public static String MD5(String text)
    {
        return DigestUtils.md5Hex(text.getBytes(StandardCharsets.UTF_8));
    }
}
