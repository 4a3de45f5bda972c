/*
 * Stand-in for the framework's @DataScope: a data-permission marker. No aspect reads it here (the host's
 * data-scope filtering is not rebuilt).
 */
package com.ruoyi.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DataScope
{
    String deptAlias() default "";

    String userAlias() default "";
}
