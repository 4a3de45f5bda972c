package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CashfreeRepay;

import java.util.List;

/**
 * 还款记录-CashfreeMapper接口
 * 
 */
public interface CashfreeRepayMapper 
{
    /**
     * 查询还款记录-Cashfree
     * 
     * @param id 还款记录-CashfreeID
     * @return 还款记录-Cashfree
     */
    CashfreeRepay selectCashfreeRepayById(Integer id);

    /**
     * 查询还款记录-Cashfree列表
     * 
     * @param cashfreeRepay 还款记录-Cashfree
     * @return 还款记录-Cashfree集合
     */
    List<CashfreeRepay> selectCashfreeRepayList(CashfreeRepay cashfreeRepay);

    /**
     * 新增还款记录-Cashfree
     * 
     * @param cashfreeRepay 还款记录-Cashfree
     * @return 结果
     */
    int insertCashfreeRepay(CashfreeRepay cashfreeRepay);

    /**
     * 修改还款记录-Cashfree
     * 
     * @param cashfreeRepay 还款记录-Cashfree
     * @return 结果
     */
    int updateCashfreeRepay(CashfreeRepay cashfreeRepay);

    /**
     * 删除还款记录-Cashfree
     * 
     * @param id 还款记录-CashfreeID
     * @return 结果
     */
    int deleteCashfreeRepayById(Integer id);

    /**
     * 批量删除还款记录-Cashfree
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteCashfreeRepayByIds(String[] ids);

    /**
     * Looks up by the order id string, not the numeric key. Returns null when nothing matches and
     * throws TooManyResultsException when the order id matches more than one row.
     */
    CashfreeRepay selectCashfreeRepayByOrderId(String orderId);
}
