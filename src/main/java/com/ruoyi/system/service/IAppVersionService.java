package com.ruoyi.system.service;

import com.ruoyi.system.domain.AppVersion;

import java.util.List;

/**
 * app版本信息Service接口
 */
public interface IAppVersionService {

    /**
     * 查询app版本信息
     *
     * @param id app版本信息主键
     * @return app版本信息
     */
    AppVersion selectAppVersionById(Integer id);

    /**
     * 查询app版本信息列表
     *
     * @param appVersion app版本信息
     * @return app版本信息集合
     */
    List<AppVersion> selectAppVersionList(AppVersion appVersion);

    /**
     * 新增app版本信息
     *
     * @param appVersion app版本信息
     * @return 结果
     */
    int insertAppVersion(AppVersion appVersion);

    /**
     * 修改app版本信息
     *
     * @param appVersion app版本信息
     * @return 结果
     */
    int updateAppVersion(AppVersion appVersion);

    /**
     * 批量删除app版本信息
     *
     * @param ids 需要删除的app版本信息主键集合
     * @return 结果
     */
    int deleteAppVersionByIds(String ids);

    /**
     * 删除app版本信息信息
     *
     * @param id app版本信息主键
     * @return 结果
     */
    int deleteAppVersionById(Integer id);

    /**
     * 根据客户端类型查询 APP 版本信息
     *
     * @param clientType 客户端类型
     * @return app版本信息
     */
    AppVersion selectAppVersionByClientType(String clientType);
}
