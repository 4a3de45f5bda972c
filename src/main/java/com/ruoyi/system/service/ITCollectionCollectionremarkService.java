package com.ruoyi.system.service;

import com.ruoyi.system.domain.TCollectionCollectionremark;

import java.util.List;

/**
 * Collection order remarks（催收备注）Service接口
 */
public interface ITCollectionCollectionremarkService 
{
    /**
     * 查询Collection order remarks（催收备注）
     * 
     * @param id Collection order remarks（催收备注）主键
     * @return Collection order remarks（催收备注）
     */
    public TCollectionCollectionremark selectTCollectionCollectionremarkById(Long id);

    /**
     * 查询Collection order remarks（催收备注）列表
     * 
     * @param tCollectionCollectionremark Collection order remarks（催收备注）
     * @return Collection order remarks（催收备注）集合
     */
    public List<TCollectionCollectionremark> selectTCollectionCollectionremarkList(TCollectionCollectionremark tCollectionCollectionremark);

    /**
     * 新增Collection order remarks（催收备注）
     * 
     * @param tCollectionCollectionremark Collection order remarks（催收备注）
     * @return 结果
     */
    public int insertTCollectionCollectionremark(TCollectionCollectionremark tCollectionCollectionremark);

    /**
     * Takes the remark as separate String fields instead of a TCollectionCollectionremark object.
     * repaymentPromiseTime is a String, so its format is not checked at compile time.
     */
    public int insertTCollectionCollectionremarkV1(String orderId,String orderItemId, String collectorRemarks,String repaymentPromiseTime);
    /**
     * 修改Collection order remarks（催收备注）
     * 
     * @param tCollectionCollectionremark Collection order remarks（催收备注）
     * @return 结果
     */
    public int updateTCollectionCollectionremark(TCollectionCollectionremark tCollectionCollectionremark);

    /**
     * 批量删除Collection order remarks（催收备注）
     * 
     * @param ids 需要删除的Collection order remarks（催收备注）主键集合
     * @return 结果
     */
    public int deleteTCollectionCollectionremarkByIds(String ids);

    /**
     * 删除Collection order remarks（催收备注）信息
     * 
     * @param id Collection order remarks（催收备注）主键
     * @return 结果
     */
    public int deleteTCollectionCollectionremarkById(Long id);
}
