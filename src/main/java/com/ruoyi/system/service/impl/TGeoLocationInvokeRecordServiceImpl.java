/*
 * Stores and reads records of latitude/longitude lookup requests, with every method passing
 * straight through to TGeoLocationInvokeRecordMapper. Inserts stamp createTime and updates stamp
 * updateTime on the object passed in before the mapper call. Batch delete turns a comma-separated
 * id string into an array.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TGeoLocationInvokeRecord;
import com.ruoyi.system.mapper.TGeoLocationInvokeRecordMapper;
import com.ruoyi.system.service.ITGeoLocationInvokeRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 经纬度解析-请求记录Service业务层处理
 */
@Service
public class TGeoLocationInvokeRecordServiceImpl implements ITGeoLocationInvokeRecordService
{
    @Autowired
    private TGeoLocationInvokeRecordMapper tGeoLocationInvokeRecordMapper;

    @Override
    public TGeoLocationInvokeRecord selectTGeoLocationInvokeRecordById(Long id)
    {
        // A primary-key read; null comes back when no record has this id.
        return tGeoLocationInvokeRecordMapper.selectTGeoLocationInvokeRecordById(id);
    }

    @Override
    public List<TGeoLocationInvokeRecord> selectTGeoLocationInvokeRecordList(TGeoLocationInvokeRecord tGeoLocationInvokeRecord)
    {
        // The example record goes to the mapper unchanged as the filter for the list.
        return tGeoLocationInvokeRecordMapper.selectTGeoLocationInvokeRecordList(tGeoLocationInvokeRecord);
    }

    @Override
    public int insertTGeoLocationInvokeRecord(TGeoLocationInvokeRecord tGeoLocationInvokeRecord)
    {
        // The current time is written onto the caller's object as createTime, so the caller's
        // instance reflects the stored value.
        tGeoLocationInvokeRecord.setCreateTime(DateUtils.getNowDate());
        return tGeoLocationInvokeRecordMapper.insertTGeoLocationInvokeRecord(tGeoLocationInvokeRecord);
    }

    @Override
    public int updateTGeoLocationInvokeRecord(TGeoLocationInvokeRecord tGeoLocationInvokeRecord)
    {
        // Only updateTime is set; createTime is left as given.
        tGeoLocationInvokeRecord.setUpdateTime(DateUtils.getNowDate());
        return tGeoLocationInvokeRecordMapper.updateTGeoLocationInvokeRecord(tGeoLocationInvokeRecord);
    }

    @Override
    public int deleteTGeoLocationInvokeRecordByIds(String ids)
    {
        // Convert.toStrArray splits "1,4" into two ids, so both records are deleted in one call
        // and the row count is returned.
        return tGeoLocationInvokeRecordMapper.deleteTGeoLocationInvokeRecordByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTGeoLocationInvokeRecordById(Long id)
    {
        // Deletes a single record by Long id; 0 is returned when nothing matched.
        return tGeoLocationInvokeRecordMapper.deleteTGeoLocationInvokeRecordById(id);
    }
}
