package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserCallRecord;

import java.util.List;

/**
 * 用户通话记录Service接口
 */
public interface IUserCallRecordService
{
    /**
     * 查询用户通话记录
     */
    public UserCallRecord selectUserCallRecordById(Integer id);

    /**
     * 查询用户通话记录列表
     */
    public List<UserCallRecord> selectUserCallRecordList(UserCallRecord userCallRecord);

    /**
     * 新增用户通话记录
     */
    public int insertUserCallRecord(UserCallRecord userCallRecord);

    /**
     * 修改用户通话记录
     */
    public int updateUserCallRecord(UserCallRecord userCallRecord);

    /**
     * 批量删除用户通话记录
     */
    public int deleteUserCallRecordByIds(String ids);

    /**
     * 删除用户通话记录信息
     */
    public int deleteUserCallRecordById(Integer id);
}
