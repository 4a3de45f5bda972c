package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserImages;

import java.util.List;

/**
 * 图片信息Service接口
 */
public interface IUserImagesService
{
    /**
     * 查询图片信息
     */
    public UserImages selectUserImagesById(Integer id);

    /**
     * 查询图片信息列表
     */
    public List<UserImages> selectUserImagesList(UserImages userImages);

    /**
     * 新增图片信息
     */
    public int insertUserImages(UserImages userImages);

    /**
     * 修改图片信息
     */
    public int updateUserImages(UserImages userImages);

    /**
     * 批量删除图片信息
     */
    public int deleteUserImagesByIds(String ids);

    /**
     * 删除图片信息信息
     */
    public int deleteUserImagesById(Integer id);

    /**
     * 通过用户ID查找图片信息
     */
    public List<UserImages> selectUserImagesByUserId(String userId);

    /**
     * 批量新增手机图片信息
     */
    public int batchAddUserImages(List<UserImages> imagesList);

    /**
     * 删除手机图片信息
     */
    public int deleteUserImagesByUserId(String userId);

    /**
     * 通过用户ID获取最后一条info信息
     */
    public UserImages queryLastImagesByUserId(String userId);
}
