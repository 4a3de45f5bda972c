package com.ruoyi.system.service;

import com.ruoyi.system.domain.UserContact;

import java.util.List;

/**
 * 客户申请信息Service接口
 */
public interface IUserContactService
{
    /**
     * 查询客户申请信息
     */
    public UserContact selectUserContactById(Integer id);

    /**
     * 查询客户申请信息列表
     */
    public List<UserContact> selectUserContactList(UserContact userContact);

    /**
     * 新增客户申请信息
     */
    public int insertUserContact(UserContact userContact);

    /**
     * 修改客户申请信息
     */
    public int updateUserContact(UserContact userContact);

    /**
     * 批量删除客户申请信息
     */
    public int deleteUserContactByIds(String ids);

    /**
     * 删除客户申请信息信息
     */
    public int deleteUserContactById(Integer id);
}
