package com.ruoyi.teleMonitor.mapper;

import com.ruoyi.teleMonitor.domain.ConfigProjectMonitorList;

import java.util.List;

/**
 * 项目账号管理Mapper接口
 *
 */
public interface ConfigProjectMonitorListMapper {
    /**
     * 查询项目账号管理
     *
     * @param id 项目账号管理主键
     * @return 项目账号管理
     */
    public ConfigProjectMonitorList selectConfigProjectMonitorListById(Long id);

    /**
     * 查询项目账号管理列表
     *
     * @param configProjectMonitorList 项目账号管理
     * @return 项目账号管理集合
     */
    public List<ConfigProjectMonitorList> selectConfigProjectMonitorListList(ConfigProjectMonitorList configProjectMonitorList);

    /**
     * 新增项目账号管理
     *
     * @param configProjectMonitorList 项目账号管理
     * @return 结果
     */
    public int insertConfigProjectMonitorList(ConfigProjectMonitorList configProjectMonitorList);

    /**
     * 修改项目账号管理
     *
     * @param configProjectMonitorList 项目账号管理
     * @return 结果
     */
    public int updateConfigProjectMonitorList(ConfigProjectMonitorList configProjectMonitorList);

    /**
     * 删除项目账号管理
     *
     * @param id 项目账号管理主键
     * @return 结果
     */
    public int deleteConfigProjectMonitorListById(Long id);

    /**
     * 批量删除项目账号管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteConfigProjectMonitorListByIds(String[] ids);

    /**
     * Takes no filter, so callers cannot narrow the rows, and any selection is fixed in the bound
     * statement. MyBatis returns an empty list rather than null when nothing matches, and a rename
     * must match the statement id.
     */
    List<ConfigProjectMonitorList> selectConfigProjectMonitorList();
}
