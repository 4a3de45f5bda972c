/*
 * Service over LoanOrderItemMapper for the installments of loan orders. Most methods pass straight
 * to the mapper. Insert and update stamp the create or update time, and batch deletes split
 * comma-separated ids. settleUnpaidItems builds on queryLoanOrderItemList and updateLoanOrderItem:
 * it finds the still-open installments of one user's order and marks each settled, copying the
 * repayment details of the installment just paid.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.mapper.LoanOrderItemMapper;
import com.ruoyi.system.service.ILoanOrderItemService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 借款订单计划Service业务层处理
 */
@Service
public class LoanOrderItemServiceImpl implements ILoanOrderItemService
{
    @Autowired
    private LoanOrderItemMapper loanOrderItemMapper;

    @Override
    public LoanOrderItem selectLoanOrderItemById(Integer id)
    {
        return loanOrderItemMapper.selectLoanOrderItemById(id);
    }

    @Override
    public List<LoanOrderItem> selectLoanOrderItemList(LoanOrderItem loanOrderItem)
    {
        return loanOrderItemMapper.selectLoanOrderItemList(loanOrderItem);
    }

    @Override
    public int insertLoanOrderItem(LoanOrderItem loanOrderItem)
    {
        loanOrderItem.setCreateTime(DateUtils.getNowDate());
        return loanOrderItemMapper.insertLoanOrderItem(loanOrderItem);
    }

    @Override
    public int updateLoanOrderItem(LoanOrderItem loanOrderItem)
    {
        // Every write through this method, including those made by settleUnpaidItems, gets a fresh
        // update time.
        loanOrderItem.setUpdateTime(DateUtils.getNowDate());
        return loanOrderItemMapper.updateLoanOrderItem(loanOrderItem);
    }

    @Override
    public int deleteLoanOrderItemByIds(String ids)
    {
        // "4,9" is split into two ids before the mapper deletes them.
        return loanOrderItemMapper.deleteLoanOrderItemByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteLoanOrderItemById(Integer id)
    {
        return loanOrderItemMapper.deleteLoanOrderItemById(id);
    }

    @Override
    public List<LoanOrderItem> queryLoanOrderItemList(Map<String ,Object> params)
    {
        return loanOrderItemMapper.queryLoanOrderItemList(params);
    }

    @Override
    public List<Map<String ,Object>> queryOrderItemList(Map<String ,Object> params)
    {
        return loanOrderItemMapper.queryOrderItemList(params);
    }

    @Override
    public List<LoanOrderItem> selectLoanOrderItemByOrderId(String orderId)
    {
        return loanOrderItemMapper.selectLoanOrderItemByOrderId(orderId);
    }

    @Override
    public List<Map<String ,Object>> queryUserWaitRepayList(Map<String , Object> params)
    {
        return loanOrderItemMapper.queryUserWaitRepayList(params);
    }

    @Override
    public List<Map<String ,Object>> queryRepaymentRateByDateTime(Map<String , Object> params)
    {
        return loanOrderItemMapper.queryRepaymentRateByDateTime(params);
    }

    @Override
    public LoanOrderItem selectLoanOrderItemByItemId(String itemOrderId)
    {
        return loanOrderItemMapper.selectLoanOrderItemByItemId(itemOrderId);
    }

    @Override
    public List<LoanOrderItem> queryOverdueOrderItem()
    {
        return loanOrderItemMapper.queryOverdueOrderItem();
    }

    @Override
    public Integer querySumOverdueDay(String orderId)
    {
        // OriginalRiskBusinessServiceImpl writes this sum straight into the order's overdue days.
        return loanOrderItemMapper.querySumOverdueDay(orderId);
    }

    @Override
    public Integer querySumOverdueDayByUserId(String userId)
    {
        return loanOrderItemMapper.querySumOverdueDayByUserId(userId);
    }

    /**
     * Unlike the day sums, the overdue amount comes back as a String, so callers must parse it
     * before doing arithmetic.
     */
    @Override
    public String querySumOverdueAmount(String userId)
    {
        return loanOrderItemMapper.querySumOverdueAmount(userId);
    }

    @Override
    public List<LoanOrderItem> queryWaitRepayOrder(Integer dayNum)
    {
        return loanOrderItemMapper.queryWaitRepayOrder(dayNum);
    }

    @Override
    public void settleUnpaidItems(LoanOrderItem lastItem)
    {
        // lastItem supplies both the query keys and the repayment details, so its user id, order
        // id, real repay time, channel and third-party order id must be set before the call.
        Map<String, Object> params = new HashMap<>();
        params.put("userId", lastItem.getUserId());
        params.put("orderId", lastItem.getOrderId());
        // Only installments still loaned, overdue or bad debt are picked up, so a second call
        // finds none of the items the first call settled.
        params.put("statusList", "LOANED,OVERDUE,BAD_DEBT".split(","));
        for (LoanOrderItem item : queryLoanOrderItemList(params))
        {
            // overdue as the repayment counts it: today is past the installment's repay day
            boolean overdue = DateUtils.caculateTotalTime(DateUtils.getDate(), DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime())) > 0;
            // With a repay day of yesterday the installment becomes OVERDUE_SETTLE; with a repay
            // day of today or later it becomes plain SETTLE.
            item.setStatus(overdue ? LoanOrderStatus.OVERDUE_SETTLE.getCode() : LoanOrderStatus.SETTLE.getCode());
            // The real repay time, channel and third-party order id all come from lastItem, so
            // every installment settled here points at the one repayment that closed the order.
            item.setRealRepayTime(lastItem.getRealRepayTime());
            item.setRepayChannel(lastItem.getRepayChannel());
            item.setThirdRepayOrderId(lastItem.getThirdRepayOrderId());
            updateLoanOrderItem(item);
        }
    }
}
