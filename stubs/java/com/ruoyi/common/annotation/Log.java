/*
 * Stand-in for the framework's @Log: an operation-log marker. No aspect reads it here (the host's
 * operation log is not rebuilt).
 */
package com.ruoyi.common.annotation;

import com.ruoyi.common.enums.BusinessType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.PARAMETER})
public @interface Log
{
    String title() default "";

    BusinessType businessType() default BusinessType.OTHER;
}
