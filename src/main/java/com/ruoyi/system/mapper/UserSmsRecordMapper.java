package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserSmsRecord;

import java.util.List;

/**
 * 用户短信话本Mapper接口
 */
public interface UserSmsRecordMapper 
{
    /**
     * 查询用户短信话本
     * 
     * @param id 用户短信话本ID
     * @return 用户短信话本
     */
    public UserSmsRecord selectUserSmsRecordById(Integer id);

    /**
     * 查询用户短信话本列表
     * 
     * @param userSmsRecord 用户短信话本
     * @return 用户短信话本集合
     */
    public List<UserSmsRecord> selectUserSmsRecordList(UserSmsRecord userSmsRecord);

    /**
     * 新增用户短信话本
     * 
     * @param userSmsRecord 用户短信话本
     * @return 结果
     */
    public int insertUserSmsRecord(UserSmsRecord userSmsRecord);

    /**
     * 修改用户短信话本
     * 
     * @param userSmsRecord 用户短信话本
     * @return 结果
     */
    public int updateUserSmsRecord(UserSmsRecord userSmsRecord);

    /**
     * 删除用户短信话本
     * 
     * @param id 用户短信话本ID
     * @return 结果
     */
    public int deleteUserSmsRecordById(Integer id);

    /**
     * 批量删除用户短信话本
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserSmsRecordByIds(String[] ids);
    /* 根据userId 查询指定用户的短信列表*/
    public List<UserSmsRecord> selectUserSmsRecordByUserId(String userId);
    /* 根据userId 批量新增同一个用户的短信 */
    public int batchAddUserSmsRecord(List<UserSmsRecord> list);
    /* 根据 userId 删除用户的短信数据*/
    public int deleteUserSmsRecordByUserId(String userId);
    /* 获取最后一条的短信信息 */
    public UserSmsRecord queryLastSmsByUserId(String userId);
}
