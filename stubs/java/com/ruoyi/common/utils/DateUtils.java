/*
 * Stand-in for the framework's DateUtils: now as Date or text, formatting and parsing, plus the
 * product's BEGIN_TIME, addDate, caculateTotalTime and getAssignDateTime.
 */
package com.ruoyi.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;

public class DateUtils
{
    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /** Appended to getDate(): the start of that day */
    public static final String BEGIN_TIME = " 00:00:00";

    private static final String[] PARSE_PATTERNS = {
            YYYY_MM_DD_HH_MM_SS, YYYY_MM_DD, "yyyy-MM-dd HH:mm", "yyyy-MM",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy/MM/dd HH:mm", "yyyy/MM",
            "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd", "yyyy.MM.dd HH:mm", "yyyy.MM"};

    public static Date getNowDate()
    {
        return new Date();
    }

    /** Today as yyyy-MM-dd */
    public static String getDate()
    {
        return parseDateToStr(YYYY_MM_DD, new Date());
    }

    /** Now as yyyy-MM-dd HH:mm:ss */
    public static String getTime()
    {
        return parseDateToStr(YYYY_MM_DD_HH_MM_SS, new Date());
    }

    public static String parseDateToStr(String format, Date date)
    {
        return new SimpleDateFormat(format).format(date);
    }

    /** Text in one of the usual date patterns to a Date; null when it is none of them */
    public static Date parseDate(Object str)
    {
        if (str == null)
        {
            return null;
        }
        try
        {
            return org.apache.commons.lang3.time.DateUtils.parseDate(str.toString(), PARSE_PATTERNS);
        }
        catch (ParseException e)
        {
            return null;
        }
    }

    /** The date-time (yyyy-MM-dd HH:mm:ss) moved by days, in the same pattern */
    public static String addDate(long days, String dateTime)
    {
        DateTimeFormatter f = DateTimeFormatter.ofPattern(YYYY_MM_DD_HH_MM_SS);
        return LocalDateTime.parse(dateTime, f).plusDays(days).format(f);
    }

    /** Whole days from day b to day a (both starting yyyy-MM-dd): a minus b */
    public static int caculateTotalTime(String a, String b)
    {
        return (int) ChronoUnit.DAYS.between(LocalDate.parse(b.substring(0, 10)), LocalDate.parse(a.substring(0, 10)));
    }

    /** Now moved by the given minutes, as yyyyMMddHHmmss */
    public static String getAssignDateTime(int minutes)
    {
        return LocalDateTime.now().plusMinutes(minutes).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
    }
}
