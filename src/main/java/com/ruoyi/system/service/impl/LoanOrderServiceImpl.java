/*
 * Service over LoanOrderMapper for loan orders. It adds no logic of its own beyond stamping the
 * create time on insert and the update time on update, and turning a comma-separated id string
 * into an array for batch deletes. Every query returns the mapper's result as is.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.mapper.LoanOrderMapper;
import com.ruoyi.system.service.ILoanOrderService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 借款订单Service业务层处理
 */
@Service
public class LoanOrderServiceImpl implements ILoanOrderService
{
    @Autowired
    private LoanOrderMapper loanOrderMapper;

    @Override
    public LoanOrder selectLoanOrderById(Integer id)
    {
        return loanOrderMapper.selectLoanOrderById(id);
    }

    @Override
    public List<LoanOrder> selectLoanOrderList(LoanOrder loanOrder)
    {
        return loanOrderMapper.selectLoanOrderList(loanOrder);
    }

    @Override
    public int insertLoanOrder(LoanOrder loanOrder)
    {
        loanOrder.setCreateTime(DateUtils.getNowDate());
        return loanOrderMapper.insertLoanOrder(loanOrder);
    }

    @Override
    public int updateLoanOrder(LoanOrder loanOrder)
    {
        // The overdue task calls this after recomputing an order's totals, so each such
        // recalculation also moves the update time.
        loanOrder.setUpdateTime(DateUtils.getNowDate());
        return loanOrderMapper.updateLoanOrder(loanOrder);
    }

    @Override
    public int deleteLoanOrderByIds(String ids)
    {
        // For ids "12,13" both orders are deleted in one mapper call.
        return loanOrderMapper.deleteLoanOrderByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteLoanOrderById(Integer id)
    {
        return loanOrderMapper.deleteLoanOrderById(id);
    }

    @Override
    public LoanOrder selectLoanOrderByOrderId(String orderId)
    {
        // The risk task looks up order ids here so that it never creates a second order for the
        // same application.
        return loanOrderMapper.selectLoanOrderByOrderId(orderId);
    }

    @Override
    public LoanOrder selectLoanOrder(LoanOrder loanOrder)
    {
        return loanOrderMapper.selectLoanOrder(loanOrder);
    }

    @Override
    public Integer queryProcessingOrderNumByUserId(String userId)
    {
        return loanOrderMapper.queryProcessingOrderNumByUserId(userId);
    }

    @Override
    public Integer queryUserIsFirstLoan(String userId)
    {
        return loanOrderMapper.queryUserIsFirstLoan(userId);
    }

    @Override
    public LoanOrder selectPendingRepaymentLoanOrderByUserId(String userId)
    {
        return loanOrderMapper.selectPendingRepaymentLoanOrderByUserId(userId);
    }

    @Override
    public List<Map<String ,Object>> queryLoanOrderList(Map<String ,Object> params)
    {
        // Rows come back as maps whose keys match the fields of OrderInfoView, which is how this
        // list is exported.
        return loanOrderMapper.queryLoanOrderList(params);
    }

    @Override
    public List<Map<String ,Object>> queryChannelStatisticalList(Map<String ,Object> params)
    {
        return loanOrderMapper.queryChannelStatisticalList(params);
    }
}
