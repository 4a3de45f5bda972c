package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.RepaymentRecord;

import java.util.List;

/**
 * 还款记录Mapper接口
 * 
 */
public interface RepaymentRecordMapper 
{
    /**
     * 查询还款记录
     * 
     * @param id 还款记录ID
     * @return 还款记录
     */
    RepaymentRecord selectRepaymentRecordById(Integer id);

    /**
     * 查询还款记录列表
     * 
     * @param repaymentRecord 还款记录
     * @return 还款记录集合
     */
    List<RepaymentRecord> selectRepaymentRecordList(RepaymentRecord repaymentRecord);

    /**
     * 新增还款记录
     * 
     * @param repaymentRecord 还款记录
     * @return 结果
     */
    int insertRepaymentRecord(RepaymentRecord repaymentRecord);

    /**
     * 修改还款记录
     * 
     * @param repaymentRecord 还款记录
     * @return 结果
     */
    int updateRepaymentRecord(RepaymentRecord repaymentRecord);

    /**
     * 删除还款记录
     * 
     * @param id 还款记录ID
     * @return 结果
     */
    int deleteRepaymentRecordById(Integer id);

    /**
     * 批量删除还款记录
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteRepaymentRecordByIds(String[] ids);

    /**
     * Filters by a RepaymentRecord but returns one object, so the criteria must match at most one
     * row.
     */
    RepaymentRecord selectRepaymentRecord(RepaymentRecord repaymentRecord);

    RepaymentRecord selectRepaymentRecordByOrderId(String orderId);

    /**
     * Looks up by the third-party order id rather than the internal one; at most one row may
     * match, and none returns null.
     */
    RepaymentRecord selectRepaymentRecordByThirdOrderId(String thirdOrderId);

}
