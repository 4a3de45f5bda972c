package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TUserUserblacklist;

import java.util.List;

/**
 * 用户数据黑名单Mapper接口
 */
public interface TUserUserblacklistMapper 
{
    /**
     * 查询用户数据黑名单
     * 
     * @param id 用户数据黑名单ID
     * @return 用户数据黑名单
     */
    public TUserUserblacklist selectTUserUserblacklistById(Integer id);

    /**
     * 查询用户数据黑名单列表
     * 
     * @param tUserUserblacklist 用户数据黑名单
     * @return 用户数据黑名单集合
     */
    public List<TUserUserblacklist> selectTUserUserblacklistList(TUserUserblacklist tUserUserblacklist);

    /**
     * 新增用户数据黑名单
     * 
     * @param tUserUserblacklist 用户数据黑名单
     * @return 结果
     */
    public int insertTUserUserblacklist(TUserUserblacklist tUserUserblacklist);

    /**
     * 修改用户数据黑名单
     * 
     * @param tUserUserblacklist 用户数据黑名单
     * @return 结果
     */
    public int updateTUserUserblacklist(TUserUserblacklist tUserUserblacklist);

    /**
     * 删除用户数据黑名单
     * 
     * @param id 用户数据黑名单ID
     * @return 结果
     */
    public int deleteTUserUserblacklistById(Integer id);

    /**
     * 批量删除用户数据黑名单
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteTUserUserblacklistByIds(String[] ids);
}
