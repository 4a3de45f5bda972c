/*
 * Converts runtime exceptions from controllers under com.ruoyi.web.controller into error results.
 * Spring chooses the closest matching handler, so QhyaMissingRequiredFieldException reaches the
 * first method even though it is itself a RuntimeException, and every other RuntimeException
 * reaches the second. Highest precedence lets this advice win over other advice beans.
 */
package com.ruoyi.system.constant;

import com.ruoyi.common.core.domain.AjaxResult;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * APP 接口异常: 缺少必填字段、登陆过期等运行异常返回错误信息
 */
@Order(Ordered.HIGHEST_PRECEDENCE)
@RestControllerAdvice(basePackages = "com.ruoyi.web.controller")
public class QhyaMissingRequiredFieldExceptionHandler
{
    private static final Logger log = LoggerFactory.getLogger(QhyaMissingRequiredFieldExceptionHandler.class);

    @ExceptionHandler(QhyaMissingRequiredFieldException.class)
    public AjaxResult handleMissingRequiredField(QhyaMissingRequiredFieldException e)
    {
        // Logged at info level with no stack trace, since the message is always the fixed
        // missing-field text.
        log.info(e.getMessage());
        return AjaxResult.error(e.getMessage());
    }

    @ExceptionHandler(RuntimeException.class)
    public AjaxResult handleRuntimeException(RuntimeException e)
    {
        // Logged at error level with the stack trace, while the client still gets the raw message.
        log.error(e.getMessage(), e);
        return AjaxResult.error(e.getMessage());
    }
}
