/*
 * Stand-in for the framework's @DataSource: names the data source of a method or class. No aspect reads
 * it here: everything runs on the one MariaDB database.
 */
package com.ruoyi.common.annotation;

import com.ruoyi.common.enums.DataSourceType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
public @interface DataSource
{
    DataSourceType value() default DataSourceType.MASTER;
}
