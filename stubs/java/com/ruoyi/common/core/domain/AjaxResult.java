/*
 * Stand-in for the framework's AjaxResult: the JSON answer {code, msg, data} of admin and app endpoints
 * (code 0 success, 301 warning, 500 error), plus the product's orderApplyReceive answer.
 */
package com.ruoyi.common.core.domain;

import java.util.HashMap;

public class AjaxResult extends HashMap<String, Object>
{
    private static final long serialVersionUID = 1L;

    public static final String CODE_TAG = "code";

    public static final String MSG_TAG = "msg";

    public static final String DATA_TAG = "data";

    public static final int SUCCESS = 0;

    /** "Apply received, being processed": neither success nor error */
    public static final int RECEIVED = 100;

    public static final int WARN = 301;

    public static final int ERROR = 500;

    public AjaxResult()
    {
    }

    /**
     * Codes are plain ints here; the framework's AjaxResult constructor takes an AjaxResult.Type
     * enum.
     */
    public AjaxResult(int code, String msg, Object data)
    {
        super.put(CODE_TAG, code);
        super.put(MSG_TAG, msg);
        if (data != null)
        {
            super.put(DATA_TAG, data);
        }
    }

    /**
     * The default messages here are "success" and "error"; the framework's answers carry other
     * texts.
     */
    public static AjaxResult success()
    {
        return success("success");
    }

    public static AjaxResult success(Object data)
    {
        return success("success", data);
    }

    public static AjaxResult success(String msg)
    {
        return success(msg, null);
    }

    public static AjaxResult success(String msg, Object data)
    {
        return new AjaxResult(SUCCESS, msg, data);
    }

    public static AjaxResult warn(String msg)
    {
        return new AjaxResult(WARN, msg, null);
    }

    public static AjaxResult error()
    {
        return error("error");
    }

    public static AjaxResult error(String msg)
    {
        return error(msg, null);
    }

    public static AjaxResult error(String msg, Object data)
    {
        return new AjaxResult(ERROR, msg, data);
    }

    public static AjaxResult orderApplyReceive(String msg, Object data)
    {
        return new AjaxResult(RECEIVED, msg, data);
    }

    @Override
    public AjaxResult put(String key, Object value)
    {
        super.put(key, value);
        return this;
    }
}
