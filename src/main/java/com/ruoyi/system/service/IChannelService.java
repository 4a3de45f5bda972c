package com.ruoyi.system.service;

import com.ruoyi.system.domain.Channel;

import java.util.List;

/**
 * 信贷流量渠道Service接口
 */
public interface IChannelService {

    /**
     * 查询信贷流量渠道
     *
     * @param id 信贷流量渠道主键
     * @return 信贷流量渠道
     */
    Channel selectChannelById(Integer id);

    /**
     * 查询信贷流量渠道列表
     *
     * @param channel 信贷流量渠道
     * @return 信贷流量渠道集合
     */
    List<Channel> selectChannelList(Channel channel);

    /**
     * 新增信贷流量渠道
     *
     * @param channel 信贷流量渠道
     * @return 结果
     */
    int insertChannel(Channel channel);

    /**
     * 修改信贷流量渠道
     *
     * @param channel 信贷流量渠道
     * @return 结果
     */
    int updateChannel(Channel channel);

    /**
     * 批量删除信贷流量渠道
     *
     * @param ids 需要删除的信贷流量渠道主键集合
     * @return 结果
     */
    int deleteChannelByIds(String ids);

    /**
     * 删除信贷流量渠道信息
     *
     * @param id 信贷流量渠道主键
     * @return 结果
     */
    int deleteChannelById(Integer id);
}
