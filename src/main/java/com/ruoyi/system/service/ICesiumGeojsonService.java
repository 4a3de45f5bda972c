package com.ruoyi.system.service;

import com.ruoyi.system.domain.CesiumGeojson;

import java.util.List;

/**
 * GeoJSON数据Service接口
 */
public interface ICesiumGeojsonService {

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
     * 批量删除GeoJSON数据
     */
    int deleteCesiumGeojsonByIds(Long[] ids);

    /**
     * 删除GeoJSON数据信息
     */
    int deleteCesiumGeojsonById(Long id);
}
