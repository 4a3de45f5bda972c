/*
 * Stand-in for the framework's SysConfigMapper: system parameters of sys_config.
 */
package com.ruoyi.system.mapper;

public interface SysConfigMapper
{
    /** The value of a parameter; null when the key is absent */
    String selectConfigByKey(String configKey);
}
