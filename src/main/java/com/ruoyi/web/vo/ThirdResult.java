/*
 * Uniform result for gateway calls: the factory methods fill code with SUCCESS_CODE or FAIL_CODE,
 * set a message and a payload, and callers test code instead of catching exceptions.
 */
package com.ruoyi.web.vo;

import lombok.Data;

/**
 * 第三方请求结果: code 为 SUCCESS_CODE 时成功; obj 为返回对象 (失败时为第三方响应, 无响应时为失败信息), ext 为成功时的附加响应
 */
@Data
public class ThirdResult
{
    public static final String SUCCESS_CODE = "0000";

    public static final String FAIL_CODE = "9999";

    private String code;

    private String msg;

    private Object obj;

    private Object ext;

    public static ThirdResult success()
    {
        return success(null);
    }

    public static ThirdResult success(Object obj)
    {
        return result(SUCCESS_CODE, "success", obj);
    }

    /**
     * Takes obj as a String, unlike success(Object), and sets ext on top of the plain success.
     */
    public static ThirdResult success(String obj, Object ext)
    {
        ThirdResult result = success(obj);
        result.setExt(ext);
        return result;
    }

    public static ThirdResult fail(String msg)
    {
        // The message doubles as obj, so a failure built from text alone still carries that text
        // in obj.
        return fail(msg, msg);
    }

    public static ThirdResult fail(String msg, Object obj)
    {
        return result(FAIL_CODE, msg, obj);
    }

    private static ThirdResult result(String code, String msg, Object obj)
    {
        ThirdResult result = new ThirdResult();
        result.setCode(code);
        result.setMsg(msg);
        result.setObj(obj);
        return result;
    }
}
