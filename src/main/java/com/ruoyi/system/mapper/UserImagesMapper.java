package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserImages;

import java.util.List;

/**
 * 用户图片备份Mapper接口
 */
public interface UserImagesMapper 
{
    /**
     * 查询用户图片备份
     * 
     * @param id 用户图片备份ID
     * @return 用户图片备份
     */
    public UserImages selectUserImagesById(Integer id);

    /**
     * 查询用户图片备份列表
     * 
     * @param userImages 用户图片备份
     * @return 用户图片备份集合
     */
    public List<UserImages> selectUserImagesList(UserImages userImages);

    /**
     * 新增用户图片备份
     * 
     * @param userImages 用户图片备份
     * @return 结果
     */
    public int insertUserImages(UserImages userImages);

    /**
     * 修改用户图片备份
     * 
     * @param userImages 用户图片备份
     * @return 结果
     */
    public int updateUserImages(UserImages userImages);

    /**
     * 删除用户图片备份
     * 
     * @param id 用户图片备份ID
     * @return 结果
     */
    public int deleteUserImagesById(Integer id);

    /**
     * 批量删除用户图片备份
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserImagesByIds(String[] ids);
    /* 查询用户相册列表*/
    public List<UserImages> selectUserImagesByUserId(String userId);
    /* 批量新增用户相册 */
    public int batchAddUserImages(List<UserImages> list);
    /* 根据 userId 删除用户相册数据*/
    public int deleteUserImagesByUserId(String userId);
    /* 从数据库取出最后一条相册 */
    public UserImages queryLastImagesByUserId(String userId);
}
