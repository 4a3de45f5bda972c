/*
 * Stand-in for the framework's TableDataInfo: one page of a list answer {code, msg, rows, total}.
 */
package com.ruoyi.common.core.page;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the no-argument constructor; the framework's also offers one taking rows and total.
 */
public class TableDataInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private long total;

    private List<?> rows;

    private int code;

    private String msg;

    public long getTotal()
    {
        return total;
    }

    public void setTotal(long total)
    {
        this.total = total;
    }

    public List<?> getRows()
    {
        return rows;
    }

    public void setRows(List<?> rows)
    {
        this.rows = rows;
    }

    public int getCode()
    {
        return code;
    }

    public void setCode(int code)
    {
        this.code = code;
    }

    public String getMsg()
    {
        return msg;
    }

    public void setMsg(String msg)
    {
        this.msg = msg;
    }
}
