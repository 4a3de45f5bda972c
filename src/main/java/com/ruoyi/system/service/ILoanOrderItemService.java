package com.ruoyi.system.service;

import com.ruoyi.system.domain.LoanOrderItem;

import java.util.List;
import java.util.Map;

/**
 * 订单分期/期数记录Service接口
 */
public interface ILoanOrderItemService 
{
    /**
     * 查询订单分期/期数记录
     * 
     * @param id 订单分期/期数记录主键
     * @return 订单分期/期数记录
     */
    public LoanOrderItem selectLoanOrderItemById(Integer id);

    /**
     * 查询订单分期/期数记录列表
     * 
     * @param loanOrderItem 订单分期/期数记录
     * @return 订单分期/期数记录集合
     */
    public List<LoanOrderItem> selectLoanOrderItemList(LoanOrderItem loanOrderItem);

    /**
     * 新增订单分期/期数记录
     * 
     * @param loanOrderItem 订单分期/期数记录
     * @return 结果
     */
    public int insertLoanOrderItem(LoanOrderItem loanOrderItem);

    /**
     * 修改订单分期/期数记录
     * 
     * @param loanOrderItem 订单分期/期数记录
     * @return 结果
     */
    public int updateLoanOrderItem(LoanOrderItem loanOrderItem);

    /**
     * 批量删除订单分期/期数记录
     * 
     * @param ids 需要删除的订单分期/期数记录主键集合
     * @return 结果
     */
    public int deleteLoanOrderItemByIds(String ids);

    /**
     * 删除订单分期/期数记录信息
     * 
     * @param id 订单分期/期数记录主键
     * @return 结果
     */
    public int deleteLoanOrderItemById(Integer id);

    /**
     * Both queries take the same untyped filter map. This one returns typed items, the next
     * returns untyped row maps.
     */
    public List<LoanOrderItem> queryLoanOrderItemList(Map<String ,Object> params);
    public List<Map<String ,Object>> queryOrderItemList(Map<String ,Object> params);
    List<LoanOrderItem> selectLoanOrderItemByOrderId(String orderId);

    List<Map<String ,Object>> queryUserWaitRepayList(Map<String , Object> params);
    List<Map<String ,Object>> queryRepaymentRateByDateTime(Map<String , Object> params);
    /**
     * Takes an item order id. selectLoanOrderItemByOrderId takes the parent order id and returns a
     * list.
     */
    LoanOrderItem selectLoanOrderItemByItemId(String itemOrderId);
    public List<LoanOrderItem> queryOverdueOrderItem();


    /**
     * Both return a boxed Integer. Unboxing a null result without a check throws
     * NullPointerException.
     */
    Integer querySumOverdueDay(String orderId);
    Integer querySumOverdueDayByUserId(String userId);

    /**
     * The overdue sum comes back as a String, not a number.
     */
    String querySumOverdueAmount(String userId);
    /**
     * Takes the number of days from today on which the installments fall due.
     */
    List<LoanOrderItem> queryWaitRepayOrder(Integer dayNum);

    /**
     * A repayment of the whole order (repay type ALL) is confirmed on its last installment; this settles
     * the installments still unpaid before it with the same repay time, channel and third order id.
     */
    void settleUnpaidItems(LoanOrderItem lastItem);
}
