package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.ChannelRecord;

import java.util.List;

/**
 * 渠道参数记录Mapper接口
 * 
 */
public interface ChannelRecordMapper 
{
    /**
     * 查询渠道参数记录
     * 
     * @param id 渠道参数记录ID
     * @return 渠道参数记录
     */
    ChannelRecord selectChannelRecordById(Integer id);

    /**
     * 查询渠道参数记录列表
     * 
     * @param channelRecord 渠道参数记录
     * @return 渠道参数记录集合
     */
    List<ChannelRecord> selectChannelRecordList(ChannelRecord channelRecord);

    /**
     * 新增渠道参数记录
     * 
     * @param channelRecord 渠道参数记录
     * @return 结果
     */
    int insertChannelRecord(ChannelRecord channelRecord);

    /**
     * 修改渠道参数记录
     * 
     * @param channelRecord 渠道参数记录
     * @return 结果
     */
    int updateChannelRecord(ChannelRecord channelRecord);

    /**
     * 删除渠道参数记录
     * 
     * @param id 渠道参数记录ID
     * @return 结果
     */
    int deleteChannelRecordById(Integer id);

    /**
     * 批量删除渠道参数记录
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteChannelRecordByIds(String[] ids);
}
