package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserApp;

import java.util.List;

/**
 * app信息_日期Service接口
 */
public interface IUserAppService
{
    /**
     * 查询app信息_日期
     */
    public UserApp selectUserAppById(Integer id);

    /**
     * 查询app信息_日期列表
     */
    public List<UserApp> selectUserAppList(UserApp userApp);

    /**
     * 新增app信息_日期
     */
    public int insertUserApp(UserApp userApp);

    /**
     * 修改app信息_日期
     */
    public int updateUserApp(UserApp userApp);

    /**
     * 批量删除app信息_日期
     */
    public int deleteUserAppByIds(String ids);

    /**
     * 删除app信息_日期信息
     */
    public int deleteUserAppById(Integer id);

    /**
     * 通过用户编号统计app数量
     */
    public Integer queryAppListByUserId(String userId);

    /**
     * 通过用户编号查找app信息
     */
    public List<UserApp> selectUserAppByUserId(String userId);

    /**
     * 批量新增app信息
     */
    public int batchAddUserApp(List<UserApp> userAppList);

    /**
     * 根据userId删除app信息
     */
    public int deleteUserAppByUserId(String userId);

    /**
     * 通过用户ID获取最后一条信息
     */
    public UserApp queryLastAppByUserId(String userId);
}
