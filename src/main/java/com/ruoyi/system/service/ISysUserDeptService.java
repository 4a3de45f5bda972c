package com.ruoyi.system.service;

import com.ruoyi.common.core.domain.entity.SysUserDept;

import java.util.List;

/**
 * deleteSysUserDeptByCode takes a whole entity rather than a key and is the only delete documented
 * as logical. Keep it separate from the id-based deletes when changing either path.
 */
public interface ISysUserDeptService {
    /**
     * 查询岗位信息
     *
     * @param id 岗位信息主键
     * @return 岗位信息
     */
    public SysUserDept selectSysUserDeptById(Long id);

    /**
     * 查询岗位信息列表
     *
     * @param sysUserDept 岗位信息
     * @return 岗位信息集合
     */
    public List<SysUserDept> selectSysUserDeptList(SysUserDept sysUserDept);

    /**
     * 新增岗位信息
     *
     * @param sysUserDept 岗位信息
     * @return 结果
     */
    public int insertSysUserDept(SysUserDept sysUserDept);

    /**
     * 修改岗位信息
     *
     * @param sysUserDept 岗位信息
     * @return 结果
     */
    public int updateSysUserDept(SysUserDept sysUserDept);

    /**
     * 批量删除岗位信息
     *
     * @param ids 需要删除的岗位信息主键集合
     * @return 结果
     */
    public int deleteSysUserDeptByIds(Long[] ids);

    /**
     * 逻辑删除岗位信息
     *
     * @param UserDept 需要删除的岗位信息
     * @return 结果
     */
    public int deleteSysUserDeptByCode(SysUserDept UserDept);

    /**
     * 删除岗位信息信息
     *
     * @param id 岗位信息主键
     * @return 结果
     */
    public int deleteSysUserDeptById(Long id);

}
