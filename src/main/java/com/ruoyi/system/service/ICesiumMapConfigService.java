package com.ruoyi.system.service;

import com.ruoyi.system.domain.CesiumMapConfig;

import java.util.List;

/**
 * Cesium地图配置Service接口
 */
public interface ICesiumMapConfigService {

    /**
     * 查询Cesium地图配置详情
     */
    CesiumMapConfig selectCesiumMapConfigById(Long configId);

    /**
     * 查询Cesium地图配置列表
     */
    List<CesiumMapConfig> selectCesiumMapConfigList(CesiumMapConfig cesiumMapConfig);

    /**
     * 新增Cesium地图配置
     */
    int insertCesiumMapConfig(CesiumMapConfig cesiumMapConfig);

    /**
     * 修改Cesium地图配置
     */
    int updateCesiumMapConfig(CesiumMapConfig cesiumMapConfig);

    /**
     * 批量删除Cesium地图配置
     */
    int deleteCesiumMapConfigByIds(Long[] configIds);

    /**
     * 删除Cesium地图配置信息
     */
    int deleteCesiumMapConfigById(Long configId);

    /**
     * 查询用户默认配置
     */
    CesiumMapConfig selectDefaultConfigByUserId(Long userId);
}
