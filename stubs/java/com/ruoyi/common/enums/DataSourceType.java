/*
 * Stand-in for the framework's DataSourceType, with the product's own data source names.
 */
package com.ruoyi.common.enums;

public enum DataSourceType
{
    MASTER, SLAVE, OA, ORDER, JNERP, OAREDBOOK, QUOT
}
