package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.FourthRepay;

import java.util.List;
import java.util.Map;

/**
 * 还款记录-四方支付Mapper接口
 * 
 */
public interface FourthRepayMapper 
{
    /**
     * 查询还款记录-四方支付
     * 
     * @param id 还款记录-四方支付ID
     * @return 还款记录-四方支付
     */
    FourthRepay selectFourthRepayById(Integer id);

    /**
     * 查询还款记录-四方支付列表
     * 
     * @param fourthRepay 还款记录-四方支付
     * @return 还款记录-四方支付集合
     */
    List<FourthRepay> selectFourthRepayList(FourthRepay fourthRepay);

    /**
     * 新增还款记录-四方支付
     * 
     * @param fourthRepay 还款记录-四方支付
     * @return 结果
     */
    int insertFourthRepay(FourthRepay fourthRepay);

    /**
     * 修改还款记录-四方支付
     * 
     * @param fourthRepay 还款记录-四方支付
     * @return 结果
     */
    int updateFourthRepay(FourthRepay fourthRepay);

    /**
     * 删除还款记录-四方支付
     * 
     * @param id 还款记录-四方支付ID
     * @return 结果
     */
    int deleteFourthRepayById(Integer id);

    /**
     * 批量删除还款记录-四方支付
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteFourthRepayByIds(String[] ids);

    /**
     * Null when no record carries this order id; more than one match fails with
     * TooManyResultsException.
     */
    FourthRepay selectFourthRepayByOrderId(String orderId);

    /**
     * Map keys must match the names the mapped SQL reads, and a misspelled key is not caught at
     * compile time; at most one row may match.
     */
    FourthRepay queryFourthUserWaitRepayRecord(Map<String, Object> params);
}
