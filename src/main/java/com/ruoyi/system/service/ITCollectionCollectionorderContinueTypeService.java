package com.ruoyi.system.service;

import com.ruoyi.system.domain.TCollectionCollectionorderContinueType;

import java.util.List;

/**
 * 订单可续期类型配置Service接口
 */
public interface ITCollectionCollectionorderContinueTypeService 
{
    /**
     * 查询订单可续期类型配置
     * 
     * @param id 订单可续期类型配置主键
     * @return 订单可续期类型配置
     */
    public TCollectionCollectionorderContinueType selectTCollectionCollectionorderContinueTypeById(Long id);

    /**
     * 查询订单可续期类型配置列表
     * 
     * @param tCollectionCollectionorderContinueType 订单可续期类型配置
     * @return 订单可续期类型配置集合
     */
    public List<TCollectionCollectionorderContinueType> selectTCollectionCollectionorderContinueTypeList(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType);

    /**
     * 新增订单可续期类型配置
     * 
     * @param tCollectionCollectionorderContinueType 订单可续期类型配置
     * @return 结果
     */
    public int insertTCollectionCollectionorderContinueType(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType);

    /**
     * 修改订单可续期类型配置
     * 
     * @param tCollectionCollectionorderContinueType 订单可续期类型配置
     * @return 结果
     */
    public int updateTCollectionCollectionorderContinueType(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType);

    /**
     * 批量删除订单可续期类型配置
     * 
     * @param ids 需要删除的订单可续期类型配置主键集合
     * @return 结果
     */
    public int deleteTCollectionCollectionorderContinueTypeByIds(String ids);

    /**
     * 删除订单可续期类型配置信息
     * 
     * @param id 订单可续期类型配置主键
     * @return 结果
     */
    public int deleteTCollectionCollectionorderContinueTypeById(Long id);
}
