package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.WatershedModel;

import java.util.List;

/**
 * 流域模型数据Mapper接口
 */
public interface WatershedModelMapper {
    /**
     * 查询流域模型数据
     */
    WatershedModel selectWatershedModelByModelId(Long modelId);

    /**
     * 查询流域模型数据列表
     */
    List<WatershedModel> selectWatershedModelList(WatershedModel watershedModel);

    /**
     * 新增流域模型数据
     */
    int insertWatershedModel(WatershedModel watershedModel);

    /**
     * 修改流域模型数据
     */
    int updateWatershedModel(WatershedModel watershedModel);

    /**
     * 删除流域模型数据
     */
    int deleteWatershedModelByModelId(Long modelId);

    /**
     * 批量删除流域模型数据
     */
    int deleteWatershedModelByModelIds(Long[] modelIds);
}
