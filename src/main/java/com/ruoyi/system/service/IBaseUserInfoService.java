package com.ruoyi.system.service;

import com.ruoyi.system.domain.BaseUserInfo;

import java.util.List;

/**
 * getContact takes the user id as a String, unlike the Long keys used elsewhere, so callers must
 * convert it. Which contact it returns depends on type, as the implementation decides.
 */
public interface IBaseUserInfoService
{
    /**
     * 查询用户信息
     *
     * @param userid 用户信息主键
     * @return 用户信息
     */
    public BaseUserInfo selectBaseUserInfoByUserid(Long userid);

    /**
     * 查询用户信息列表
     *
     * @param baseUserInfo 用户信息
     * @return 用户信息集合
     */
    public List<BaseUserInfo> selectBaseUserInfoList(BaseUserInfo baseUserInfo);

    /**
     * 新增用户信息
     *
     * @param baseUserInfo 用户信息
     * @return 结果
     */
    public int insertBaseUserInfo(BaseUserInfo baseUserInfo);

    /**
     * 修改用户信息
     *
     * @param baseUserInfo 用户信息
     * @return 结果
     */
    public int updateBaseUserInfo(BaseUserInfo baseUserInfo);

    /**
     * 批量删除用户信息
     *
     * @param userids 需要删除的用户信息主键集合
     * @return 结果
     */
    public int deleteBaseUserInfoByUserids(Long[] userids);

    /**
     * 删除用户信息信息
     *
     * @param userid 用户信息主键
     * @return 结果
     */
    public int deleteBaseUserInfoByUserid(Long userid);

    /**
     * 查询用户的联系信息
     */
    String getContact(String userid,String type);


}
