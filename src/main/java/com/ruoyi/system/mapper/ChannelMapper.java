package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.Channel;

import java.util.List;

/**
 * 渠道Mapper接口
 * 
 */
public interface ChannelMapper 
{
    /**
     * 查询渠道
     * 
     * @param id 渠道ID
     * @return 渠道
     */
    Channel selectChannelById(Integer id);

    /**
     * 查询渠道列表
     * 
     * @param channel 渠道
     * @return 渠道集合
     */
    List<Channel> selectChannelList(Channel channel);

    /**
     * 新增渠道
     * 
     * @param channel 渠道
     * @return 结果
     */
    int insertChannel(Channel channel);

    /**
     * 修改渠道
     * 
     * @param channel 渠道
     * @return 结果
     */
    int updateChannel(Channel channel);

    /**
     * 删除渠道
     * 
     * @param id 渠道ID
     * @return 结果
     */
    int deleteChannelById(Integer id);

    /**
     * 批量删除渠道
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteChannelByIds(String[] ids);
}
