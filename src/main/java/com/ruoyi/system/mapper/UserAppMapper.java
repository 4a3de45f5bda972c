package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserApp;

import java.util.List;

/**
 * 用户安装应用Mapper接口
 */
public interface UserAppMapper 
{
    /**
     * 查询用户安装应用
     * 
     * @param id 用户安装应用ID
     * @return 用户安装应用
     */
    public UserApp selectUserAppById(Integer id);

    /**
     * 查询用户安装应用列表
     * 
     * @param userApp 用户安装应用
     * @return 用户安装应用集合
     */
    public List<UserApp> selectUserAppList(UserApp userApp);

    /**
     * 新增用户安装应用
     * 
     * @param userApp 用户安装应用
     * @return 结果
     */
    public int insertUserApp(UserApp userApp);

    /**
     * 修改用户安装应用
     * 
     * @param userApp 用户安装应用
     * @return 结果
     */
    public int updateUserApp(UserApp userApp);

    /**
     * 删除用户安装应用
     * 
     * @param id 用户安装应用ID
     * @return 结果
     */
    public int deleteUserAppById(Integer id);

    /**
     * 批量删除用户安装应用
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserAppByIds(String[] ids);
    /* 查询userId description 是否为空 */
    public Integer queryAppListByUserId(String description);
    /* 查询userId 安装应用列表*/
    public List<UserApp> selectUserAppByUserId(String description);
    /* 批量新增用户安装应用 */
    public int batchAddUserApp(List<UserApp> list);
    /* 根据userId 删除用户应用数据 */
    public int deleteUserAppByUserId(String description);
    /* 从数据库取出最后一条应用数据信息 */
    public UserApp queryLastAppByUserId(String description);
}
