/*
 * Stand-in for the framework's ISysConfigService: system parameters by key.
 */
package com.ruoyi.system.service;

public interface ISysConfigService
{
    /** The value of a parameter; "" when the key is absent */
    String selectConfigByKey(String configKey);
}
