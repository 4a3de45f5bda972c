package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CesiumMapConfig;

import java.util.List;

/**
 * Cesium地图配置Mapper接口
 */
public interface CesiumMapConfigMapper {

    /**
     * 查询Cesium地图配置详情
     */
    CesiumMapConfig selectCesiumMapConfigByConfigId(Long configId);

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
     * 删除Cesium地图配置
     */
    int deleteCesiumMapConfigByConfigId(Long configId);

    /**
     * 批量删除Cesium地图配置
     */
    int deleteCesiumMapConfigByConfigIds(Long[] configIds);

    /**
     * 查询用户默认配置
     */
    CesiumMapConfig selectDefaultConfigByUserId(Long userId);
}
