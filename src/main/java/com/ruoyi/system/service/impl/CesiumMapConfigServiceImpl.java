/*
 * Service layer for map configurations that forwards lookups and deletes to CesiumMapConfigMapper
 * unchanged and adds bookkeeping on writes. Insert stamps create and update times. Update stamps
 * the update time, prints the terrain fields before and after conversion, and turns empty strings
 * in the name and six layer fields into null before calling the mapper.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.CesiumMapConfig;
import com.ruoyi.system.mapper.CesiumMapConfigMapper;
import com.ruoyi.system.service.ICesiumMapConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Cesium地图配置Service业务层处理
 */
@Service
public class CesiumMapConfigServiceImpl implements ICesiumMapConfigService {

    @Autowired
    private CesiumMapConfigMapper cesiumMapConfigMapper;

    /**
     * 查询Cesium地图配置详情
     */
    @Override
    public CesiumMapConfig selectCesiumMapConfigById(Long configId) {
        return cesiumMapConfigMapper.selectCesiumMapConfigByConfigId(configId);
    }

    /**
     * 查询Cesium地图配置列表
     */
    @Override
    public List<CesiumMapConfig> selectCesiumMapConfigList(CesiumMapConfig cesiumMapConfig) {
        return cesiumMapConfigMapper.selectCesiumMapConfigList(cesiumMapConfig);
    }

    /**
     * 新增Cesium地图配置
     */
    @Override
    public int insertCesiumMapConfig(CesiumMapConfig cesiumMapConfig) {
        // Two separate clock reads, so the two times may differ slightly on one insert.
        cesiumMapConfig.setCreateTime(DateUtils.getNowDate());
        cesiumMapConfig.setUpdateTime(DateUtils.getNowDate());
        return cesiumMapConfigMapper.insertCesiumMapConfig(cesiumMapConfig);
    }

    /**
     * 修改Cesium地图配置
     */
    @Override
    public int updateCesiumMapConfig(CesiumMapConfig cesiumMapConfig) {
        cesiumMapConfig.setUpdateTime(DateUtils.getNowDate());
        
        // These prints go to standard output on every update and show the terrain values as
        // received, before any conversion.
        System.out.println("========== 更新地图配置 ==========");
        System.out.println("terrainLayerType: " + cesiumMapConfig.getTerrainLayerType());
        System.out.println("terrainLayerName: " + cesiumMapConfig.getTerrainLayerName());
        System.out.println("terrainLayerUrl: " + cesiumMapConfig.getTerrainLayerUrl());
        
        // 处理空字符串字段，将其转换为 null
        if (cesiumMapConfig.getConfigName() != null && cesiumMapConfig.getConfigName().isEmpty()) {
            // Only the exact empty string is converted; a value made of spaces stays as sent and
            // null stays null, so for these fields the mapper sees either a non-empty value or
            // null.
            cesiumMapConfig.setConfigName(null);
        }
        if (cesiumMapConfig.getBaseLayerType() != null && cesiumMapConfig.getBaseLayerType().isEmpty()) {
            cesiumMapConfig.setBaseLayerType(null);
        }
        if (cesiumMapConfig.getBaseLayerName() != null && cesiumMapConfig.getBaseLayerName().isEmpty()) {
            cesiumMapConfig.setBaseLayerName(null);
        }
        if (cesiumMapConfig.getBaseLayerUrl() != null && cesiumMapConfig.getBaseLayerUrl().isEmpty()) {
            cesiumMapConfig.setBaseLayerUrl(null);
        }
        // 地形相关字段也需要处理空字符串
        if (cesiumMapConfig.getTerrainLayerType() != null && cesiumMapConfig.getTerrainLayerType().isEmpty()) {
            // Terrain fields follow the same rule, and each conversion also prints a line, so the
            // console shows which of the three were cleared.
            cesiumMapConfig.setTerrainLayerType(null);
            System.out.println("terrainLayerType 已设置为 null");
        }
        if (cesiumMapConfig.getTerrainLayerName() != null && cesiumMapConfig.getTerrainLayerName().isEmpty()) {
            cesiumMapConfig.setTerrainLayerName(null);
            System.out.println("terrainLayerName 已设置为 null");
        }
        if (cesiumMapConfig.getTerrainLayerUrl() != null && cesiumMapConfig.getTerrainLayerUrl().isEmpty()) {
            cesiumMapConfig.setTerrainLayerUrl(null);
            System.out.println("terrainLayerUrl 已设置为 null");
        }
        
        // Printed after conversion so each terrain field can be compared with the line printed at
        // entry; an empty input shows here as null.
        System.out.println("转换后 terrainLayerType: " + cesiumMapConfig.getTerrainLayerType());
        System.out.println("转换后 terrainLayerName: " + cesiumMapConfig.getTerrainLayerName());
        System.out.println("转换后 terrainLayerUrl: " + cesiumMapConfig.getTerrainLayerUrl());
        
        // The caller's object was changed in place, so after this call it holds the nulls as well.
        return cesiumMapConfigMapper.updateCesiumMapConfig(cesiumMapConfig);
    }

    /**
     * 批量删除Cesium地图配置
     */
    @Override
    public int deleteCesiumMapConfigByIds(Long[] configIds) {
        // The whole array goes to the mapper in one call and its count is returned; no per-id work
        // is done first.
        return cesiumMapConfigMapper.deleteCesiumMapConfigByConfigIds(configIds);
    }

    /**
     * 删除Cesium地图配置信息
     */
    @Override
    public int deleteCesiumMapConfigById(Long configId) {
        return cesiumMapConfigMapper.deleteCesiumMapConfigByConfigId(configId);
    }

    /**
     * 查询用户默认配置
     */
    @Override
    public CesiumMapConfig selectDefaultConfigByUserId(Long userId) {
        // MyBatis returns null when no row matches, so callers must handle a user with no default
        // configuration.
        return cesiumMapConfigMapper.selectDefaultConfigByUserId(userId);
    }
}
