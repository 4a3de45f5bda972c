/*
 * Stand-in for the framework's @Excel: marks a field exported by ExcelUtil (column title, date format,
 * value conversion "0=a,1=b", dictionary type, column width, import-only fields that export leaves out).
 */
package com.ruoyi.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Excel
{
    /** Column title */
    String name() default "";

    /** Date format, e.g. yyyy-MM-dd */
    String dateFormat() default "";

    /** Dictionary type (its labels live in sys_dict_data) */
    String dictType() default "";

    /** Value conversion, e.g. 0=male,1=female */
    String readConverterExp() default "";

    /** Column width in characters */
    double width() default 16;

    /** IMPORT marks a field that export leaves out */
    Type type() default Type.ALL;

    /**
     * This stub has only ALL and IMPORT; the framework's Excel.Type also has EXPORT.
     */
    enum Type
    {
        ALL, IMPORT
    }
}
