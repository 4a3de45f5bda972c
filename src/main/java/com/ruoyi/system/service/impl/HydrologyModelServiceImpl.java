/*
 * Serves model configuration records by handing each call to the injected mapper, which holds the
 * only shared state. Reads and deletes pass through unchanged. Insert, update and approve first
 * stamp times, and insert also sets flags, on the caller's object before the mapper writes it.
 * Code generation touches no mapper and builds a string from the type, the clock and a random
 * UUID.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.system.domain.HydrologyModel;
import com.ruoyi.system.mapper.HydrologyModelMapper;
import com.ruoyi.system.service.IHydrologyModelService;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * WebGIS模型配置 服务层实现
 * 
 */
@Service
public class HydrologyModelServiceImpl implements IHydrologyModelService
{
    /**
     * Field-injected by Spring; every data method here depends on it, so instances made with new
     * outside the container have a null mapper.
     */
    @Autowired
    private HydrologyModelMapper hydrologyModelMapper;

    /**
     * 查询模型配置
     * 
     * @param id 模型配置主键
     * @return 模型配置
     */
    @Override
    public HydrologyModel selectHydrologyModelById(Long id)
    {
        return hydrologyModelMapper.selectHydrologyModelById(id);
    }

    /**
     * 根据模型编码查询模型
     * 
     * @param modelCode 模型编码
     * @return 模型配置
     */
    @Override
    public HydrologyModel selectHydrologyModelByCode(String modelCode)
    {
        return hydrologyModelMapper.selectHydrologyModelByCode(modelCode);
    }

    /**
     * 查询模型配置列表
     * 
     * @param hydrologyModel 模型配置
     * @return 模型配置
     */
    @Override
    public List<HydrologyModel> selectHydrologyModelList(HydrologyModel hydrologyModel)
    {
        return hydrologyModelMapper.selectHydrologyModelList(hydrologyModel);
    }

    /**
     * 新增模型配置
     * 
     * @param hydrologyModel 模型配置
     * @return 结果
     */
    @Override
    public int insertHydrologyModel(HydrologyModel hydrologyModel)
    {
        // Insert sets its own create time and overwrites any delFlag and status the caller set
        // with "0", so new rows always start from the same flag values.
        hydrologyModel.setCreateTime(new Date());
        hydrologyModel.setDelFlag("0");
        hydrologyModel.setStatus("0");
        return hydrologyModelMapper.insertHydrologyModel(hydrologyModel);
    }

    /**
     * 修改模型配置
     * 
     * @param hydrologyModel 模型配置
     * @return 结果
     */
    @Override
    public int updateHydrologyModel(HydrologyModel hydrologyModel)
    {
        // Only the update time is stamped here; the create time and flags are left to whatever the
        // caller's object and the mapper's update carry.
        hydrologyModel.setUpdateTime(new Date());
        return hydrologyModelMapper.updateHydrologyModel(hydrologyModel);
    }

    /**
     * 批量删除模型配置
     * 
     * @param ids 需要删除的模型配置主键
     * @return 结果
     */
    @Override
    public int deleteHydrologyModelByIds(Long[] ids)
    {
        return hydrologyModelMapper.deleteHydrologyModelByIds(ids);
    }

    /**
     * 删除模型配置信息
     * 
     * @param id 模型配置主键
     * @return 结果
     */
    @Override
    public int deleteHydrologyModelById(Long id)
    {
        return hydrologyModelMapper.deleteHydrologyModelById(id);
    }

    /**
     * 审核模型
     * 
     * @param hydrologyModel 模型信息
     * @return 结果
     */
    @Override
    public int approveHydrologyModel(HydrologyModel hydrologyModel)
    {
        // Approval stamps both times from two separate new Date() calls, so they can differ by a
        // few milliseconds.
        hydrologyModel.setApproveTime(new Date());
        hydrologyModel.setUpdateTime(new Date());
        return hydrologyModelMapper.approveHydrologyModel(hydrologyModel);
    }
    
    /**
     * 按模型类型统计模型数量
     * 
     * @param hydrologyModel 查询条件
     * @return 统计结果
     */
    @Override
    public List<Map<String, Object>> countModelsByType(HydrologyModel hydrologyModel) {
        return hydrologyModelMapper.countModelsByType(hydrologyModel);
    }
    
    /**
     * 生成模型编码
     * 
     * @param modelType 模型类型
     * @return 模型编码
     */
    @Override
    public String generateModelCode(String modelType) {
        // 类型前缀+毫秒时间戳+4位随机串组成编码
        String timestamp = String.valueOf(System.currentTimeMillis());
        // Takes the first 4 hex characters of a random UUID with its dashes removed, so the suffix
        // has 16^4 = 65536 possible values.
        String uuid = UUID.randomUUID().toString().replace("-", "").substring(0, 4).toUpperCase();
        
        String prefix = "";
        // A switch on a null String throws NullPointerException, so modelType must not be null;
        // any unlisted value, such as "9", falls to the default prefix.
        switch (modelType) {
            case "1":
                prefix = "DAM";
                break;
            case "2":
                prefix = "RIVER";
                break;
            case "3":
                prefix = "STATION";
                break;
            case "4":
                prefix = "IRR";
                break;
            case "5":
                prefix = "FLOOD";
                break;
            default:
                prefix = "HYDRO";
        }
        
        // With type "2", a 13-digit millisecond value T and suffix "A3F9", the result is "RIVER" +
        // T + "A3F9", 22 characters in all.
        return prefix + timestamp + uuid;
    }
}
