/*
 * Maintains user lock rows for collection orders, passing every call through to
 * TCollectionCollectionorderLockMapper. The service adds only timestamps: an insert sets
 * createTime and an update sets updateTime on the object passed in before the mapper call. Batch
 * delete converts a comma-separated id string into an array first.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TCollectionCollectionorderLock;
import com.ruoyi.system.mapper.TCollectionCollectionorderLockMapper;
import com.ruoyi.system.service.ITCollectionCollectionorderLockService;

import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户锁定Service业务层处理
 */
@Service
public class TCollectionCollectionorderLockServiceImpl implements ITCollectionCollectionorderLockService
{
    @Autowired
    private TCollectionCollectionorderLockMapper tCollectionCollectionorderLockMapper;
    @Override
    public TCollectionCollectionorderLock selectTCollectionCollectionorderLockById(Long id)
    {
        // A primary-key read that returns null when no lock row has this id.
        return tCollectionCollectionorderLockMapper.selectTCollectionCollectionorderLockById(id);
    }

    @Override
    public List<TCollectionCollectionorderLock> selectTCollectionCollectionorderLockList(TCollectionCollectionorderLock tCollectionCollectionorderLock)
    {
        // The passed lock object is handed on unchanged and serves as the list filter.
        return tCollectionCollectionorderLockMapper.selectTCollectionCollectionorderLockList(tCollectionCollectionorderLock);
    }

    @Override
    public int insertTCollectionCollectionorderLock(TCollectionCollectionorderLock tCollectionCollectionorderLock)
    {
        // createTime is set on the caller's object, so the same instance carries it after the
        // insert.
        tCollectionCollectionorderLock.setCreateTime(DateUtils.getNowDate());
        return tCollectionCollectionorderLockMapper.insertTCollectionCollectionorderLock(tCollectionCollectionorderLock);
    }

    @Override
    public int updateTCollectionCollectionorderLock(TCollectionCollectionorderLock tCollectionCollectionorderLock)
    {
        // Only updateTime changes here; createTime keeps whatever the caller supplied.
        tCollectionCollectionorderLock.setUpdateTime(DateUtils.getNowDate());
        return tCollectionCollectionorderLockMapper.updateTCollectionCollectionorderLock(tCollectionCollectionorderLock);
    }

    @Override
    public int deleteTCollectionCollectionorderLockByIds(String ids)
    {
        // Convert.toStrArray turns "2,6" into two ids, so both locks are removed in one mapper
        // call; the row count is returned.
        return tCollectionCollectionorderLockMapper.deleteTCollectionCollectionorderLockByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTCollectionCollectionorderLockById(Long id)
    {
        return tCollectionCollectionorderLockMapper.deleteTCollectionCollectionorderLockById(id);
    }
}
