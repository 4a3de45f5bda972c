/*
 * Maintains records of how collection orders were assigned, delegating every call to
 * TCollectionCollectionorderAssignRecordMapper. Reads go straight through. An insert stamps
 * createTime and an update stamps updateTime on the object passed in before the mapper writes it,
 * so the caller's instance is changed. Batch delete takes one comma-separated string and turns it
 * into an id array before calling the mapper.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TCollectionCollectionorderAssignRecord;
import com.ruoyi.system.mapper.TCollectionCollectionorderAssignRecordMapper;
import com.ruoyi.system.service.ITCollectionCollectionorderAssignRecordService;

import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 催收订单分单记录Service业务层处理
 */
@Service
public class TCollectionCollectionorderAssignRecordServiceImpl implements ITCollectionCollectionorderAssignRecordService
{
    @Autowired
    private TCollectionCollectionorderAssignRecordMapper tCollectionCollectionorderAssignRecordMapper;
    @Override
    public TCollectionCollectionorderAssignRecord selectTCollectionCollectionorderAssignRecordById(Long id)
    {
        // A plain primary-key read; null comes back when no record has this id.
        return tCollectionCollectionorderAssignRecordMapper.selectTCollectionCollectionorderAssignRecordById(id);
    }

    @Override
    public List<TCollectionCollectionorderAssignRecord> selectTCollectionCollectionorderAssignRecordList(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord)
    {
        // The example object is passed through unchanged and serves as the mapper's filter.
        return tCollectionCollectionorderAssignRecordMapper.selectTCollectionCollectionorderAssignRecordList(tCollectionCollectionorderAssignRecord);
    }

    @Override
    public int insertTCollectionCollectionorderAssignRecord(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord)
    {
        // The current time goes onto the caller's object as createTime, so the stored row and the
        // caller's instance carry the same value.
        tCollectionCollectionorderAssignRecord.setCreateTime(DateUtils.getNowDate());
        return tCollectionCollectionorderAssignRecordMapper.insertTCollectionCollectionorderAssignRecord(tCollectionCollectionorderAssignRecord);
    }

    @Override
    public int updateTCollectionCollectionorderAssignRecord(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord)
    {
        // Only updateTime is set on update; createTime is left as given, so a caller passing a
        // fresh object should fill in the fields it wants kept.
        tCollectionCollectionorderAssignRecord.setUpdateTime(DateUtils.getNowDate());
        return tCollectionCollectionorderAssignRecordMapper.updateTCollectionCollectionorderAssignRecord(tCollectionCollectionorderAssignRecord);
    }

    @Override
    public int deleteTCollectionCollectionorderAssignRecordByIds(String ids)
    {
        // Convert.toStrArray splits ids such as "10,11" into two strings, so both records go in
        // one mapper call; the result is the affected-row count.
        return tCollectionCollectionorderAssignRecordMapper.deleteTCollectionCollectionorderAssignRecordByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTCollectionCollectionorderAssignRecordById(Long id)
    {
        // Single delete by Long id; the result is the mapper's row count, 0 when nothing matched.
        return tCollectionCollectionorderAssignRecordMapper.deleteTCollectionCollectionorderAssignRecordById(id);
    }
}
