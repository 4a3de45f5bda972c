/*
 * Stores and reads request records for the risk-control service, with every method passing
 * straight through to TRiskOriginalRiskInvokeRecordMapper. Nothing is validated or cached here.
 * Inserts stamp createTime and updates stamp updateTime on the object passed in before the mapper
 * call, so callers see those fields set on their own instance afterwards. Batch delete converts a
 * comma-separated id string into an array first.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TRiskOriginalRiskInvokeRecord;
import com.ruoyi.system.mapper.TRiskOriginalRiskInvokeRecordMapper;
import com.ruoyi.system.service.ITRiskOriginalRiskInvokeRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 风控请求记录-原生风控Service业务层处理
 */
@Service
public class TRiskOriginalRiskInvokeRecordServiceImpl implements ITRiskOriginalRiskInvokeRecordService
{
    @Autowired
    private TRiskOriginalRiskInvokeRecordMapper tRiskOriginalRiskInvokeRecordMapper;

    @Override
    public TRiskOriginalRiskInvokeRecord selectTRiskOriginalRiskInvokeRecordById(Long id)
    {
        // A primary-key read; the result is null when no record has this id.
        return tRiskOriginalRiskInvokeRecordMapper.selectTRiskOriginalRiskInvokeRecordById(id);
    }

    @Override
    public List<TRiskOriginalRiskInvokeRecord> selectTRiskOriginalRiskInvokeRecordList(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord)
    {
        // The example object goes to the mapper unchanged as the filter for the list query.
        return tRiskOriginalRiskInvokeRecordMapper.selectTRiskOriginalRiskInvokeRecordList(tRiskOriginalRiskInvokeRecord);
    }

    @Override
    public int insertTRiskOriginalRiskInvokeRecord(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord)
    {
        // The current time becomes createTime on the caller's object just before the insert.
        tRiskOriginalRiskInvokeRecord.setCreateTime(DateUtils.getNowDate());
        return tRiskOriginalRiskInvokeRecordMapper.insertTRiskOriginalRiskInvokeRecord(tRiskOriginalRiskInvokeRecord);
    }

    @Override
    public int updateTRiskOriginalRiskInvokeRecord(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord)
    {
        // Only updateTime is refreshed on update; createTime is not changed.
        tRiskOriginalRiskInvokeRecord.setUpdateTime(DateUtils.getNowDate());
        return tRiskOriginalRiskInvokeRecordMapper.updateTRiskOriginalRiskInvokeRecord(tRiskOriginalRiskInvokeRecord);
    }

    @Override
    public int deleteTRiskOriginalRiskInvokeRecordByIds(String ids)
    {
        // Convert.toStrArray splits "8,9" into two ids so both records are removed in one mapper
        // call; the affected-row count is returned.
        return tRiskOriginalRiskInvokeRecordMapper.deleteTRiskOriginalRiskInvokeRecordByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTRiskOriginalRiskInvokeRecordById(Long id)
    {
        // Deletes one record by Long id and returns the row count, 0 when the id is absent.
        return tRiskOriginalRiskInvokeRecordMapper.deleteTRiskOriginalRiskInvokeRecordById(id);
    }
}
