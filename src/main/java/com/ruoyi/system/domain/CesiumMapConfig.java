/*
 * Holds one saved Cesium map setup for a user: a base imagery layer and a terrain layer, each as
 * type, name and URL, three JSON arrays kept as raw text, and an integer default flag, plus the
 * audit fields (creator, times, remark) inherited from BaseEntity. Jackson publishes the
 * identifier as "id" rather than "configId", and the @Excel names mark which fields are export
 * columns. The class only stores values; turning empty strings into null is done in the service
 * before an update.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * Cesium地图配置对象 cesium_map_config
 */
public class CesiumMapConfig extends BaseEntity {
    /**
     * Pinned version id for Java serialization; keeping it fixed stops the JVM from deriving a new
     * one whenever the field set changes.
     */
    private static final long serialVersionUID = 1L;

    /** 配置ID */
    @JsonProperty("id")
    private Long configId;

    /** 用户ID */
    @Excel(name = "用户ID")
    private Long userId;

    /** 配置名称 */
    @Excel(name = "配置名称")
    private String configName;

    /** 底图类型 */
    @Excel(name = "底图类型")
    private String baseLayerType;

    /** 底图名称 */
    @Excel(name = "底图名称")
    private String baseLayerName;

    /** 底图URL */
    @Excel(name = "底图URL")
    private String baseLayerUrl;

    /** 地形类型 */
    @Excel(name = "地形类型")
    private String terrainLayerType;

    /** 地形名称 */
    @Excel(name = "地形名称")
    private String terrainLayerName;

    /** 地形URL */
    @Excel(name = "地形URL")
    private String terrainLayerUrl;

    /** Web服务列表(JSON) */
    @JsonProperty("webServices")
    private String webServices;

    /** 已加载模型(JSON) */
    @JsonProperty("loadedModels")
    private String loadedModels;

    /** 已加载自定义服务(JSON) */
    @JsonProperty("loadedCustomServices")
    private String loadedCustomServices;

    /** 是否默认配置 */
    @Excel(name = "是否默认")
    private Integer isDefault;

    public void setConfigId(Long configId) {
        this.configId = configId;
    }

    public Long getConfigId() {
        return configId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getConfigName() {
        return configName;
    }

    public void setBaseLayerType(String baseLayerType) {
        this.baseLayerType = baseLayerType;
    }

    public String getBaseLayerType() {
        return baseLayerType;
    }

    public void setBaseLayerName(String baseLayerName) {
        this.baseLayerName = baseLayerName;
    }

    public String getBaseLayerName() {
        return baseLayerName;
    }

    public void setBaseLayerUrl(String baseLayerUrl) {
        this.baseLayerUrl = baseLayerUrl;
    }

    public String getBaseLayerUrl() {
        return baseLayerUrl;
    }

    public void setTerrainLayerType(String terrainLayerType) {
        this.terrainLayerType = terrainLayerType;
    }

    public String getTerrainLayerType() {
        return terrainLayerType;
    }

    public void setTerrainLayerName(String terrainLayerName) {
        this.terrainLayerName = terrainLayerName;
    }

    public String getTerrainLayerName() {
        return terrainLayerName;
    }

    public void setTerrainLayerUrl(String terrainLayerUrl) {
        this.terrainLayerUrl = terrainLayerUrl;
    }

    public String getTerrainLayerUrl() {
        return terrainLayerUrl;
    }

    /**
     * Stored as opaque JSON text: the setter neither parses nor validates it, so whatever string
     * arrives goes to the mapper unchanged, and parsing is left to the code that reads it back.
     */
    public void setWebServices(String webServices) {
        this.webServices = webServices;
    }

    public String getWebServices() {
        return webServices;
    }

    /**
     * Same raw-text handling as webServices; an empty string is kept as it is, unlike the name and
     * layer fields, which the update path turns into null.
     */
    public void setLoadedModels(String loadedModels) {
        this.loadedModels = loadedModels;
    }

    public String getLoadedModels() {
        return loadedModels;
    }

    public void setLoadedCustomServices(String loadedCustomServices) {
        this.loadedCustomServices = loadedCustomServices;
    }

    public String getLoadedCustomServices() {
        return loadedCustomServices;
    }

    /**
     * No range check is made here, so any integer, or null, is accepted and stored.
     */
    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    /**
     * Lists every own field and then the BaseEntity audit fields in multi-line style; the JSON
     * text fields are printed in full, so the output grows with the stored arrays.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
            .append("configId", getConfigId())
            .append("userId", getUserId())
            .append("configName", getConfigName())
            .append("baseLayerType", getBaseLayerType())
            .append("baseLayerName", getBaseLayerName())
            .append("baseLayerUrl", getBaseLayerUrl())
            .append("terrainLayerType", getTerrainLayerType())
            .append("terrainLayerName", getTerrainLayerName())
            .append("terrainLayerUrl", getTerrainLayerUrl())
            .append("webServices", getWebServices())
            .append("loadedModels", getLoadedModels())
            .append("loadedCustomServices", getLoadedCustomServices())
            .append("isDefault", getIsDefault())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .append("remark", getRemark())
            .toString();
    }
}
