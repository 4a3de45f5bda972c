package com.ruoyi.teleMonitor.mapper;

import com.ruoyi.teleMonitor.domain.ConfigProjectGroup;

import java.util.List;

/**
 * 项目与群聊ID关联Mapper接口
 *
 */
public interface ConfigProjectGroupMapper {
    /**
     * 查询项目与群聊ID关联
     *
     * @param projectId 项目与群聊ID关联主键
     * @return 项目与群聊ID关联
     */
    public ConfigProjectGroup selectConfigProjectGroupByProjectId(Long projectId);

    /**
     * 查询项目与群聊ID关联列表
     *
     * @param configProjectGroup 项目与群聊ID关联
     * @return 项目与群聊ID关联集合
     */
    public List<ConfigProjectGroup> selectConfigProjectGroupList(ConfigProjectGroup configProjectGroup);

    /**
     * 新增项目与群聊ID关联
     *
     * @param configProjectGroup 项目与群聊ID关联
     * @return 结果
     */
    public int insertConfigProjectGroup(ConfigProjectGroup configProjectGroup);

    /**
     * 修改项目与群聊ID关联
     *
     * @param configProjectGroup 项目与群聊ID关联
     * @return 结果
     */
    public int updateConfigProjectGroup(ConfigProjectGroup configProjectGroup);

    /**
     * 删除项目与群聊ID关联
     *
     * @param projectId 项目与群聊ID关联主键
     * @return 结果
     */
    public int deleteConfigProjectGroupByProjectId(Long projectId);

    /**
     * 批量删除项目与群聊ID关联
     *
     * @param projectIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteConfigProjectGroupByProjectIds(String[] projectIds);
}
