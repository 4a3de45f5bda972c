package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserSmsRecord;

import java.util.List;

/**
 * 手机短信Service接口
 */
public interface IUserSmsRecordService
{
    /**
     * 查询手机短信
     */
    public UserSmsRecord selectUserSmsRecordById(Integer id);

    /**
     * 查询手机短信列表
     */
    public List<UserSmsRecord> selectUserSmsRecordList(UserSmsRecord userSmsRecord);

    /**
     * 新增手机短信
     */
    public int insertUserSmsRecord(UserSmsRecord userSmsRecord);

    /**
     * 修改手机短信
     */
    public int updateUserSmsRecord(UserSmsRecord userSmsRecord);

    /**
     * 批量删除手机短信
     */
    public int deleteUserSmsRecordByIds(String ids);

    /**
     * 删除手机短信信息
     */
    public int deleteUserSmsRecordById(Integer id);

    /**
     * 通过用户ID查找手机短信信息
     */
    public List<UserSmsRecord> selectUserSmsRecordByUserId(String userId);

    /**
     * 批量新增手机短信信息
     */
    public int batchAddUserSmsRecord(List<UserSmsRecord> smsList);

    /**
     * 根据用户ID删除手机短信信息
     */
    public int deleteUserSmsRecordByUserId(String userId);

    /**
     * 通过用户ID获取最后一条info信息
     */
    public UserSmsRecord queryLastSmsByUserId(String userId);
}
