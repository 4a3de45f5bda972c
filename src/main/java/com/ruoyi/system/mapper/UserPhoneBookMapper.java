package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserPhoneBook;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 用户电话本Mapper接口
 */
public interface UserPhoneBookMapper 
{
    /**
     * 查询用户电话本
     * 
     * @param id 用户电话本ID
     * @return 用户电话本
     */
    public UserPhoneBook selectUserPhoneBookById(Integer id);

    /**
     * 查询用户电话本列表
     * 
     * @param userPhoneBook 用户电话本
     * @return 用户电话本集合
     */
    public List<UserPhoneBook> selectUserPhoneBookList(UserPhoneBook userPhoneBook);

    /**
     * 新增用户电话本
     * 
     * @param userPhoneBook 用户电话本
     * @return 结果
     */
    public int insertUserPhoneBook(UserPhoneBook userPhoneBook);

    /**
     * 修改用户电话本
     * 
     * @param userPhoneBook 用户电话本
     * @return 结果
     */
    public int updateUserPhoneBook(UserPhoneBook userPhoneBook);

    /**
     * 删除用户电话本
     * 
     * @param id 用户电话本ID
     * @return 结果
     */
    public int deleteUserPhoneBookById(Integer id);

    /**
     * 批量删除用户电话本
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserPhoneBookByIds(String[] ids);
    /* 根据userId 查询同一个用户的通讯录 */
    public List<UserPhoneBook> selectUserPhoneBookByUserId(String userId);
    /* 根据 userId 统计通讯录个数 */
    public Integer queryBookNumberByUserId(String userId);
    /* 根据userId 查询电话号码 */
    public List<String> queryPhoneBookMobileByUserId(String userId);
    /* 批量新增通讯录 */
    public int batchAddUserPhoneBook(List<UserPhoneBook> list);
    /* 根据 用户Id 删除通讯录数据 */
    public int deleteUserPhoneBookByUserId(String userId);
    /* 根据 用户Id 批量删除通讯录数据*/
    public int deleteUserPhoneBookByUserIds(String[] ids);
    /* 根据用户id 查询指定个数的通讯录 */
    public List<UserPhoneBook> selectUserPhoneBookByUserIdWithALimit(@Param("userId") String userId,@Param("limit") Integer limit);
    /* 根据userId 获取最后一笔通讯录 */
    public UserPhoneBook queryLastPhoneBookByUserId(String userId);
}
