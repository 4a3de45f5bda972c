/*
 * Plain bean for a collection team with its name, its leader's user id and a status. leaderUserId
 * is a Long, whereas collection orders keep their collector id as a String sysUserId, so comparing
 * a leader with an order's collector needs a type conversion.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

/**
 * 催收分组对象
 */
public class SysCollectionTeam extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 分组名称 */
    @Excel(name = "分组名称")
    private String teamName;

    /** 组长用户Id */
    @Excel(name = "组长用户Id")
    private Long leaderUserId;

    /** 状态 */
    @Excel(name = "状态")
    private String status;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }

    public void setTeamName(String teamName)
    {
        this.teamName = teamName;
    }

    public String getTeamName()
    {
        return teamName;
    }

    public void setLeaderUserId(Long leaderUserId)
    {
        this.leaderUserId = leaderUserId;
    }

    public Long getLeaderUserId()
    {
        return leaderUserId;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
    }
}
