/*
 * Handles upi repayment records by passing each call to UpiRepayMapper. Inserts and updates first
 * set the current time on the caller's object as create or update time. Deleting several records
 * turns the ids string into a String array with Convert.toStrArray. Two lookups return a single
 * record, one by orderId and one by thirdOrderId.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.UpiRepay;
import com.ruoyi.system.mapper.UpiRepayMapper;
import com.ruoyi.system.service.IUpiRepayService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * upi还款流水Service业务层处理
 */
@Service
public class UpiRepayServiceImpl implements IUpiRepayService
{
    @Autowired
    private UpiRepayMapper upiRepayMapper;

    @Override
    public UpiRepay selectUpiRepayById(Integer id)
    {
        return upiRepayMapper.selectUpiRepayById(id);
    }

    @Override
    public List<UpiRepay> selectUpiRepayList(UpiRepay upiRepay)
    {
        return upiRepayMapper.selectUpiRepayList(upiRepay);
    }

    @Override
    public int insertUpiRepay(UpiRepay upiRepay)
    {
        upiRepay.setCreateTime(DateUtils.getNowDate());
        return upiRepayMapper.insertUpiRepay(upiRepay);
    }

    @Override
    public int updateUpiRepay(UpiRepay upiRepay)
    {
        // Overwrites any update time the caller supplied, so the value sent to the mapper is the
        // moment of this call.
        upiRepay.setUpdateTime(DateUtils.getNowDate());
        return upiRepayMapper.updateUpiRepay(upiRepay);
    }

    @Override
    public int deleteUpiRepayByIds(String ids)
    {
        return upiRepayMapper.deleteUpiRepayByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteUpiRepayById(Integer id)
    {
        return upiRepayMapper.deleteUpiRepayById(id);
    }

    @Override
    public UpiRepay selectUpiRepayByOrderId(String orderId)
    {
        // Returns the mapper's single result unchanged, with no check here for a missing record.
        return upiRepayMapper.selectUpiRepayByOrderId(orderId);
    }

    @Override
    public UpiRepay selectUpiRepayByThirdOrderId(String thirdOrderId)
    {
        // Keyed on thirdOrderId rather than orderId, with the same single-record result.
        return upiRepayMapper.selectUpiRepayByThirdOrderId(thirdOrderId);
    }
}
