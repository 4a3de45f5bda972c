/*
 * Reads and maintains repayment flow rows through SunnyRepayMapper, each method a direct
 * pass-through. Rows can be found by primary key, by orderId or by thirdOrderId. Inserts and
 * updates stamp createTime or updateTime on the object passed in before the mapper writes it.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.SunnyRepay;
import com.ruoyi.system.mapper.SunnyRepayMapper;
import com.ruoyi.system.service.ISunnyRepayService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * sunny还款流水Service业务层处理
 */
@Service
public class SunnyRepayServiceImpl implements ISunnyRepayService
{
    @Autowired
    private SunnyRepayMapper sunnyRepayMapper;

    @Override
    public SunnyRepay selectSunnyRepayById(Integer id)
    {
        return sunnyRepayMapper.selectSunnyRepayById(id);
    }

    @Override
    public List<SunnyRepay> selectSunnyRepayList(SunnyRepay sunnyRepay)
    {
        return sunnyRepayMapper.selectSunnyRepayList(sunnyRepay);
    }

    @Override
    public int insertSunnyRepay(SunnyRepay sunnyRepay)
    {
        // The caller's object gets the current time as createTime, so the same instance carries it
        // after the call.
        sunnyRepay.setCreateTime(DateUtils.getNowDate());
        return sunnyRepayMapper.insertSunnyRepay(sunnyRepay);
    }

    @Override
    public int updateSunnyRepay(SunnyRepay sunnyRepay)
    {
        // Only updateTime is set here; createTime is not touched on update.
        sunnyRepay.setUpdateTime(DateUtils.getNowDate());
        return sunnyRepayMapper.updateSunnyRepay(sunnyRepay);
    }

    @Override
    public int deleteSunnyRepayByIds(String ids)
    {
        // Convert.toStrArray splits a comma-separated id string, e.g. "5,9" becomes two ids
        // removed in one call.
        return sunnyRepayMapper.deleteSunnyRepayByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteSunnyRepayById(Integer id)
    {
        return sunnyRepayMapper.deleteSunnyRepayById(id);
    }

    @Override
    public SunnyRepay selectSunnyRepayByOrderId(String orderId)
    {
        // Looks a row up by orderId instead of the primary key; with no matching row the result is
        // null.
        return sunnyRepayMapper.selectSunnyRepayByOrderId(orderId);
    }

    @Override
    public SunnyRepay selectSunnyRepayByThirdOrderId(String thirdOrderId)
    {
        // Same kind of lookup as above, keyed on thirdOrderId, so a caller holding only the
        // outside order id can find the row.
        return sunnyRepayMapper.selectSunnyRepayByThirdOrderId(thirdOrderId);
    }
}
