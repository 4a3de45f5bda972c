/*
 * Stores and reads a user's SMS records through UserSmsRecordMapper, adding only timestamps:
 * createTime on insert, updateTime on update, and one shared createTime for a whole batch.
 * Per-user reads, per-user deletes and the latest-record query pass the string userId straight
 * through. The other operations use the integer row id.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserSmsRecord;
import com.ruoyi.system.mapper.UserSmsRecordMapper;
import com.ruoyi.system.service.IUserSmsRecordService;

import java.util.List;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 手机短信Service业务层处理
 */
@Service
public class UserSmsRecordServiceImpl implements IUserSmsRecordService
{
    @Autowired
    private UserSmsRecordMapper userSmsRecordMapper;

    @Override
    public UserSmsRecord selectUserSmsRecordById(Integer id)
    {
        return userSmsRecordMapper.selectUserSmsRecordById(id);
    }

    @Override
    public List<UserSmsRecord> selectUserSmsRecordList(UserSmsRecord userSmsRecord)
    {
        return userSmsRecordMapper.selectUserSmsRecordList(userSmsRecord);
    }

    @Override
    public int insertUserSmsRecord(UserSmsRecord userSmsRecord)
    {
        // Changes the caller's object in place; any createTime already set is replaced.
        userSmsRecord.setCreateTime(DateUtils.getNowDate());
        return userSmsRecordMapper.insertUserSmsRecord(userSmsRecord);
    }

    @Override
    public int updateUserSmsRecord(UserSmsRecord userSmsRecord)
    {
        userSmsRecord.setUpdateTime(DateUtils.getNowDate());
        return userSmsRecordMapper.updateUserSmsRecord(userSmsRecord);
    }

    @Override
    public int deleteUserSmsRecordByIds(String ids)
    {
        // Convert.toStrArray makes the ids string into the array of keys for a single mapper
        // delete.
        return userSmsRecordMapper.deleteUserSmsRecordByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserSmsRecordById(Integer id)
    {
        return userSmsRecordMapper.deleteUserSmsRecordById(id);
    }

    @Override
    public List<UserSmsRecord> selectUserSmsRecordByUserId(String userId)
    {
        return userSmsRecordMapper.selectUserSmsRecordByUserId(userId);
    }

    @Override
    public int batchAddUserSmsRecord(List<UserSmsRecord> smsList)
    {
        // Null or empty input returns 0 and never reaches the mapper's batch insert.
        if (smsList == null || smsList.isEmpty())
        {
            return 0;
        }
        // One Date serves the whole list, so every record in a batch has the same createTime.
        Date now = DateUtils.getNowDate();
        smsList.forEach(item -> item.setCreateTime(now));
        return userSmsRecordMapper.batchAddUserSmsRecord(smsList);
    }

    @Override
    public int deleteUserSmsRecordByUserId(String userId)
    {
        return userSmsRecordMapper.deleteUserSmsRecordByUserId(userId);
    }

    @Override
    public UserSmsRecord queryLastSmsByUserId(String userId)
    {
        return userSmsRecordMapper.queryLastSmsByUserId(userId);
    }
}
