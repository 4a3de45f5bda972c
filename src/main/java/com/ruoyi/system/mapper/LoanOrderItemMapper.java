/*
 * Declares the database operations for a loan's sub-order items: single-row create, read, update
 * and delete by numeric id, lookups by order id and item id, overdue and awaiting-repayment
 * queries, and per-user overdue totals. MyBatis binds each method to the mapped statement of the
 * same name, so the SQL and the keys expected in each Map parameter are defined there.
 */
package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.LoanOrderItem;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 借款记录子订单Mapper接口
 * 
 */
public interface LoanOrderItemMapper 
{
    /**
     * 查询借款记录子订单
     * 
     * @param id 借款记录子订单ID
     * @return 借款记录子订单
     */
    LoanOrderItem selectLoanOrderItemById(Integer id);

    /**
     * 查询借款记录子订单列表
     * 
     * @param loanOrderItem 借款记录子订单
     * @return 借款记录子订单集合
     */
    List<LoanOrderItem> selectLoanOrderItemList(LoanOrderItem loanOrderItem);

    /**
     * 新增借款记录子订单
     * 
     * @param loanOrderItem 借款记录子订单
     * @return 结果
     */
    int insertLoanOrderItem(LoanOrderItem loanOrderItem);

    /**
     * 修改借款记录子订单
     * 
     * @param loanOrderItem 借款记录子订单
     * @return 结果
     */
    int updateLoanOrderItem(LoanOrderItem loanOrderItem);

    /**
     * 删除借款记录子订单
     * 
     * @param id 借款记录子订单ID
     * @return 结果
     */
    int deleteLoanOrderItemById(Integer id);

    /**
     * 批量删除借款记录子订单
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteLoanOrderItemByIds(String[] ids);

    /**
     * Takes the same kind of filter map as queryOrderItemList but returns typed entities, while
     * that method returns raw column-to-value maps.
     */
    List<LoanOrderItem> queryLoanOrderItemList(Map<String,Object> params);

    List<Map<String,Object>> queryOrderItemList(Map<String,Object> params);

    /**
     * Returns a list because one order id can own several item rows.
     */
    List<LoanOrderItem> selectLoanOrderItemByOrderId(String orderId);

    List<Map<String,Object>> queryUserWaitRepayList(Map<String,Object> params);

    List<Map<String,Object>> queryRepaymentRateByDateTime(Map<String,Object> params);

    LoanOrderItem selectLoanOrderItemByItemId(String itemId);

    List<LoanOrderItem> queryOverdueOrderItem();

    List<LoanOrderItem> queryOverdueOrderItemTiqianFU0();

    List<LoanOrderItem> queryOverdueOrderItemTiqianFU1();

    List<LoanOrderItem> queryOverdueOrderItemTiqianFU2();

    List<LoanOrderItem> queryOverdueOrderItemTiqianFU3();

    /**
     * The return type is Integer rather than int, so a null result can reach the caller, and
     * unboxing it without a check throws NullPointerException.
     */
    Integer querySumOverdueDay(String orderId);

    Integer querySumOverdueDayByUserId(String userId);

    /**
     * The total comes back as a String, so callers must parse it before doing arithmetic.
     */
    String querySumOverdueAmount(String userId);

    List<LoanOrderItem> queryWaitRepayOrder(@Param("dayNum") Integer dayNum);
}
