/*
 * Stand-in for the framework's SysDept: a department row of sys_dept, with the product's deptCode.
 */
package com.ruoyi.common.core.domain.entity;

import com.ruoyi.common.core.domain.BaseEntity;

/**
 * Holds only id, name and code; the framework's SysDept also has parent, ancestors, order, leader
 * and status.
 */
public class SysDept extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Long deptId;

    private String deptName;

    private String deptCode;

    public Long getDeptId()
    {
        return deptId;
    }

    public void setDeptId(Long deptId)
    {
        this.deptId = deptId;
    }

    public String getDeptName()
    {
        return deptName;
    }

    public void setDeptName(String deptName)
    {
        this.deptName = deptName;
    }

    public String getDeptCode()
    {
        return deptCode;
    }

    public void setDeptCode(String deptCode)
    {
        this.deptCode = deptCode;
    }
}
