/*
 * Service over ChannelRecordMapper for channel attribution callback records: reads and deletes
 * pass straight through, while insert and update first stamp the create or update time on the
 * record they are given.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.ChannelRecord;
import com.ruoyi.system.mapper.ChannelRecordMapper;
import com.ruoyi.system.service.IChannelRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 渠道归因回调记录Service业务层处理
 */
@Service
public class ChannelRecordServiceImpl implements IChannelRecordService
{
    @Autowired
    private ChannelRecordMapper channelRecordMapper;

    @Override
    public ChannelRecord selectChannelRecordById(Integer id)
    {
        return channelRecordMapper.selectChannelRecordById(id);
    }

    @Override
    public List<ChannelRecord> selectChannelRecordList(ChannelRecord channelRecord)
    {
        return channelRecordMapper.selectChannelRecordList(channelRecord);
    }

    @Override
    public int insertChannelRecord(ChannelRecord channelRecord)
    {
        // The timestamp is written onto the caller's object before the mapper sees it, so the
        // stored create time and the in-memory one match.
        channelRecord.setCreateTime(DateUtils.getNowDate());
        return channelRecordMapper.insertChannelRecord(channelRecord);
    }

    @Override
    public int updateChannelRecord(ChannelRecord channelRecord)
    {
        channelRecord.setUpdateTime(DateUtils.getNowDate());
        return channelRecordMapper.updateChannelRecord(channelRecord);
    }

    @Override
    public int deleteChannelRecordByIds(String ids)
    {
        // The comma-separated ids are split into a string array, so one call removes several
        // records; the result is the mapper's affected-row count.
        return channelRecordMapper.deleteChannelRecordByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteChannelRecordById(Integer id)
    {
        return channelRecordMapper.deleteChannelRecordById(id);
    }
}
