/*
 * Maintains payout payment records through TPayPayoutrecordMapper, each method a direct
 * pass-through. The one extra query returns plain strings for a given pay status. Inserts and
 * updates stamp createTime or updateTime on the object passed in before the mapper writes it.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.mapper.TPayPayoutrecordMapper;
import com.ruoyi.system.service.ITPayPayoutrecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支付记录-放款Service业务层处理
 */
@Service
public class TPayPayoutrecordServiceImpl implements ITPayPayoutrecordService
{
    @Autowired
    private TPayPayoutrecordMapper tPayPayoutrecordMapper;

    @Override
    public TPayPayoutrecord selectTPayPayoutrecordById(Long id)
    {
        return tPayPayoutrecordMapper.selectTPayPayoutrecordById(id);
    }

    @Override
    public List<TPayPayoutrecord> selectTPayPayoutrecordList(TPayPayoutrecord tPayPayoutrecord)
    {
        return tPayPayoutrecordMapper.selectTPayPayoutrecordList(tPayPayoutrecord);
    }

    @Override
    public int insertTPayPayoutrecord(TPayPayoutrecord tPayPayoutrecord)
    {
        // createTime is set on the caller's object right before the insert.
        tPayPayoutrecord.setCreateTime(DateUtils.getNowDate());
        return tPayPayoutrecordMapper.insertTPayPayoutrecord(tPayPayoutrecord);
    }

    @Override
    public int updateTPayPayoutrecord(TPayPayoutrecord tPayPayoutrecord)
    {
        // Only updateTime is refreshed; createTime is untouched on update.
        tPayPayoutrecord.setUpdateTime(DateUtils.getNowDate());
        return tPayPayoutrecordMapper.updateTPayPayoutrecord(tPayPayoutrecord);
    }

    @Override
    public int deleteTPayPayoutrecordByIds(String ids)
    {
        // Convert.toStrArray splits "2,3" into two ids so both payouts are removed in one call.
        return tPayPayoutrecordMapper.deleteTPayPayoutrecordByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTPayPayoutrecordById(Long id)
    {
        return tPayPayoutrecordMapper.deleteTPayPayoutrecordById(id);
    }

    @Override
    public List<String> selectTPayPayoutrecordByPayStatuz(String payStatus)
    {
        // Returns a list of strings rather than full records; which column they hold is decided by
        // the mapper query for this status.
        return tPayPayoutrecordMapper.selectTPayPayoutrecordByPayStatuz(payStatus);
    }
}
