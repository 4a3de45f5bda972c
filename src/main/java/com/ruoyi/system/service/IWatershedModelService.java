package com.ruoyi.system.service;

import com.ruoyi.system.domain.WatershedModel;

import java.util.List;

/**
 * 流域模型数据Service接口
 */
public interface IWatershedModelService {
    /**
     * 查询流域模型数据
     */
    WatershedModel selectWatershedModelById(Long id);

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
     * 批量删除流域模型数据
     */
    int deleteWatershedModelByIds(Long[] ids);

    /**
     * 删除流域模型数据信息
     */
    int deleteWatershedModelById(Long id);
}
