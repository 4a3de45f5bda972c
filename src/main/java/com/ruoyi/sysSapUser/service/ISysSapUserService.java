package com.ruoyi.sysSapUser.service;

import com.ruoyi.sysSapUser.domain.SysSapUser;

import java.util.List;

/**
 * SAP用户Service接口
 *
 */
public interface ISysSapUserService 
{
    /**
     * 查询SAP用户
     *
     * @param sapUserId SAP用户主键
     * @return SAP用户
     */
    SysSapUser selectSysSapUserBySapUserId(String sapUserId);

    /**
     * 查询SAP用户列表
     *
     * @param sysSapUser SAP用户
     * @return SAP用户集合
     */
    List<SysSapUser> selectSysSapUserList(SysSapUser sysSapUser);

    /**
     * 新增SAP用户
     *
     * @param sysSapUser SAP用户
     * @return 结果
     */
    int insertSysSapUser(SysSapUser sysSapUser);

    /**
     * 修改SAP用户
     *
     * @param sysSapUser SAP用户
     * @return 结果
     */
    int updateSysSapUser(SysSapUser sysSapUser);

    /**
     * 批量删除SAP用户
     *
     * @param sapUserIds 需要删除的SAP用户主键集合
     * @return 结果
     */
    int deleteSysSapUserBySapUserIds(String[] sapUserIds);

    /**
     * 删除SAP用户信息
     *
     * @param sapUserId SAP用户主键
     * @return 结果
     */
    int deleteSysSapUserBySapUserId(String sapUserId);
}
