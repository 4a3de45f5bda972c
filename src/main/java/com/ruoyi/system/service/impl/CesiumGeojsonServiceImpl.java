/*
 * Spring service that passes GeoJSON record reads and deletes straight to CesiumGeojsonMapper and
 * stamps times on writes: inserts set both create and update time, and updates refresh only the
 * update time.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.CesiumGeojson;
import com.ruoyi.system.mapper.CesiumGeojsonMapper;
import com.ruoyi.system.service.ICesiumGeojsonService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * GeoJSON数据Service业务层处理
 */
@Service
public class CesiumGeojsonServiceImpl implements ICesiumGeojsonService {

    /**
     * Field-injected by Spring; every method returns this mapper's query result or affected-row
     * count unchanged.
     */
    @Autowired
    private CesiumGeojsonMapper cesiumGeojsonMapper;

    /**
     * 查询GeoJSON数据详情
     */
    @Override
    public CesiumGeojson selectCesiumGeojsonById(Long id) {
        return cesiumGeojsonMapper.selectCesiumGeojsonById(id);
    }

    /**
     * 查询GeoJSON数据列表
     */
    @Override
    public List<CesiumGeojson> selectCesiumGeojsonList(CesiumGeojson cesiumGeojson) {
        return cesiumGeojsonMapper.selectCesiumGeojsonList(cesiumGeojson);
    }

    /**
     * 新增GeoJSON数据
     */
    @Override
    public int insertCesiumGeojson(CesiumGeojson cesiumGeojson) {
        // Two separate clock reads, so createTime and updateTime can differ by a few milliseconds
        // on the same insert.
        cesiumGeojson.setCreateTime(DateUtils.getNowDate());
        cesiumGeojson.setUpdateTime(DateUtils.getNowDate());
        return cesiumGeojsonMapper.insertCesiumGeojson(cesiumGeojson);
    }

    /**
     * 修改GeoJSON数据
     */
    @Override
    public int updateCesiumGeojson(CesiumGeojson cesiumGeojson) {
        // Only updateTime is touched; any createTime on the incoming object is passed along as
        // given.
        cesiumGeojson.setUpdateTime(DateUtils.getNowDate());
        return cesiumGeojsonMapper.updateCesiumGeojson(cesiumGeojson);
    }

    /**
     * 批量删除GeoJSON数据
     */
    @Override
    public int deleteCesiumGeojsonByIds(Long[] ids) {
        // The array goes to the mapper unchecked; a null or empty array is not handled here.
        return cesiumGeojsonMapper.deleteCesiumGeojsonByIds(ids);
    }

    /**
     * 删除GeoJSON数据信息
     */
    @Override
    public int deleteCesiumGeojsonById(Long id) {
        return cesiumGeojsonMapper.deleteCesiumGeojsonById(id);
    }
}
