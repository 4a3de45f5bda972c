/*
 * Handles user contact records as a thin layer over UserContactMapper. Inserts and updates first
 * put the current time on the caller's object as create or update time, while reads and deletes go
 * straight through. Deleting several records takes one ids string, which Convert.toStrArray turns
 * into a String array.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserContact;
import com.ruoyi.system.mapper.UserContactMapper;
import com.ruoyi.system.service.IUserContactService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户紧急联系人Service业务层处理
 */
@Service
public class UserContactServiceImpl implements IUserContactService
{
    @Autowired
    private UserContactMapper userContactMapper;

    @Override
    public UserContact selectUserContactById(Integer id)
    {
        return userContactMapper.selectUserContactById(id);
    }

    @Override
    public List<UserContact> selectUserContactList(UserContact userContact)
    {
        return userContactMapper.selectUserContactList(userContact);
    }

    @Override
    public int insertUserContact(UserContact userContact)
    {
        // Set here rather than by the caller, so every inserted contact gets the time of this
        // call.
        userContact.setCreateTime(DateUtils.getNowDate());
        return userContactMapper.insertUserContact(userContact);
    }

    @Override
    public int updateUserContact(UserContact userContact)
    {
        // Overwrites any update time the caller supplied.
        userContact.setUpdateTime(DateUtils.getNowDate());
        return userContactMapper.updateUserContact(userContact);
    }

    @Override
    public int deleteUserContactByIds(String ids)
    {
        // Several ids arrive as one string and reach the mapper as a String array.
        return userContactMapper.deleteUserContactByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserContactById(Integer id)
    {
        return userContactMapper.deleteUserContactById(id);
    }
}
