/*
 * Stand-in for the framework's RuoYiConfig: the setting ruoyi.profile (the folder for uploads and
 * downloads), read through a static getter.
 */
package com.ruoyi.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Only profile here; the framework's class also has getUploadPath and other path getters.
 */
@Component
public class RuoYiConfig
{
    private static String profile;

    public static String getProfile()
    {
        return profile;
    }

    @Value("${ruoyi.profile}")
    public void setProfile(String profile)
    {
        RuoYiConfig.profile = profile;
    }
}
