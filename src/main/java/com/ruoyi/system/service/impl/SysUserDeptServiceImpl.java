/*
 * Manages staff-to-department link records through SysUserDeptMapper. It consults SysDeptMapper
 * only on insert, so the stored link carries the department name found for its department code.
 * Updates refresh only the update time. Deletes pass ids, or a record that carries a code,
 * directly to the mapper.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.domain.entity.SysDept;
import com.ruoyi.common.core.domain.entity.SysUserDept;
import com.ruoyi.system.mapper.SysDeptMapper;
import com.ruoyi.system.service.ISysUserDeptService;
import com.smartor.mapper.SysUserDeptMapper;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SysUserDeptServiceImpl implements ISysUserDeptService
{
    @Autowired
    private SysUserDeptMapper sysUserDeptMapper;

    @Autowired
    private SysDeptMapper sysDeptMapper;

    /**
     * 查询员工科室关系
     * 
     * @param id 员工科室关系主键
     * @return 员工科室关系
     */
    @Override
    public SysUserDept selectSysUserDeptById(Long id)
    {
        return sysUserDeptMapper.selectSysUserDeptById(id);
    }

    /**
     * 查询员工科室关系列表
     * 
     * @param sysUserDept 员工科室关系
     * @return 员工科室关系
     */
    @Override
    public List<SysUserDept> selectSysUserDeptList(SysUserDept sysUserDept)
    {
        return sysUserDeptMapper.selectSysUserDeptList(sysUserDept);
    }

    /**
     * 新增员工科室关系
     * 
     * @param sysUserDept 员工科室关系
     * @return 结果
     */
    @Override
    public int insertSysUserDept(SysUserDept sysUserDept)
    {
        // Two separate Date objects are created, so the create and update times are both close to
        // the insert moment but may differ by a millisecond.
        sysUserDept.setCreateTime(new Date());
        sysUserDept.setUpdateTime(new Date());
        SysDept dept = new SysDept();
        dept.setDeptCode(sysUserDept.getDeptCode());
        // The department is found through the list query using an example that holds only the
        // code. If several departments match, the first one's name is used. If none match, the
        // deptName already on the record is kept.
        List<SysDept> sysDepts = sysDeptMapper.selectDeptList(dept);
        if (CollectionUtils.isNotEmpty(sysDepts)) {
            sysUserDept.setDeptName(sysDepts.get(0).getDeptName());
        }
        return sysUserDeptMapper.insertSysUserDept(sysUserDept);
    }

    /**
     * 修改员工科室关系
     * 
     * @param sysUserDept 员工科室关系
     * @return 结果
     */
    @Override
    public int updateSysUserDept(SysUserDept sysUserDept)
    {
        // The create time is not touched here and is sent as the caller set it.
        sysUserDept.setUpdateTime(new Date());
        return sysUserDeptMapper.updateSysUserDept(sysUserDept);
    }

    /**
     * 批量删除员工科室关系
     * 
     * @param ids 需要删除的员工科室关系主键
     * @return 结果
     */
    @Override
    public int deleteSysUserDeptByIds(Long[] ids)
    {
        return sysUserDeptMapper.deleteSysUserDeptByIds(ids);
    }

    /**
     * Unlike the id-based deletes, this method passes a whole record to the mapper, and the mapper
     * call decides which of its fields select the rows to delete.
     */
    @Override
    public int deleteSysUserDeptByCode(SysUserDept sysUserDept) {
        return sysUserDeptMapper.deleteSysUserDeptByCode(sysUserDept);
    }

    /**
     * 删除员工科室关系信息
     * 
     * @param id 员工科室关系主键
     * @return 结果
     */
    @Override
    public int deleteSysUserDeptById(Long id)
    {
        return sysUserDeptMapper.deleteSysUserDeptById(id);
    }
}
