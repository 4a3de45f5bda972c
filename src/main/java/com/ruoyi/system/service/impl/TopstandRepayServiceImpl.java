/*
 * Handles topstand repayment records as thin pass-throughs to TopstandRepayMapper. Inserts and
 * updates stamp the current time on the caller's object as create or update time before the mapper
 * call. Deletes take one Integer id or a string of ids that Convert.toStrArray turns into a String
 * array. Two extra lookups fetch a single record, one by orderId and one by thirdOrderId.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TopstandRepay;
import com.ruoyi.system.mapper.TopstandRepayMapper;
import com.ruoyi.system.service.ITopstandRepayService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * topstand还款流水Service业务层处理
 */
@Service
public class TopstandRepayServiceImpl implements ITopstandRepayService
{
    @Autowired
    private TopstandRepayMapper topstandRepayMapper;

    @Override
    public TopstandRepay selectTopstandRepayById(Integer id)
    {
        return topstandRepayMapper.selectTopstandRepayById(id);
    }

    @Override
    public List<TopstandRepay> selectTopstandRepayList(TopstandRepay topstandRepay)
    {
        return topstandRepayMapper.selectTopstandRepayList(topstandRepay);
    }

    @Override
    public int insertTopstandRepay(TopstandRepay topstandRepay)
    {
        // Set before the mapper call, so the stored row and the caller's object carry the same
        // create time.
        topstandRepay.setCreateTime(DateUtils.getNowDate());
        return topstandRepayMapper.insertTopstandRepay(topstandRepay);
    }

    @Override
    public int updateTopstandRepay(TopstandRepay topstandRepay)
    {
        // Replaces any update time already on the object with the time of this call.
        topstandRepay.setUpdateTime(DateUtils.getNowDate());
        return topstandRepayMapper.updateTopstandRepay(topstandRepay);
    }

    @Override
    public int deleteTopstandRepayByIds(String ids)
    {
        return topstandRepayMapper.deleteTopstandRepayByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTopstandRepayById(Integer id)
    {
        return topstandRepayMapper.deleteTopstandRepayById(id);
    }

    @Override
    public TopstandRepay selectTopstandRepayByOrderId(String orderId)
    {
        // Returns one record rather than a list; this method does not check for a missing record.
        return topstandRepayMapper.selectTopstandRepayByOrderId(orderId);
    }

    @Override
    public TopstandRepay selectTopstandRepayByThirdOrderId(String thirdOrderId)
    {
        // Same single-record shape as the orderId lookup, keyed on thirdOrderId instead.
        return topstandRepayMapper.selectTopstandRepayByThirdOrderId(thirdOrderId);
    }
}
