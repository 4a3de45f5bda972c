/*
 * Handles bot records through ConfigTelegramBotMapper and hides bot tokens in read results when
 * the "show_token" dictionary entry, fetched through SysDictDataMapper on each read, has status
 * "1". The single lookup writes the mask into the separate botTokenMi field. The list query
 * instead replaces botToken itself on each returned bot. Insert stamps the creation time, while
 * update and deletes pass straight to the mapper.
 */
package com.ruoyi.teleMonitor.service.impl;

import com.ruoyi.common.core.domain.entity.SysDictData;
import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.mapper.SysDictDataMapper;
import com.ruoyi.teleMonitor.domain.ConfigTelegramBot;
import com.ruoyi.teleMonitor.mapper.ConfigTelegramBotMapper;
import com.ruoyi.teleMonitor.service.IConfigTelegramBotService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * tg机器人Service业务层处理
 */
@Service
public class ConfigTelegramBotServiceImpl implements IConfigTelegramBotService 
{
    @Autowired
    private ConfigTelegramBotMapper configTelegramBotMapper;

    /**
     * Used only to read the "show_token" switch before bot data is returned.
     */
    @Autowired
    private SysDictDataMapper dictDataMapper;

    /**
     * 查询tg机器人
     * 
     *
     * @return tg机器人
     */
    @Override
    public ConfigTelegramBot selectConfigTelegramBotByBotId(Long botId)
    {
        ConfigTelegramBot configTelegramBot = configTelegramBotMapper.selectConfigTelegramBotByBotId(botId);
        // Both read paths fetch this entry on each call, so a change to its status applies to the
        // next request; the entry must exist.
        SysDictData show_token = dictDataMapper.selectOneDictDataByType("show_token");
        if("1".equals(show_token.getStatus())) {
            // An 8-character token gives "●●●●●●●●" in botTokenMi, while botToken keeps its stored
            // value.
            configTelegramBot.setBotTokenMi(String.join("", Collections.nCopies(configTelegramBot.getBotToken().length(), "●")));
        }
        return configTelegramBot;
    }

    /**
     * 查询tg机器人列表
     * 
     * @param configTelegramBot tg机器人
     * @return tg机器人
     */
    @Override
    public List<ConfigTelegramBot> selectConfigTelegramBotList(ConfigTelegramBot configTelegramBot)
    {
        List<ConfigTelegramBot> configTelegramBots = configTelegramBotMapper.selectConfigTelegramBotList(configTelegramBot);
        SysDictData show_token = dictDataMapper.selectOneDictDataByType("show_token");
        if("1".equals(show_token.getStatus())) {
            for (ConfigTelegramBot telegramBot : configTelegramBots) {
                // Here the token field itself is overwritten, so bots in the returned list carry
                // only the mask; with any other status, tokens come back unchanged.
                telegramBot.setBotToken(String.join("", Collections.nCopies(telegramBot.getBotToken().length(), "●")));
            }
        }
        return configTelegramBots;
    }

    /**
     * 新增tg机器人
     * 
     * @param configTelegramBot tg机器人
     * @return 结果
     */
    @Override
    public int insertConfigTelegramBot(ConfigTelegramBot configTelegramBot)
    {
        // Creation time comes from the current date and replaces any caller-supplied value.
        configTelegramBot.setCreateTime(DateUtils.getNowDate());
        return configTelegramBotMapper.insertConfigTelegramBot(configTelegramBot);
    }

    /**
     * 修改tg机器人
     * 
     * @param configTelegramBot tg机器人
     * @return 结果
     */
    @Override
    public int updateConfigTelegramBot(ConfigTelegramBot configTelegramBot)
    {
        // The bot is written as given; no update time is set.
        return configTelegramBotMapper.updateConfigTelegramBot(configTelegramBot);
    }

    /**
     * 批量删除tg机器人
     * 
     * @param botIds 需要删除的tg机器人主键
     * @return 结果
     */
    @Override
    public int deleteConfigTelegramBotByBotIds(String botIds)
    {
        // Splits the comma-separated ids, so "1,2" removes two bots in one mapper call.
        return configTelegramBotMapper.deleteConfigTelegramBotByBotIds(Convert.toStrArray(botIds));
    }

    /**
     * 删除tg机器人信息
     * 
     * @param botId tg机器人主键
     * @return 结果
     */
    @Override
    public int deleteConfigTelegramBotByBotId(Long botId)
    {
        return configTelegramBotMapper.deleteConfigTelegramBotByBotId(botId);
    }
}
