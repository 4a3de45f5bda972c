package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TCollectionCollectionorderContinueType;

import java.util.List;

/**
 * 催收busrule情况Mapper接口
 * 
 */
public interface TCollectionCollectionorderContinueTypeMapper 
{
    /**
     * 查询催收busrule情况
     * 
     * @param id 催收busrule情况ID
     * @return 催收busrule情况
     */
    TCollectionCollectionorderContinueType selectTCollectionCollectionorderContinueTypeById(Long id);

    /**
     * 查询催收busrule情况列表
     * 
     * @param tCollectionCollectionorderContinueType 催收busrule情况
     * @return 催收busrule情况集合
     */
    List<TCollectionCollectionorderContinueType> selectTCollectionCollectionorderContinueTypeList(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType);

    /**
     * 新增催收busrule情况
     * 
     * @param tCollectionCollectionorderContinueType 催收busrule情况
     * @return 结果
     */
    int insertTCollectionCollectionorderContinueType(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType);

    /**
     * 修改催收busrule情况
     * 
     * @param tCollectionCollectionorderContinueType 催收busrule情况
     * @return 结果
     */
    int updateTCollectionCollectionorderContinueType(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType);

    /**
     * 删除催收busrule情况
     * 
     * @param id 催收busrule情况ID
     * @return 结果
     */
    int deleteTCollectionCollectionorderContinueTypeById(Long id);

    /**
     * 批量删除催收busrule情况
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteTCollectionCollectionorderContinueTypeByIds(String[] ids);
}
