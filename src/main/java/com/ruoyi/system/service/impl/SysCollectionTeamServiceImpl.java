/*
 * Maintains collection groups by passing every call to SysCollectionTeamMapper, with ids as Long.
 * The only logic of its own is stamping createTime before an insert and updateTime before an
 * update on the object passed in, so callers see those fields set afterwards.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.SysCollectionTeam;
import com.ruoyi.system.mapper.SysCollectionTeamMapper;
import com.ruoyi.system.service.ISysCollectionTeamService;

import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 催收分组Service业务层处理
 */
@Service
public class SysCollectionTeamServiceImpl implements ISysCollectionTeamService
{
    @Autowired
    private SysCollectionTeamMapper sysCollectionTeamMapper;
    @Override
    public SysCollectionTeam selectSysCollectionTeamById(Long id)
    {
        return sysCollectionTeamMapper.selectSysCollectionTeamById(id);
    }

    @Override
    public List<SysCollectionTeam> selectSysCollectionTeamList(SysCollectionTeam sysCollectionTeam)
    {
        return sysCollectionTeamMapper.selectSysCollectionTeamList(sysCollectionTeam);
    }

    @Override
    public int insertSysCollectionTeam(SysCollectionTeam sysCollectionTeam)
    {
        // createTime is written onto the caller's object, so it must not be null here.
        sysCollectionTeam.setCreateTime(DateUtils.getNowDate());
        return sysCollectionTeamMapper.insertSysCollectionTeam(sysCollectionTeam);
    }

    @Override
    public int updateSysCollectionTeam(SysCollectionTeam sysCollectionTeam)
    {
        // Only updateTime is refreshed; createTime keeps whatever value the caller passed.
        sysCollectionTeam.setUpdateTime(DateUtils.getNowDate());
        return sysCollectionTeamMapper.updateSysCollectionTeam(sysCollectionTeam);
    }

    @Override
    public int deleteSysCollectionTeamByIds(String ids)
    {
        // Convert.toStrArray splits the comma-separated ids, e.g. "1,2,3" removes three groups in
        // one call and returns the row count.
        return sysCollectionTeamMapper.deleteSysCollectionTeamByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteSysCollectionTeamById(Long id)
    {
        return sysCollectionTeamMapper.deleteSysCollectionTeamById(id);
    }
}
