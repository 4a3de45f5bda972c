/*
 * Service over ChannelMapper for channel records: it passes every call to the mapper and stamps
 * the create time on insert and the update time on update before the write.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.Channel;
import com.ruoyi.system.mapper.ChannelMapper;
import com.ruoyi.system.service.IChannelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 渠道Service业务层处理
 */
@Service
public class ChannelServiceImpl implements IChannelService
{
    @Autowired
    private ChannelMapper channelMapper;

    @Override
    public Channel selectChannelById(Integer id)
    {
        return channelMapper.selectChannelById(id);
    }

    @Override
    public List<Channel> selectChannelList(Channel channel)
    {
        return channelMapper.selectChannelList(channel);
    }

    @Override
    public int insertChannel(Channel channel)
    {
        channel.setCreateTime(DateUtils.getNowDate());
        return channelMapper.insertChannel(channel);
    }

    @Override
    public int updateChannel(Channel channel)
    {
        channel.setUpdateTime(DateUtils.getNowDate());
        return channelMapper.updateChannel(channel);
    }

    @Override
    public int deleteChannelByIds(String ids)
    {
        // Ids come as one comma-separated string, for example "1,4", and are split into an array
        // so the mapper removes both records in one call.
        return channelMapper.deleteChannelByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteChannelById(Integer id)
    {
        return channelMapper.deleteChannelById(id);
    }
}
