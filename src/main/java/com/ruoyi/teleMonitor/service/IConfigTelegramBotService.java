package com.ruoyi.teleMonitor.service;

import com.ruoyi.teleMonitor.domain.ConfigTelegramBot;

import java.util.List;

/**
 * tg机器人Service接口
 */
public interface IConfigTelegramBotService 
{
    /**
     * 查询tg机器人
     * 
     *
     * @return tg机器人
     */
    public ConfigTelegramBot selectConfigTelegramBotByBotId(Long botId);

    /**
     * 查询tg机器人列表
     * 
     * @param configTelegramBot tg机器人
     * @return tg机器人集合
     */
    public List<ConfigTelegramBot> selectConfigTelegramBotList(ConfigTelegramBot configTelegramBot);

    /**
     * 新增tg机器人
     * 
     * @param configTelegramBot tg机器人
     * @return 结果
     */
    public int insertConfigTelegramBot(ConfigTelegramBot configTelegramBot);

    /**
     * 修改tg机器人
     * 
     * @param configTelegramBot tg机器人
     * @return 结果
     */
    public int updateConfigTelegramBot(ConfigTelegramBot configTelegramBot);

    /**
     * 批量删除tg机器人
     * 
     * @param botIds 需要删除的tg机器人主键集合
     * @return 结果
     */
    public int deleteConfigTelegramBotByBotIds(String botIds);

    /**
     * 删除tg机器人信息
     * 
     * @param botId tg机器人主键
     * @return 结果
     */
    public int deleteConfigTelegramBotByBotId(Long botId);
}
