package com.ruoyi.system.service;

import com.ruoyi.system.domain.ChannelRecord;

import java.util.List;

/**
 * 信贷流量渠道记录Service接口
 */
public interface IChannelRecordService {

    /**
     * 查询信贷流量渠道记录
     *
     * @param id 信贷流量渠道记录主键
     * @return 信贷流量渠道记录
     */
    ChannelRecord selectChannelRecordById(Integer id);

    /**
     * 查询信贷流量渠道记录列表
     *
     * @param channelRecord 信贷流量渠道记录
     * @return 信贷流量渠道记录集合
     */
    List<ChannelRecord> selectChannelRecordList(ChannelRecord channelRecord);

    /**
     * 新增信贷流量渠道记录
     *
     * @param channelRecord 信贷流量渠道记录
     * @return 结果
     */
    int insertChannelRecord(ChannelRecord channelRecord);

    /**
     * 修改信贷流量渠道记录
     *
     * @param channelRecord 信贷流量渠道记录
     * @return 结果
     */
    int updateChannelRecord(ChannelRecord channelRecord);

    /**
     * 批量删除信贷流量渠道记录
     *
     * @param ids 需要删除的信贷流量渠道记录主键集合
     * @return 结果
     */
    int deleteChannelRecordByIds(String ids);

    /**
     * 删除信贷流量渠道记录信息
     *
     * @param id 信贷流量渠道记录主键
     * @return 结果
     */
    int deleteChannelRecordById(Integer id);
}
