package com.ruoyi.system.service;

import com.ruoyi.system.domain.CashfreeRepay;

import java.util.List;

/**
 * Cashfree 还款记录Service接口
 */
public interface ICashfreeRepayService {

    /**
     * 查询Cashfree 还款记录
     *
     * @param id Cashfree 还款记录主键
     * @return Cashfree 还款记录
     */
    CashfreeRepay selectCashfreeRepayById(Integer id);

    /**
     * 查询Cashfree 还款记录列表
     *
     * @param cashfreeRepay Cashfree 还款记录
     * @return Cashfree 还款记录集合
     */
    List<CashfreeRepay> selectCashfreeRepayList(CashfreeRepay cashfreeRepay);

    /**
     * 新增Cashfree 还款记录
     *
     * @param cashfreeRepay Cashfree 还款记录
     * @return 结果
     */
    int insertCashfreeRepay(CashfreeRepay cashfreeRepay);

    /**
     * 修改Cashfree 还款记录
     *
     * @param cashfreeRepay Cashfree 还款记录
     * @return 结果
     */
    int updateCashfreeRepay(CashfreeRepay cashfreeRepay);

    /**
     * 批量删除Cashfree 还款记录
     *
     * @param ids 需要删除的Cashfree 还款记录主键集合
     * @return 结果
     */
    int deleteCashfreeRepayByIds(String ids);

    /**
     * 删除Cashfree 还款记录信息
     *
     * @param id Cashfree 还款记录主键
     * @return 结果
     */
    int deleteCashfreeRepayById(Integer id);

    /**
     * 根据订单编号查询还款记录
     *
     * @param orderId 订单编号
     * @return 还款记录
     */
    CashfreeRepay selectCashfreeRepayByOrderId(String orderId);
}
