/*
 * Stand-in for the framework's SysDeptMapper (sys_dept).
 */
package com.ruoyi.system.mapper;

import com.ruoyi.common.core.domain.entity.SysDept;

import java.util.List;

public interface SysDeptMapper
{
    List<SysDept> selectDeptList(SysDept dept);
}
