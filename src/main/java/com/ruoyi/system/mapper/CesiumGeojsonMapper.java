package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CesiumGeojson;

import java.util.List;

/**
 * GeoJSON数据Mapper接口
 */
public interface CesiumGeojsonMapper {

    /**
     * 查询GeoJSON数据详情
     */
    CesiumGeojson selectCesiumGeojsonById(Long id);

    /**
     * 查询GeoJSON数据列表
     */
    List<CesiumGeojson> selectCesiumGeojsonList(CesiumGeojson cesiumGeojson);

    /**
     * 新增GeoJSON数据
     */
    int insertCesiumGeojson(CesiumGeojson cesiumGeojson);

    /**
     * 修改GeoJSON数据
     */
    int updateCesiumGeojson(CesiumGeojson cesiumGeojson);

    /**
     * 删除GeoJSON数据
     */
    int deleteCesiumGeojsonById(Long id);

    /**
     * 批量删除GeoJSON数据
     */
    int deleteCesiumGeojsonByIds(Long[] ids);
}
