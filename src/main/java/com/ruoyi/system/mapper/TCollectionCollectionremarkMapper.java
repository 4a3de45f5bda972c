package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TCollectionCollectionremark;

import java.util.List;

/**
 * 催收备注情况Mapper接口
 * 
 */
public interface TCollectionCollectionremarkMapper 
{
    /**
     * 查询催收备注情况
     * 
     * @param id 催收备注情况ID
     * @return 催收备注情况
     */
    TCollectionCollectionremark selectTCollectionCollectionremarkById(Long id);

    /**
     * 查询催收备注情况列表
     * 
     * @param tCollectionCollectionremark 催收备注情况
     * @return 催收备注情况集合
     */
    List<TCollectionCollectionremark> selectTCollectionCollectionremarkList(TCollectionCollectionremark tCollectionCollectionremark);

    /**
     * 新增催收备注情况
     * 
     * @param tCollectionCollectionremark 催收备注情况
     * @return 结果
     */
    int insertTCollectionCollectionremark(TCollectionCollectionremark tCollectionCollectionremark);

    /**
     * 修改催收备注情况
     * 
     * @param tCollectionCollectionremark 催收备注情况
     * @return 结果
     */
    int updateTCollectionCollectionremark(TCollectionCollectionremark tCollectionCollectionremark);

    /**
     * 删除催收备注情况
     * 
     * @param id 催收备注情况ID
     * @return 结果
     */
    int deleteTCollectionCollectionremarkById(Long id);

    /**
     * 批量删除催收备注情况
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteTCollectionCollectionremarkByIds(String[] ids);
}
