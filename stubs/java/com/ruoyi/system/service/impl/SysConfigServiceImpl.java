/*
 * Stand-in for the framework's SysConfigServiceImpl: reads sys_config.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.system.mapper.SysConfigMapper;
import com.ruoyi.system.service.ISysConfigService;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysConfigServiceImpl implements ISysConfigService
{
    @Autowired
    private SysConfigMapper configMapper;

    @Override
    public String selectConfigByKey(String configKey)
    {
        // Queries the table on every call, while the framework caches parameter values.
        return StringUtils.defaultString(configMapper.selectConfigByKey(configKey));
    }
}
