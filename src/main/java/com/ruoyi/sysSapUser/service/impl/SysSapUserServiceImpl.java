package com.ruoyi.sysSapUser.service.impl;

import com.ruoyi.sysSapUser.domain.SysSapUser;
import com.ruoyi.sysSapUser.mapper.SysSapUserMapper;
import com.ruoyi.sysSapUser.service.ISysSapUserService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * SAP用户Service业务层处理
 *
 */
@Service
public class SysSapUserServiceImpl implements ISysSapUserService 
{
    @Autowired
    private SysSapUserMapper sysSapUserMapper;

    /**
     * 查询SAP用户
     *
     * @param sapUserId SAP用户主键
     * @return SAP用户
     */
    @Override
    public SysSapUser selectSysSapUserBySapUserId(String sapUserId)
    {
        return sysSapUserMapper.selectSysSapUserBySapUserId(sapUserId);
    }

    /**
     * 查询SAP用户列表
     *
     * @param sysSapUser SAP用户
     * @return SAP用户
     */
    @Override
    public List<SysSapUser> selectSysSapUserList(SysSapUser sysSapUser)
    {
        return sysSapUserMapper.selectSysSapUserList(sysSapUser);
    }

    /**
     * 新增SAP用户
     *
     * @param sysSapUser SAP用户
     * @return 结果
     */
    @Override
    public int insertSysSapUser(SysSapUser sysSapUser)
    {
        // Nothing is checked before the insert. The mapper's result is returned directly.
        return sysSapUserMapper.insertSysSapUser(sysSapUser);
    }

    /**
     * 修改SAP用户
     *
     * @param sysSapUser SAP用户
     * @return 结果
     */
    @Override
    public int updateSysSapUser(SysSapUser sysSapUser)
    {
        return sysSapUserMapper.updateSysSapUser(sysSapUser);
    }

    /**
     * 批量删除SAP用户
     *
     * @param sapUserIds 需要删除的SAP用户主键
     * @return 结果
     */
    @Override
    public int deleteSysSapUserBySapUserIds(String[] sapUserIds)
    {
        // The array is passed on unchanged and the mapper's count is returned as-is. Handling of
        // an empty or null array is left to the mapper.
        return sysSapUserMapper.deleteSysSapUserBySapUserIds(sapUserIds);
    }

    /**
     * 删除SAP用户信息
     *
     * @param sapUserId SAP用户主键
     * @return 结果
     */
    @Override
    public int deleteSysSapUserBySapUserId(String sapUserId)
    {
        return sysSapUserMapper.deleteSysSapUserBySapUserId(sapUserId);
    }
}
