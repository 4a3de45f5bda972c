package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.SysCollectionTeam;

import java.util.List;

/**
 * 团队Mapper接口
 * 
 */
public interface SysCollectionTeamMapper 
{
    /**
     * 查询团队
     * 
     * @param id 团队ID
     * @return 团队
     */
    SysCollectionTeam selectSysCollectionTeamById(Long id);

    /**
     * 查询团队列表
     * 
     * @param sysCollectionTeam 团队
     * @return 团队集合
     */
    List<SysCollectionTeam> selectSysCollectionTeamList(SysCollectionTeam sysCollectionTeam);

    /**
     * 新增团队
     * 
     * @param sysCollectionTeam 团队
     * @return 结果
     */
    int insertSysCollectionTeam(SysCollectionTeam sysCollectionTeam);

    /**
     * 修改团队
     * 
     * @param sysCollectionTeam 团队
     * @return 结果
     */
    int updateSysCollectionTeam(SysCollectionTeam sysCollectionTeam);

    /**
     * 删除团队
     * 
     * @param id 团队ID
     * @return 结果
     */
    int deleteSysCollectionTeamById(Long id);

    /**
     * 批量删除团队
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteSysCollectionTeamByIds(String[] ids);
}
