package com.ruoyi.system.service;

import com.ruoyi.system.domain.LoanOrder;

import java.util.List;
import java.util.Map;

/**
 * 订单主（借款申请主表）Service接口
 */
public interface ILoanOrderService 
{
    /**
     * 查询订单主（借款申请主表）
     * 
     * @param loanOrderId 订单主（借款申请主表）主键
     * @return 订单主（借款申请主表）
     */
    public LoanOrder selectLoanOrderById(Integer loanOrderId);

    /**
     * 查询订单主（借款申请主表）列表
     * 
     * @param loanOrder 订单主（借款申请主表）
     * @return 订单主（借款申请主表）集合
     */
    public List<LoanOrder> selectLoanOrderList(LoanOrder loanOrder);

    /**
     * 新增订单主（借款申请主表）
     * 
     * @param loanOrder 订单主（借款申请主表）
     * @return 结果
     */
    public int insertLoanOrder(LoanOrder loanOrder);

    /**
     * 修改订单主（借款申请主表）
     * 
     * @param loanOrder 订单主（借款申请主表）
     * @return 结果
     */
    public int updateLoanOrder(LoanOrder loanOrder);

    /**
     * 批量删除订单主（借款申请主表）
     * 
     * @param loanOrderIds 需要删除的订单主（借款申请主表）主键集合
     * @return 结果
     */
    public int deleteLoanOrderByIds(String loanOrderIds);

    /**
     * 删除订单主（借款申请主表）信息
     * 
     * @param loanOrderId 订单主（借款申请主表）主键
     * @return 结果
     */
    public int deleteLoanOrderById(Integer loanOrderId);

    // 根据 orderId 获取 订单 主表信息
    LoanOrder selectLoanOrderByOrderId(String orderId);

    /**
     * Takes a LoanOrder as the filter but returns one order, not a list.
     */
    LoanOrder selectLoanOrder(LoanOrder loanOrder);

    /**
     * Boxed Integer return: unboxing a null result throws NullPointerException.
     */
    Integer queryProcessingOrderNumByUserId(String userId);

    Integer queryUserIsFirstLoan(String userId);

    LoanOrder selectPendingRepaymentLoanOrderByUserId(String userId);

    /**
     * Both list queries take an untyped parameter map and return rows as string-keyed maps.
     */
    List<Map<String ,Object>> queryLoanOrderList(Map<String ,Object> params);
    List<Map<String ,Object>> queryChannelStatisticalList(Map<String ,Object> params);

}
