/*
 * Manages monitoring-account records through ConfigProjectMonitorListMapper and fills masked
 * versions of each record's access key and secret key for display. A single-record lookup fills
 * the masks unconditionally. The filtered list fills them only when the "show_token" dictionary
 * entry, read through SysDictDataMapper on each call, has status "1". Insert and update stamp
 * creation and update times, while deletes and the unfiltered select pass straight through.
 */
package com.ruoyi.teleMonitor.service.impl;

import com.ruoyi.common.core.domain.entity.SysDictData;
import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.mapper.SysDictDataMapper;
import com.ruoyi.teleMonitor.domain.ConfigProjectMonitorList;
import com.ruoyi.teleMonitor.mapper.ConfigProjectMonitorListMapper;
import com.ruoyi.teleMonitor.service.IConfigProjectMonitorListService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 华为云告警信息Service业务层处理
 */
@Service
public class ConfigProjectMonitorListServiceImpl implements IConfigProjectMonitorListService 
{
    @Autowired
    private ConfigProjectMonitorListMapper configProjectMonitorListMapper;

    /**
     * Dictionary mapper, used only to read the "show_token" switch that controls masking in the
     * list query.
     */
    @Autowired
    private SysDictDataMapper dictDataMapper;

    /**
     * 查询华为云告警信息
     * 
     *
     * @return 华为云告警信息
     */
    @Override
    public ConfigProjectMonitorList selectConfigProjectMonitorListById(Long id)
    {
        ConfigProjectMonitorList configProjectMonitorList = configProjectMonitorListMapper.selectConfigProjectMonitorListById(id);
        // Mask length equals key length, so a 10-character access key yields ten "●"; the key
        // fields keep their stored values. The row and both keys must be non-null.
        configProjectMonitorList.setAccountAccesskeyMi(String.join("", Collections.nCopies(configProjectMonitorList.getAccountAccesskey().length(), "●")));
        configProjectMonitorList.setAccountAccesssecretkeyMi(String.join("", Collections.nCopies(configProjectMonitorList.getAccountAccesssecretkey().length(), "●")));
        return configProjectMonitorList;
    }

    /**
     * 查询华为云告警信息列表
     * 
     * @param configProjectMonitorList 华为云告警信息
     * @return 华为云告警信息
     */
    @Override
    public List<ConfigProjectMonitorList> selectConfigProjectMonitorListList(ConfigProjectMonitorList configProjectMonitorList)
    {
        List<ConfigProjectMonitorList> configProjectMonitorLists = configProjectMonitorListMapper.selectConfigProjectMonitorListList(configProjectMonitorList);
        // Read on every list call, so a change to this entry applies to the next request; the
        // entry must exist, since its status is read right away.
        SysDictData show_token = dictDataMapper.selectOneDictDataByType("show_token");
        // Only a status of exactly "1" fills the masks; any other value, including null, leaves
        // the mask fields unset.
        if("1".equals(show_token.getStatus())){
            for (ConfigProjectMonitorList projectMonitorList : configProjectMonitorLists) {
                // Each record needs a non-null access key and secret key, because their lengths
                // set the mask sizes.
                projectMonitorList.setAccountAccesskeyMi(String.join("", Collections.nCopies(projectMonitorList.getAccountAccesskey().length(), "●")));
                projectMonitorList.setAccountAccesssecretkeyMi(String.join("", Collections.nCopies(projectMonitorList.getAccountAccesssecretkey().length(), "●")));
            }
        }
        return configProjectMonitorLists;
    }

    /**
     * 新增华为云告警信息
     * 
     * @param configProjectMonitorList 华为云告警信息
     * @return 结果
     */
    @Override
    public int insertConfigProjectMonitorList(ConfigProjectMonitorList configProjectMonitorList)
    {
        // Creation time comes from the current date and overrides any caller value.
        configProjectMonitorList.setCreateTime(DateUtils.getNowDate());
        return configProjectMonitorListMapper.insertConfigProjectMonitorList(configProjectMonitorList);
    }

    /**
     * 修改华为云告警信息
     * 
     * @param configProjectMonitorList 华为云告警信息
     * @return 结果
     */
    @Override
    public int updateConfigProjectMonitorList(ConfigProjectMonitorList configProjectMonitorList)
    {
        // Update time likewise comes from the server clock at the moment of the write.
        configProjectMonitorList.setUpdateTime(DateUtils.getNowDate());
        return configProjectMonitorListMapper.updateConfigProjectMonitorList(configProjectMonitorList);
    }

    /**
     * 批量删除华为云告警信息
     * 
     * @param ids 需要删除的华为云告警信息主键
     * @return 结果
     */
    @Override
    public int deleteConfigProjectMonitorListByIds(String ids)
    {
        // A comma-separated string such as "2,5,8" becomes three ids for one batch delete.
        return configProjectMonitorListMapper.deleteConfigProjectMonitorListByIds(Convert.toStrArray(ids));
    }

    /**
     * 删除华为云告警信息信息
     * 
     * @param id 华为云告警信息主键
     * @return 结果
     */
    @Override
    public int deleteConfigProjectMonitorListById(Long id)
    {
        return configProjectMonitorListMapper.deleteConfigProjectMonitorListById(id);
    }

    /**
     * Takes no filter and returns the mapper's result without reading the dictionary or filling
     * masks.
     */
    @Override
    public List<ConfigProjectMonitorList> selectConfigProjectMonitorList() {
        return configProjectMonitorListMapper.selectConfigProjectMonitorList();
    }
}
