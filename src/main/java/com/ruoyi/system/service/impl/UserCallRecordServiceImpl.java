/*
 * Handles user call records by passing every call to UserCallRecordMapper, adding only timestamps.
 * Inserts set the current time as create time and updates set it as update time, both on the
 * caller's object before the mapper runs. Bulk delete turns the ids string into a String array
 * with Convert.toStrArray, while single delete takes an Integer id.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserCallRecord;
import com.ruoyi.system.mapper.UserCallRecordMapper;
import com.ruoyi.system.service.IUserCallRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户通话记录Service业务层处理
 */
@Service
public class UserCallRecordServiceImpl implements IUserCallRecordService
{
    @Autowired
    private UserCallRecordMapper userCallRecordMapper;

    @Override
    public UserCallRecord selectUserCallRecordById(Integer id)
    {
        return userCallRecordMapper.selectUserCallRecordById(id);
    }

    @Override
    public List<UserCallRecord> selectUserCallRecordList(UserCallRecord userCallRecord)
    {
        return userCallRecordMapper.selectUserCallRecordList(userCallRecord);
    }

    @Override
    public int insertUserCallRecord(UserCallRecord userCallRecord)
    {
        // Any create time already on the object is replaced.
        userCallRecord.setCreateTime(DateUtils.getNowDate());
        return userCallRecordMapper.insertUserCallRecord(userCallRecord);
    }

    @Override
    public int updateUserCallRecord(UserCallRecord userCallRecord)
    {
        userCallRecord.setUpdateTime(DateUtils.getNowDate());
        // The update time on the caller's object is set to the moment of this call.
        return userCallRecordMapper.updateUserCallRecord(userCallRecord);
    }

    @Override
    public int deleteUserCallRecordByIds(String ids)
    {
        // The mapper gets strings, so the ids are not checked as numbers here.
        return userCallRecordMapper.deleteUserCallRecordByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserCallRecordById(Integer id)
    {
        return userCallRecordMapper.deleteUserCallRecordById(id);
    }
}
