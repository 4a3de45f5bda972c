package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.LoanOrder;

import java.util.List;
import java.util.Map;

/**
 * 借款记录Mapper接口
 *
 */
public interface LoanOrderMapper
{
    /**
     * 查询借款记录
     *
     * @param id 借款记录ID
     * @return 借款记录
     */
    LoanOrder selectLoanOrderById(Integer id);

    /**
     * 查询借款记录列表
     *
     * @param loanOrder 借款记录
     * @return 借款记录集合
     */
    List<LoanOrder> selectLoanOrderList(LoanOrder loanOrder);

    /**
     * 新增借款记录
     *
     * @param loanOrder 借款记录
     * @return 结果
     */
    int insertLoanOrder(LoanOrder loanOrder);

    /**
     * 修改借款记录
     *
     * @param loanOrder 借款记录
     * @return 结果
     */
    int updateLoanOrder(LoanOrder loanOrder);

    /**
     * 删除借款记录
     *
     * @param id 借款记录ID
     * @return 结果
     */
    int deleteLoanOrderById(Integer id);

    /**
     * 批量删除借款记录
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteLoanOrderByIds(String[] ids);

    LoanOrder selectLoanOrderByOrderId(String orderId);

    /**
     * Takes a whole LoanOrder as the filter but returns one object; the criteria must narrow to at
     * most one row or MyBatis throws TooManyResultsException.
     */
    LoanOrder selectLoanOrder(LoanOrder loanOrder);

    /**
     * Integer results can be null if the query yields no value; unboxing without a check throws
     * NullPointerException.
     */
    Integer queryProcessingOrderNumByUserId(String userId);

    Integer queryUserIsFirstLoan(String userId);

    LoanOrder selectPendingRepaymentLoanOrderByUserId(String userId);

    /**
     * Result rows are keyed by column name, and parameter keys are read by name in the mapped SQL.
     */
    List<Map<String,Object>> queryLoanOrderList(Map<String,Object> params);

    List<Map<String,Object>> queryChannelStatisticalList(Map<String,Object> params);
}
