package com.ruoyi.teleMonitor.service;

import com.ruoyi.teleMonitor.domain.ConfigProjectGroup;

import java.util.List;

/**
 * 告警组与项目中间Service接口
 */
public interface IConfigProjectGroupService 
{
    /**
     * 查询告警组与项目中间
     * 
     *
     * @return 告警组与项目中间
     */
    public ConfigProjectGroup selectConfigProjectGroupByProjectId(Long projectId);

    /**
     * 查询告警组与项目中间列表
     * 
     * @param configProjectGroup 告警组与项目中间
     * @return 告警组与项目中间集合
     */
    public List<ConfigProjectGroup> selectConfigProjectGroupList(ConfigProjectGroup configProjectGroup);

    /**
     * 新增告警组与项目中间
     * 
     * @param configProjectGroup 告警组与项目中间
     * @return 结果
     */
    public int insertConfigProjectGroup(ConfigProjectGroup configProjectGroup);

    /**
     * 修改告警组与项目中间
     * 
     * @param configProjectGroup 告警组与项目中间
     * @return 结果
     */
    public int updateConfigProjectGroup(ConfigProjectGroup configProjectGroup);

    /**
     * 批量删除告警组与项目中间
     * 
     * @param projectIds 需要删除的告警组与项目中间主键集合
     * @return 结果
     */
    public int deleteConfigProjectGroupByProjectIds(String projectIds);

    /**
     * 删除告警组与项目中间信息
     * 
     * @param projectId 告警组与项目中间主键
     * @return 结果
     */
    public int deleteConfigProjectGroupByProjectId(Long projectId);
}
