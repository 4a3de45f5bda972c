package com.ruoyi.system.service;

import com.ruoyi.system.domain.TUserUserblacklist;

import java.util.List;

/**
 * 黑名单用户Service接口
 */
public interface ITUserUserblacklistService
{
    /**
     * 完善用户黑名单信息
     */
    public void makePerfectUserUserblacklistInfo();
    /**
     * 查询黑名单用户
     */
    public TUserUserblacklist selectTUserUserblacklistById(Integer id);

    /**
     * 查询黑名单用户列表
     */
    public List<TUserUserblacklist> selectTUserUserblacklistList(TUserUserblacklist tUserUserblacklist);

    /**
     * 新增黑名单用户
     */
    public int insertTUserUserblacklist(TUserUserblacklist tUserUserblacklist);

    /**
     * 修改黑名单用户
     */
    public int updateTUserUserblacklist(TUserUserblacklist tUserUserblacklist);

    /**
     * 批量删除黑名单用户
     */
    public int deleteTUserUserblacklistByIds(String ids);

    /**
     * 删除黑名单用户信息
     */
    public int deleteTUserUserblacklistById(Integer id);
}
