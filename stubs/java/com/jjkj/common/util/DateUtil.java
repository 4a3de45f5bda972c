// Stands in for the outside helper com.jjkj.common.util.DateUtil (served by no registry):
// the two date members the callers use.
package com.jjkj.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil
{
    /** The date d moved back by the given number of days, cut to the start of that day. */
    public static Date beforeInDay(int days, Date d)
    {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.add(Calendar.DAY_OF_MONTH, -days);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** The current time as yyyy-MM-dd HH:mm:ss. */
    public static String getCurrentDateString()
    {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
