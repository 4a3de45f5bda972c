/*
 * Stand-in for the framework's Convert: splits a comma-separated id list.
 */
package com.ruoyi.common.core.text;

public class Convert
{
    public static String[] toStrArray(String str)
    {
        if (str == null || str.isEmpty())
        {
            return new String[0];
        }
        return str.split(",");
    }
}
