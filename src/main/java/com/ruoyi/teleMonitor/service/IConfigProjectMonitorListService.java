package com.ruoyi.teleMonitor.service;

import com.ruoyi.teleMonitor.domain.ConfigProjectMonitorList;

import java.util.List;

/**
 * 华为云告警信息Service接口
 */
public interface IConfigProjectMonitorListService 
{
    /**
     * 查询华为云告警信息
     * 
     *
     * @return 华为云告警信息
     */
    public ConfigProjectMonitorList selectConfigProjectMonitorListById(Long id);

    /**
     * 查询华为云告警信息列表
     * 
     * @param configProjectMonitorList 华为云告警信息
     * @return 华为云告警信息集合
     */
    public List<ConfigProjectMonitorList> selectConfigProjectMonitorListList(ConfigProjectMonitorList configProjectMonitorList);

    /**
     * 新增华为云告警信息
     * 
     * @param configProjectMonitorList 华为云告警信息
     * @return 结果
     */
    public int insertConfigProjectMonitorList(ConfigProjectMonitorList configProjectMonitorList);

    /**
     * 修改华为云告警信息
     * 
     * @param configProjectMonitorList 华为云告警信息
     * @return 结果
     */
    public int updateConfigProjectMonitorList(ConfigProjectMonitorList configProjectMonitorList);

    /**
     * 批量删除华为云告警信息
     * 
     * @param ids 需要删除的华为云告警信息主键集合
     * @return 结果
     */
    public int deleteConfigProjectMonitorListByIds(String ids);

    /**
     * 删除华为云告警信息信息
     * 
     * @param id 华为云告警信息主键
     * @return 结果
     */
    public int deleteConfigProjectMonitorListById(Long id);

    /**
     * Takes no filter. The implementation returns the mapper's rows as they are, without filling
     * the masked key fields and without reading the show_token dictionary entry.
     */
    public List<ConfigProjectMonitorList> selectConfigProjectMonitorList();
}
