package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserPhoneBook;

import java.util.List;

/**
 * 手机通讯录Service接口
 */
public interface IUserPhoneBookService
{
    /**
     * 查询手机通讯录
     */
    public UserPhoneBook selectUserPhoneBookById(Integer id);

    /**
     * 查询手机通讯录列表
     */
    public List<UserPhoneBook> selectUserPhoneBookList(UserPhoneBook userPhoneBook);

    /**
     * 新增手机通讯录
     */
    public int insertUserPhoneBook(UserPhoneBook userPhoneBook);

    /**
     * 修改手机通讯录
     */
    public int updateUserPhoneBook(UserPhoneBook userPhoneBook);

    /**
     * 批量删除手机通讯录
     */
    public int deleteUserPhoneBookByIds(String ids);

    /**
     * 删除手机通讯录信息
     */
    public int deleteUserPhoneBookById(Integer id);

    /**
     * 通过用户ID查找手机通讯录列表
     */
    public List<UserPhoneBook> selectUserPhoneBookByUserId(String userId);

    /**
     * 通过用户ID查找手机通讯录列表并限制条数
     */
    public List<UserPhoneBook> selectUserPhoneBookByUserIdWithALimit(String userId, Integer limit);

    /**
     * 查询手机通讯录根据用户ID
     */
    public Integer queryBookNumberByUserId(String userId);

    /**
     * 根据用户ID查询手机号列表
     */
    public List<String> queryPhoneBookMobileByUserId(String userId);

    /**
     * 批量新增手机通讯录信息
     */
    public int batchAddUserPhoneBook(List<UserPhoneBook> userPhoneBookList);

    /**
     * 根据用户编号物理删除手机联系人信息
     */
    public int deleteUserPhoneBookByUserId(String userId);

    /**
     * 根据用户编号批量物理删除手机联系人信息
     */
    public int deleteUserPhoneBookByUserIds(String[] userId);

    /**
     * 通过用户ID获取最后一条info信息
     */
    public UserPhoneBook queryLastPhoneBookByUserId(String userId);
}
