package com.ruoyi.teleMonitor.mapper;

import com.ruoyi.teleMonitor.domain.ConfigTelegramBot;

import java.util.List;

/**
 * 机器人管理Mapper接口
 *
 */
public interface ConfigTelegramBotMapper {
    /**
     * 查询机器人管理
     *
     * @param botId 机器人管理主键
     * @return 机器人管理
     */
    public ConfigTelegramBot selectConfigTelegramBotByBotId(Long botId);

    /**
     * 查询机器人管理列表
     *
     * @param configTelegramBot 机器人管理
     * @return 机器人管理集合
     */
    public List<ConfigTelegramBot> selectConfigTelegramBotList(ConfigTelegramBot configTelegramBot);

    /**
     * 新增机器人管理
     *
     * @param configTelegramBot 机器人管理
     * @return 结果
     */
    public int insertConfigTelegramBot(ConfigTelegramBot configTelegramBot);

    /**
     * 修改机器人管理
     *
     * @param configTelegramBot 机器人管理
     * @return 结果
     */
    public int updateConfigTelegramBot(ConfigTelegramBot configTelegramBot);

    /**
     * 删除机器人管理
     *
     * @param botId 机器人管理主键
     * @return 结果
     */
    public int deleteConfigTelegramBotByBotId(Long botId);

    /**
     * 批量删除机器人管理
     *
     * @param botIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteConfigTelegramBotByBotIds(String[] botIds);
}
