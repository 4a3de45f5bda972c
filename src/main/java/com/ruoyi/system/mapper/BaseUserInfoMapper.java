package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.BaseUserInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis supplies this implementation and binds each method to an SQL statement by name. Renaming
 * a method means renaming its statement too. The int results of insert, update and delete are
 * affected row counts.
 */
@Mapper
public interface BaseUserInfoMapper
{
    /**
     * 查询用户基础信息
     *
     * @param userid 用户基础信息主键
     * @return 用户基础信息
     */
    public BaseUserInfo selectBaseUserInfoByUserid(Long userid);

    /**
     * 查询用户基础信息列表
     *
     * @param baseUserInfo 用户基础信息
     * @return 用户基础信息集合
     */
    public List<BaseUserInfo> selectBaseUserInfoList(BaseUserInfo baseUserInfo);

    /**
     * 新增用户基础信息
     *
     * @param baseUserInfo 用户基础信息
     * @return 结果
     */
    public int insertBaseUserInfo(BaseUserInfo baseUserInfo);

    /**
     * 修改用户基础信息
     *
     * @param baseUserInfo 用户基础信息
     * @return 结果
     */
    public int updateBaseUserInfo(BaseUserInfo baseUserInfo);

    /**
     * 删除用户基础信息
     *
     * @param userid 用户基础信息主键
     * @return 结果
     */
    public int deleteBaseUserInfoByUserid(Long userid);

    /**
     * 批量删除用户基础信息
     *
     * @param userids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBaseUserInfoByUserids(Long[] userids);
}
