/*
 * Service over LoanApplyMapper for loan applications: each method passes its arguments to the
 * mapper and returns the result unchanged. The exceptions are insert and update, which stamp the
 * create or update time first, and batch deletes, which split a comma-separated id string.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.mapper.LoanApplyMapper;
import com.ruoyi.system.service.ILoanApplyService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 借款申请Service业务层处理
 */
@Service
public class LoanApplyServiceImpl implements ILoanApplyService
{
    @Autowired
    private LoanApplyMapper loanApplyMapper;

    @Override
    public LoanApply selectLoanApplyById(Integer id)
    {
        return loanApplyMapper.selectLoanApplyById(id);
    }

    @Override
    public List<LoanApply> selectLoanApplyList(LoanApply loanApply)
    {
        return loanApplyMapper.selectLoanApplyList(loanApply);
    }

    @Override
    public int insertLoanApply(LoanApply loanApply)
    {
        // The stamped create time is what OriginalRiskBusinessServiceImpl later copies into the
        // loan order's apply time.
        loanApply.setCreateTime(DateUtils.getNowDate());
        return loanApplyMapper.insertLoanApply(loanApply);
    }

    @Override
    public int updateLoanApply(LoanApply loanApply)
    {
        loanApply.setUpdateTime(DateUtils.getNowDate());
        return loanApplyMapper.updateLoanApply(loanApply);
    }

    @Override
    public int deleteLoanApplyByIds(String ids)
    {
        // For "10,11" the mapper deletes both applications and returns the affected-row count.
        return loanApplyMapper.deleteLoanApplyByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteLoanApplyById(Integer id)
    {
        return loanApplyMapper.deleteLoanApplyById(id);
    }

    @Override
    public LoanApply selectLoanApplyByOrderId(String orderId)
    {
        return loanApplyMapper.selectLoanApplyByOrderId(orderId);
    }

    @Override
    public List<LoanApply> selectLoanApplyByStatus(String pending)
    {
        return loanApplyMapper.selectLoanApplyByStatus(pending);
    }

    /**
     * The status is passed as given; the one-minute age condition lives in the mapper statement,
     * and the risk task calls this with the created status.
     */
    @Override
    public List<LoanApply> selectLoanApplyByStatusAndOneMinutesBefore(String pending)
    {
        return loanApplyMapper.selectLoanApplyByStatusAndOneMinutesBefore(pending);
    }

    @Override
    public LoanApply queryUserLastApply(String userId)
    {
        return loanApplyMapper.queryUserLastApply(userId);
    }

    @Override
    public List<Map<String,Object>> queryLoanApplyList(Map<String ,Object> params)
    {
        return loanApplyMapper.queryLoanApplyList(params);
    }

    /**
     * Returns the mapper's deleted-row count, which the risk service logs.
     */
    @Override
    public int deletePhoneRecordIs0OrderApply()
    {
        return loanApplyMapper.deletePhoneRecordIs0OrderApply();
    }
}
