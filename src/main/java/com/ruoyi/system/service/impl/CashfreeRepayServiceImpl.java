/*
 * Service over CashfreeRepayMapper for Cashfree repayment records, delegating every call to the
 * mapper; inserts and updates first stamp the create or update time on the given record, and batch
 * deletes take their ids as one comma-separated string.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.CashfreeRepay;
import com.ruoyi.system.mapper.CashfreeRepayMapper;
import com.ruoyi.system.service.ICashfreeRepayService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * cashfree还款记录Service业务层处理
 */
@Service
public class CashfreeRepayServiceImpl implements ICashfreeRepayService
{
    @Autowired
    private CashfreeRepayMapper cashfreeRepayMapper;

    @Override
    public CashfreeRepay selectCashfreeRepayById(Integer id)
    {
        return cashfreeRepayMapper.selectCashfreeRepayById(id);
    }

    @Override
    public List<CashfreeRepay> selectCashfreeRepayList(CashfreeRepay cashfreeRepay)
    {
        return cashfreeRepayMapper.selectCashfreeRepayList(cashfreeRepay);
    }

    @Override
    public int insertCashfreeRepay(CashfreeRepay cashfreeRepay)
    {
        cashfreeRepay.setCreateTime(DateUtils.getNowDate());
        return cashfreeRepayMapper.insertCashfreeRepay(cashfreeRepay);
    }

    @Override
    public int updateCashfreeRepay(CashfreeRepay cashfreeRepay)
    {
        // Only the update time is touched; the create time stays whatever the record already
        // holds.
        cashfreeRepay.setUpdateTime(DateUtils.getNowDate());
        return cashfreeRepayMapper.updateCashfreeRepay(cashfreeRepay);
    }

    @Override
    public int deleteCashfreeRepayByIds(String ids)
    {
        // "7,8,9" becomes an array of three ids before the mapper deletes them, and the returned
        // count is what the mapper reports.
        return cashfreeRepayMapper.deleteCashfreeRepayByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteCashfreeRepayById(Integer id)
    {
        return cashfreeRepayMapper.deleteCashfreeRepayById(id);
    }

    @Override
    public CashfreeRepay selectCashfreeRepayByOrderId(String orderId)
    {
        // The method returns one record, so a mapper query that yields several rows for one order
        // id would fail in MyBatis.
        return cashfreeRepayMapper.selectCashfreeRepayByOrderId(orderId);
    }
}
