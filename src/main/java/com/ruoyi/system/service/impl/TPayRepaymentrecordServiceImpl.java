/*
 * Maintains repayment payment records, with every method delegating to TPayRepaymentrecordMapper
 * and adding no checks. Inserts set createTime and updates set updateTime on the object passed in
 * before the mapper call, so the caller's instance is changed. Batch delete first splits a
 * comma-separated id string into an array.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TPayRepaymentrecord;
import com.ruoyi.system.mapper.TPayRepaymentrecordMapper;
import com.ruoyi.system.service.ITPayRepaymentrecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支付记录-还款Service业务层处理
 */
@Service
public class TPayRepaymentrecordServiceImpl implements ITPayRepaymentrecordService
{
    @Autowired
    private TPayRepaymentrecordMapper tPayRepaymentrecordMapper;

    @Override
    public TPayRepaymentrecord selectTPayRepaymentrecordById(Long id)
    {
        // A primary-key read that returns null when no record has this id.
        return tPayRepaymentrecordMapper.selectTPayRepaymentrecordById(id);
    }

    @Override
    public List<TPayRepaymentrecord> selectTPayRepaymentrecordList(TPayRepaymentrecord tPayRepaymentrecord)
    {
        // The passed record is handed on unchanged and serves as the list filter.
        return tPayRepaymentrecordMapper.selectTPayRepaymentrecordList(tPayRepaymentrecord);
    }

    @Override
    public int insertTPayRepaymentrecord(TPayRepaymentrecord tPayRepaymentrecord)
    {
        // createTime is written onto the caller's object, so it must not be null.
        tPayRepaymentrecord.setCreateTime(DateUtils.getNowDate());
        return tPayRepaymentrecordMapper.insertTPayRepaymentrecord(tPayRepaymentrecord);
    }

    @Override
    public int updateTPayRepaymentrecord(TPayRepaymentrecord tPayRepaymentrecord)
    {
        // Only updateTime is set; createTime keeps the caller's value.
        tPayRepaymentrecord.setUpdateTime(DateUtils.getNowDate());
        return tPayRepaymentrecordMapper.updateTPayRepaymentrecord(tPayRepaymentrecord);
    }

    @Override
    public int deleteTPayRepaymentrecordByIds(String ids)
    {
        // Convert.toStrArray splits ids such as "5,6" so several records are deleted in one call;
        // the row count is returned.
        return tPayRepaymentrecordMapper.deleteTPayRepaymentrecordByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTPayRepaymentrecordById(Long id)
    {
        return tPayRepaymentrecordMapper.deleteTPayRepaymentrecordById(id);
    }
}
