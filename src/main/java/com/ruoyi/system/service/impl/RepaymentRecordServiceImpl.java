package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.RepaymentRecord;
import com.ruoyi.system.mapper.RepaymentRecordMapper;
import com.ruoyi.system.service.IRepaymentRecordService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 还款流水Service业务层处理
 */
@Service
public class RepaymentRecordServiceImpl implements IRepaymentRecordService
{
    @Autowired
    private RepaymentRecordMapper repaymentRecordMapper;

    @Override
    public RepaymentRecord selectRepaymentRecordById(Integer id)
    {
        return repaymentRecordMapper.selectRepaymentRecordById(id);
    }

    @Override
    public List<RepaymentRecord> selectRepaymentRecordList(RepaymentRecord repaymentRecord)
    {
        return repaymentRecordMapper.selectRepaymentRecordList(repaymentRecord);
    }

    @Override
    public int insertRepaymentRecord(RepaymentRecord repaymentRecord)
    {
        repaymentRecord.setCreateTime(DateUtils.getNowDate());
        return repaymentRecordMapper.insertRepaymentRecord(repaymentRecord);
    }

    @Override
    public int updateRepaymentRecord(RepaymentRecord repaymentRecord)
    {
        repaymentRecord.setUpdateTime(DateUtils.getNowDate());
        return repaymentRecordMapper.updateRepaymentRecord(repaymentRecord);
    }

    @Override
    public int deleteRepaymentRecordByIds(String ids)
    {
        return repaymentRecordMapper.deleteRepaymentRecordByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteRepaymentRecordById(Integer id)
    {
        return repaymentRecordMapper.deleteRepaymentRecordById(id);
    }

    @Override
    public RepaymentRecord selectRepaymentRecord(RepaymentRecord repaymentRecord)
    {
        return repaymentRecordMapper.selectRepaymentRecord(repaymentRecord);
    }

    @Override
    public RepaymentRecord selectRepaymentRecordByOrderId(String joinId)
    {
        return repaymentRecordMapper.selectRepaymentRecordByOrderId(joinId);
    }

    @Override
    public RepaymentRecord selectRepaymentRecordByThirdOrderId(String thirdOrderId)
    {
        return repaymentRecordMapper.selectRepaymentRecordByThirdOrderId(thirdOrderId);
    }
}
