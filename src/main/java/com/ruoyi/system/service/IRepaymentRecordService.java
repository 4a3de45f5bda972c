package com.ruoyi.system.service;

import com.ruoyi.system.domain.RepaymentRecord;

import java.util.List;

/**
 * 还款记录Service接口
 */
public interface IRepaymentRecordService {

    /**
     * 查询还款记录
     *
     * @param id 还款记录主键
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
     * 批量删除还款记录
     *
     * @param ids 需要删除的还款记录主键集合
     * @return 结果
     */
    int deleteRepaymentRecordByIds(String ids);

    /**
     * 删除还款记录信息
     *
     * @param id 还款记录主键
     * @return 结果
     */
    int deleteRepaymentRecordById(Integer id);

    /**
     * Filters by an example RepaymentRecord and returns a single record, not a list.
     */
    RepaymentRecord selectRepaymentRecord(RepaymentRecord repaymentRecord);


    /**
     * Takes joinId as the key. The thirdOrderId lookup below takes a different key.
     */
    RepaymentRecord selectRepaymentRecordByOrderId(String joinId);

    RepaymentRecord selectRepaymentRecordByThirdOrderId(String thirdOrderId);

}
