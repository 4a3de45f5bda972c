package com.ruoyi.system.service;

import com.ruoyi.system.domain.SysCollectionTeam;

import java.util.List;

/**
 * 催收团队管理Service接口
 */
public interface ISysCollectionTeamService 
{
    /**
     * 查询催收团队管理
     * 
     * @param id 催收团队管理主键
     * @return 催收团队管理
     */
    public SysCollectionTeam selectSysCollectionTeamById(Long id);

    /**
     * 查询催收团队管理列表
     * 
     * @param sysCollectionTeam 催收团队管理
     * @return 催收团队管理集合
     */
    public List<SysCollectionTeam> selectSysCollectionTeamList(SysCollectionTeam sysCollectionTeam);

    /**
     * 新增催收团队管理
     * 
     * @param sysCollectionTeam 催收团队管理
     * @return 结果
     */
    public int insertSysCollectionTeam(SysCollectionTeam sysCollectionTeam);

    /**
     * 修改催收团队管理
     * 
     * @param sysCollectionTeam 催收团队管理
     * @return 结果
     */
    public int updateSysCollectionTeam(SysCollectionTeam sysCollectionTeam);

    /**
     * 批量删除催收团队管理
     * 
     * @param ids 需要删除的催收团队管理主键集合
     * @return 结果
     */
    public int deleteSysCollectionTeamByIds(String ids);

    /**
     * 删除催收团队管理信息
     * 
     * @param id 催收团队管理主键
     * @return 结果
     */
    public int deleteSysCollectionTeamById(Long id);
}
