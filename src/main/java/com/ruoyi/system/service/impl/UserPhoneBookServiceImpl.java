/*
 * Serves users' phone-book contact rows by handing every query, count and delete to
 * UserPhoneBookMapper, keyed either by integer row id or by the user's string userId. Its only
 * logic of its own is stamping times: single inserts get createTime, updates get updateTime, and
 * the batch insert gives all rows one shared createTime. Results, including the mapper's counts
 * and whatever it returns for a missing row, pass through unchanged.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserPhoneBook;
import com.ruoyi.system.mapper.UserPhoneBookMapper;
import com.ruoyi.system.service.IUserPhoneBookService;

import java.util.List;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 手机通讯录Service业务层处理
 */
@Service
public class UserPhoneBookServiceImpl implements IUserPhoneBookService
{
    @Autowired
    private UserPhoneBookMapper userPhoneBookMapper;

    @Override
    public UserPhoneBook selectUserPhoneBookById(Integer id)
    {
        return userPhoneBookMapper.selectUserPhoneBookById(id);
    }

    @Override
    public List<UserPhoneBook> selectUserPhoneBookList(UserPhoneBook userPhoneBook)
    {
        return userPhoneBookMapper.selectUserPhoneBookList(userPhoneBook);
    }

    @Override
    public int insertUserPhoneBook(UserPhoneBook userPhoneBook)
    {
        // Overwrites any createTime the caller already set; the object is changed in place, not
        // copied.
        userPhoneBook.setCreateTime(DateUtils.getNowDate());
        return userPhoneBookMapper.insertUserPhoneBook(userPhoneBook);
    }

    @Override
    public int updateUserPhoneBook(UserPhoneBook userPhoneBook)
    {
        userPhoneBook.setUpdateTime(DateUtils.getNowDate());
        return userPhoneBookMapper.updateUserPhoneBook(userPhoneBook);
    }

    @Override
    public int deleteUserPhoneBookByIds(String ids)
    {
        // Convert.toStrArray turns the ids string into a String array, so one mapper call deletes
        // all listed rows.
        return userPhoneBookMapper.deleteUserPhoneBookByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserPhoneBookById(Integer id)
    {
        return userPhoneBookMapper.deleteUserPhoneBookById(id);
    }

    @Override
    public List<UserPhoneBook> selectUserPhoneBookByUserId(String userId)
    {
        return userPhoneBookMapper.selectUserPhoneBookByUserId(userId);
    }

    @Override
    public List<UserPhoneBook> selectUserPhoneBookByUserIdWithALimit(String userId, Integer limit)
    {
        return userPhoneBookMapper.selectUserPhoneBookByUserIdWithALimit(userId, limit);
    }

    @Override
    public Integer queryBookNumberByUserId(String userId)
    {
        return userPhoneBookMapper.queryBookNumberByUserId(userId);
    }

    @Override
    public List<String> queryPhoneBookMobileByUserId(String userId)
    {
        return userPhoneBookMapper.queryPhoneBookMobileByUserId(userId);
    }

    @Override
    public int batchAddUserPhoneBook(List<UserPhoneBook> userPhoneBookList)
    {
        // Null and empty lists answer 0 without reaching the mapper, so the batch statement is
        // never run with no rows.
        if (userPhoneBookList == null || userPhoneBookList.isEmpty())
        {
            return 0;
        }
        // Read once so that every contact in the batch carries the same createTime: a list of 300
        // contacts gets 300 identical stamps rather than times that drift while the loop runs.
        Date now = DateUtils.getNowDate();
        userPhoneBookList.forEach(userPhoneBook -> userPhoneBook.setCreateTime(now));
        return userPhoneBookMapper.batchAddUserPhoneBook(userPhoneBookList);
    }

    @Override
    public int deleteUserPhoneBookByUserId(String userId)
    {
        return userPhoneBookMapper.deleteUserPhoneBookByUserId(userId);
    }

    @Override
    public int deleteUserPhoneBookByUserIds(String[] userId)
    {
        return userPhoneBookMapper.deleteUserPhoneBookByUserIds(userId);
    }

    @Override
    public UserPhoneBook queryLastPhoneBookByUserId(String userId)
    {
        return userPhoneBookMapper.queryLastPhoneBookByUserId(userId);
    }
}
