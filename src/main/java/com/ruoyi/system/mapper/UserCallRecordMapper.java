package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UserCallRecord;

import java.util.List;

/**
 * 用户通话记录Mapper接口
 */
public interface UserCallRecordMapper 
{
    /**
     * 查询用户通话记录
     * 
     * @param id 用户通话记录ID
     * @return 用户通话记录
     */
    public UserCallRecord selectUserCallRecordById(Integer id);

    /**
     * 查询用户通话记录列表
     * 
     * @param userCallRecord 用户通话记录
     * @return 用户通话记录集合
     */
    public List<UserCallRecord> selectUserCallRecordList(UserCallRecord userCallRecord);

    /**
     * 新增用户通话记录
     * 
     * @param userCallRecord 用户通话记录
     * @return 结果
     */
    public int insertUserCallRecord(UserCallRecord userCallRecord);

    /**
     * 修改用户通话记录
     * 
     * @param userCallRecord 用户通话记录
     * @return 结果
     */
    public int updateUserCallRecord(UserCallRecord userCallRecord);

    /**
     * 删除用户通话记录
     * 
     * @param id 用户通话记录ID
     * @return 结果
     */
    public int deleteUserCallRecordById(Integer id);

    /**
     * 批量删除用户通话记录
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUserCallRecordByIds(String[] ids);
}
