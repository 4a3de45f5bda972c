package com.ruoyi.system.service;

import com.ruoyi.system.domain.TCollectionCollectionorderLock;

import java.util.List;

/**
 * 订单锁定记录Service接口
 */
public interface ITCollectionCollectionorderLockService 
{
    /**
     * 查询订单锁定记录
     * 
     * @param id 订单锁定记录主键
     * @return 订单锁定记录
     */
    public TCollectionCollectionorderLock selectTCollectionCollectionorderLockById(Long id);

    /**
     * 查询订单锁定记录列表
     * 
     * @param tCollectionCollectionorderLock 订单锁定记录
     * @return 订单锁定记录集合
     */
    public List<TCollectionCollectionorderLock> selectTCollectionCollectionorderLockList(TCollectionCollectionorderLock tCollectionCollectionorderLock);

    /**
     * 新增订单锁定记录
     * 
     * @param tCollectionCollectionorderLock 订单锁定记录
     * @return 结果
     */
    public int insertTCollectionCollectionorderLock(TCollectionCollectionorderLock tCollectionCollectionorderLock);

    /**
     * 修改订单锁定记录
     * 
     * @param tCollectionCollectionorderLock 订单锁定记录
     * @return 结果
     */
    public int updateTCollectionCollectionorderLock(TCollectionCollectionorderLock tCollectionCollectionorderLock);

    /**
     * 批量删除订单锁定记录
     * 
     * @param ids 需要删除的订单锁定记录主键集合
     * @return 结果
     */
    public int deleteTCollectionCollectionorderLockByIds(String ids);

    /**
     * 删除订单锁定记录信息
     * 
     * @param id 订单锁定记录主键
     * @return 结果
     */
    public int deleteTCollectionCollectionorderLockById(Long id);
}
