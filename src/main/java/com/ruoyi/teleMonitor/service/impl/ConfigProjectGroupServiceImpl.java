/*
 * Stores the links between projects and alert groups, keyed by project id, by forwarding each call
 * to ConfigProjectGroupMapper. Insert is the only method that changes its argument, by setting the
 * creation time; every other method returns the mapper's result as it is.
 */
package com.ruoyi.teleMonitor.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.teleMonitor.domain.ConfigProjectGroup;
import com.ruoyi.teleMonitor.mapper.ConfigProjectGroupMapper;
import com.ruoyi.teleMonitor.service.IConfigProjectGroupService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 告警组与项目中间Service业务层处理
 */
@Service
public class ConfigProjectGroupServiceImpl implements IConfigProjectGroupService 
{
    /**
     * Injected mapper that runs every query and write for these link records.
     */
    @Autowired
    private ConfigProjectGroupMapper configProjectGroupMapper;

    /**
     * 查询告警组与项目中间
     * 
     *
     * @return 告警组与项目中间
     */
    @Override
    public ConfigProjectGroup selectConfigProjectGroupByProjectId(Long projectId)
    {
        // The key is the project's id rather than a separate link id; when no link exists, the
        // result is whatever the mapper returns.
        return configProjectGroupMapper.selectConfigProjectGroupByProjectId(projectId);
    }

    /**
     * 查询告警组与项目中间列表
     * 
     * @param configProjectGroup 告警组与项目中间
     * @return 告警组与项目中间
     */
    @Override
    public List<ConfigProjectGroup> selectConfigProjectGroupList(ConfigProjectGroup configProjectGroup)
    {
        return configProjectGroupMapper.selectConfigProjectGroupList(configProjectGroup);
    }

    /**
     * 新增告警组与项目中间
     * 
     * @param configProjectGroup 告警组与项目中间
     * @return 结果
     */
    @Override
    public int insertConfigProjectGroup(ConfigProjectGroup configProjectGroup)
    {
        // Stamps the creation time with the current date, replacing any value set by the caller.
        configProjectGroup.setCreateTime(DateUtils.getNowDate());
        return configProjectGroupMapper.insertConfigProjectGroup(configProjectGroup);
    }

    /**
     * 修改告警组与项目中间
     * 
     * @param configProjectGroup 告警组与项目中间
     * @return 结果
     */
    @Override
    public int updateConfigProjectGroup(ConfigProjectGroup configProjectGroup)
    {
        // No timestamp is set here; the object is written exactly as given.
        return configProjectGroupMapper.updateConfigProjectGroup(configProjectGroup);
    }

    /**
     * 批量删除告警组与项目中间
     * 
     * @param projectIds 需要删除的告警组与项目中间主键
     * @return 结果
     */
    @Override
    public int deleteConfigProjectGroupByProjectIds(String projectIds)
    {
        // Splits the comma-separated project ids, so "4,9" removes the links of two projects in
        // one mapper call.
        return configProjectGroupMapper.deleteConfigProjectGroupByProjectIds(Convert.toStrArray(projectIds));
    }

    /**
     * 删除告警组与项目中间信息
     * 
     * @param projectId 告警组与项目中间主键
     * @return 结果
     */
    @Override
    public int deleteConfigProjectGroupByProjectId(Long projectId)
    {
        return configProjectGroupMapper.deleteConfigProjectGroupByProjectId(projectId);
    }
}
