/*
 * Thin service over AppVersionMapper for app version records: every method passes straight to the
 * mapper, adding only a create or update timestamp before writes and splitting comma-separated ids
 * for batch deletes.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.AppVersion;
import com.ruoyi.system.mapper.AppVersionMapper;
import com.ruoyi.system.service.IAppVersionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * app版本Service业务层处理
 */
@Service
public class AppVersionServiceImpl implements IAppVersionService
{
    @Autowired
    private AppVersionMapper appVersionMapper;

    @Override
    public AppVersion selectAppVersionById(Integer id)
    {
        return appVersionMapper.selectAppVersionById(id);
    }

    @Override
    public List<AppVersion> selectAppVersionList(AppVersion appVersion)
    {
        return appVersionMapper.selectAppVersionList(appVersion);
    }

    @Override
    public int insertAppVersion(AppVersion appVersion)
    {
        // The create time is set on the passed object itself, so the caller's instance carries it
        // after the insert; the update path likewise stamps only the update time.
        appVersion.setCreateTime(DateUtils.getNowDate());
        return appVersionMapper.insertAppVersion(appVersion);
    }

    @Override
    public int updateAppVersion(AppVersion appVersion)
    {
        appVersion.setUpdateTime(DateUtils.getNowDate());
        return appVersionMapper.updateAppVersion(appVersion);
    }

    @Override
    public int deleteAppVersionByIds(String ids)
    {
        // Convert.toStrArray splits the comma-separated string, so "3,5" deletes the rows with ids
        // 3 and 5 in one mapper call.
        return appVersionMapper.deleteAppVersionByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteAppVersionById(Integer id)
    {
        return appVersionMapper.deleteAppVersionById(id);
    }

    @Override
    public AppVersion selectAppVersionByClientType(String clientType)
    {
        return appVersionMapper.selectAppVersionByClientType(clientType);
    }
}
