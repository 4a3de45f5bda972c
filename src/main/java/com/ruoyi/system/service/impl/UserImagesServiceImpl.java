/*
 * Handles user image records and passes reads, writes and deletes to UserImagesMapper. Single
 * inserts and updates stamp a create or update time on the caller's object. The batch add puts one
 * shared create time on every item and skips the mapper for a null or empty list. Per-user calls
 * list, delete or fetch one record by userId.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UserImages;
import com.ruoyi.system.mapper.UserImagesMapper;
import com.ruoyi.system.service.IUserImagesService;

import java.util.List;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 图片信息Service业务层处理
 */
@Service
public class UserImagesServiceImpl implements IUserImagesService
{
    @Autowired
    private UserImagesMapper userImagesMapper;

    @Override
    public UserImages selectUserImagesById(Integer id)
    {
        return userImagesMapper.selectUserImagesById(id);
    }

    @Override
    public List<UserImages> selectUserImagesList(UserImages userImages)
    {
        return userImagesMapper.selectUserImagesList(userImages);
    }

    @Override
    public int insertUserImages(UserImages userImages)
    {
        // Overwrites any create time the caller set on the object.
        userImages.setCreateTime(DateUtils.getNowDate());
        return userImagesMapper.insertUserImages(userImages);
    }

    @Override
    public int updateUserImages(UserImages userImages)
    {
        userImages.setUpdateTime(DateUtils.getNowDate());
        return userImagesMapper.updateUserImages(userImages);
    }

    @Override
    public int deleteUserImagesByIds(String ids)
    {
        return userImagesMapper.deleteUserImagesByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUserImagesById(Integer id)
    {
        return userImagesMapper.deleteUserImagesById(id);
    }

    @Override
    public List<UserImages> selectUserImagesByUserId(String userId)
    {
        // Returns every image record of the user as a list, unlike queryLastImagesByUserId, which
        // returns one.
        return userImagesMapper.selectUserImagesByUserId(userId);
    }

    @Override
    public int batchAddUserImages(List<UserImages> imagesList)
    {
        // A null or empty list returns 0 and never calls the mapper.
        if (imagesList == null || imagesList.isEmpty())
        {
            return 0;
        }
        // A single timestamp is shared by all items, so two images added in one batch carry
        // identical create times.
        Date now = DateUtils.getNowDate();
        // The caller's list items are changed in place and keep the create time after the call.
        imagesList.forEach(item -> item.setCreateTime(now));
        return userImagesMapper.batchAddUserImages(imagesList);
    }

    @Override
    public int deleteUserImagesByUserId(String userId)
    {
        // Removes by userId rather than by record id.
        return userImagesMapper.deleteUserImagesByUserId(userId);
    }

    @Override
    public UserImages queryLastImagesByUserId(String userId)
    {
        // Returns one record; which record counts as last is decided by the mapper.
        return userImagesMapper.queryLastImagesByUserId(userId);
    }
}
