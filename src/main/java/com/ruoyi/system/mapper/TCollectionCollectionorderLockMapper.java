package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TCollectionCollectionorderLock;

import java.util.List;

/**
 * 锁单Mapper接口
 * 
 */
public interface TCollectionCollectionorderLockMapper 
{
    /**
     * 查询锁单
     * 
     * @param id 锁单ID
     * @return 锁单
     */
    TCollectionCollectionorderLock selectTCollectionCollectionorderLockById(Long id);

    /**
     * 查询锁单列表
     * 
     * @param tCollectionCollectionorderLock 锁单
     * @return 锁单集合
     */
    List<TCollectionCollectionorderLock> selectTCollectionCollectionorderLockList(TCollectionCollectionorderLock tCollectionCollectionorderLock);

    /**
     * 新增锁单
     * 
     * @param tCollectionCollectionorderLock 锁单
     * @return 结果
     */
    int insertTCollectionCollectionorderLock(TCollectionCollectionorderLock tCollectionCollectionorderLock);

    /**
     * 修改锁单
     * 
     * @param tCollectionCollectionorderLock 锁单
     * @return 结果
     */
    int updateTCollectionCollectionorderLock(TCollectionCollectionorderLock tCollectionCollectionorderLock);

    /**
     * 删除锁单
     * 
     * @param id 锁单ID
     * @return 结果
     */
    int deleteTCollectionCollectionorderLockById(Long id);

    /**
     * 批量删除锁单
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteTCollectionCollectionorderLockByIds(String[] ids);
}
