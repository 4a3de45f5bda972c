/*
 * Stand-in for the framework's StringUtils: commons-lang3 StringUtils plus the null tests.
 */
package com.ruoyi.common.utils;

/**
 * isEmpty here is the commons-lang3 one, so a blank string is not empty, unlike the framework's,
 * which trims first.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils
{
    public static boolean isNull(Object object)
    {
        return object == null;
    }

    public static boolean isNotNull(Object object)
    {
        return object != null;
    }
}
