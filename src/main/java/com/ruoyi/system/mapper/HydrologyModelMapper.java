package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.HydrologyModel;

import java.util.List;
import java.util.Map;

/**
 * WebGIS模型配置 Mapper接口
 * 
 */
public interface HydrologyModelMapper
{
    /**
     * 查询模型配置
     * 
     * @param id 模型配置主键
     * @return 模型配置
     */
    public HydrologyModel selectHydrologyModelById(Long id);

    /**
     * 查询模型配置列表
     * 
     * @param hydrologyModel 模型配置
     * @return 模型配置集合
     */
    public List<HydrologyModel> selectHydrologyModelList(HydrologyModel hydrologyModel);

    /**
     * 新增模型配置
     * 
     * @param hydrologyModel 模型配置
     * @return 结果
     */
    public int insertHydrologyModel(HydrologyModel hydrologyModel);

    /**
     * 修改模型配置
     * 
     * @param hydrologyModel 模型配置
     * @return 结果
     */
    public int updateHydrologyModel(HydrologyModel hydrologyModel);

    /**
     * 删除模型配置
     * 
     * @param id 模型配置主键
     * @return 结果
     */
    public int deleteHydrologyModelById(Long id);

    /**
     * 批量删除模型配置
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteHydrologyModelByIds(Long[] ids);

    /**
     * 审核模型
     * 
     * @param hydrologyModel 模型信息
     * @return 结果
     */
    public int approveHydrologyModel(HydrologyModel hydrologyModel);

    /**
     * 根据模型编码查询模型
     * 
     * @param modelCode 模型编码
     * @return 模型配置
     */
    public HydrologyModel selectHydrologyModelByCode(String modelCode);
    
    /**
     * 按模型类型统计模型数量
     * @param hydrologyModel 模型
     * @return 模型类型统计
     */
    public List<Map<String, Object>> countModelsByType(HydrologyModel hydrologyModel);
}
