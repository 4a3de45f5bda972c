package com.ruoyi.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段的中文名称 (与 @Excel 的 name / readConverterExp 同义)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DataName
{
    /** 字段名称 */
    String name() default "";

    /** 值转换, 如 0=否,1=是 */
    String readConverterExp() default "";
}
