/*
 * Unchecked exception whose message is always "Missing required field";
 * QhyaMissingRequiredFieldExceptionHandler turns it into an error result.
 */
package com.ruoyi.system.constant;

/**
 * APP 请求缺少必填字段
 */
public class QhyaMissingRequiredFieldException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public QhyaMissingRequiredFieldException()
    {
        super("Missing required field");
    }
}
