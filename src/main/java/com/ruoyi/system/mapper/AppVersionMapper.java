package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.AppVersion;

import java.util.List;

/**
 * App版本Mapper接口
 * 
 */
public interface AppVersionMapper 
{
    /**
     * 查询App版本
     * 
     * @param id App版本ID
     * @return App版本
     */
    AppVersion selectAppVersionById(Integer id);

    /**
     * 查询App版本列表
     * 
     * @param appVersion App版本
     * @return App版本集合
     */
    List<AppVersion> selectAppVersionList(AppVersion appVersion);

    /**
     * 新增App版本
     * 
     * @param appVersion App版本
     * @return 结果
     */
    int insertAppVersion(AppVersion appVersion);

    /**
     * 修改App版本
     * 
     * @param appVersion App版本
     * @return 结果
     */
    int updateAppVersion(AppVersion appVersion);

    /**
     * 删除App版本
     * 
     * @param id App版本ID
     * @return 结果
     */
    int deleteAppVersionById(Integer id);

    /**
     * 批量删除App版本
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteAppVersionByIds(String[] ids);

    /**
     * Returns a single AppVersion, so at most one row may match a client type; MyBatis throws
     * TooManyResultsException on several matches and returns null on none.
     */
    AppVersion selectAppVersionByClientType(String clientType);
}
