package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserContact;

import java.util.List;

/**
 * 用户联系人Mapper接口
 */
public interface UserContactMapper 
{
    /**
     * 查询用户联系人
     * 
     * @param id 用户联系人ID
     * @return 用户联系人
     */
    public UserContact selectUserContactById(Integer id);

    /**
     * 查询用户联系人列表
     * 
     * @param userContact 用户联系人
     * @return 用户联系人集合
     */
    public List<UserContact> selectUserContactList(UserContact userContact);

    /**
     * 新增用户联系人
     * 
     * @param userContact 用户联系人
     * @return 结果
     */
    public int insertUserContact(UserContact userContact);

    /**
     * 修改用户联系人
     * 
     * @param userContact 用户联系人
     * @return 结果
     */
    public int updateUserContact(UserContact userContact);

    /**
     * 删除用户联系人
     * 
     * @param id 用户联系人ID
     * @return 结果
     */
    public int deleteUserContactById(Integer id);

    /**
     * 批量删除用户联系人
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserContactByIds(String[] ids);
}
