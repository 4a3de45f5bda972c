/*
 * Implements IQuotJsqrService the same way as the bid-side service: each method forwards to
 * QuotJsqrMapper. The current time is stamped onto the record before insert and update, and a
 * data-scope filter applies to the list query. Insert and update run in a transaction; the deletes
 * and reads do not.
 */
package com.ruoyi.technicalConfirm.service.impl;

import com.ruoyi.common.annotation.DataScope;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.technicalConfirm.domain.QuotJsqr;
import com.ruoyi.technicalConfirm.mapper.QuotJsqrMapper;
import com.ruoyi.technicalConfirm.service.IQuotJsqrService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 技术配置验证记录Service业务层处理
 * 
 */
@Service
public class QuotJsqrServiceImpl implements IQuotJsqrService 
{
    @Autowired
    private QuotJsqrMapper quotJsqrMapper;

    /**
     * 查询技术配置验证记录
     * 
     * @param quotJsqrId 技术配置验证记录主键
     * @return 技术配置验证记录
     */
    @Override
    public QuotJsqr selectQuotJsqrByQuotJsqrId(String quotJsqrId)
    {
        // The result is whatever the mapper returns for the key, with no null check or default.
        return quotJsqrMapper.selectQuotJsqrByQuotJsqrId(quotJsqrId);
    }

    /**
     * 查询技术配置验证记录列表
     * 
     * @param quotJsqr 技术配置验证记录
     * @return 技术配置验证记录
     */
    @Override
    @DataScope(deptAlias = "d", userAlias = "u")
    public List<QuotJsqr> selectQuotJsqrList(QuotJsqr quotJsqr)
    {
        // Scope filtering for the current user is prepared by the annotation before this call
        // reaches the mapper.
        return quotJsqrMapper.selectQuotJsqrList(quotJsqr);
    }

    /**
     * 新增技术配置验证记录
     * 
     * @param quotJsqr 技术配置验证记录
     * @return 结果
     */
    @Override
    @Transactional
    public int insertQuotJsqr(QuotJsqr quotJsqr)
    {
        // Both timestamps are set on the caller's object, so after the call the passed-in record
        // carries them too.
        quotJsqr.setCreateTime(DateUtils.getNowDate());
        quotJsqr.setUpdateTime(DateUtils.getNowDate());
        return quotJsqrMapper.insertQuotJsqr(quotJsqr);
    }

    /**
     * 修改技术配置验证记录
     * 
     * @param quotJsqr 技术配置验证记录
     * @return 结果
     */
    @Override
    @Transactional
    public int updateQuotJsqr(QuotJsqr quotJsqr)
    {
        // Create time is not touched here; it stays as the caller supplied it.
        quotJsqr.setUpdateTime(DateUtils.getNowDate());
        return quotJsqrMapper.updateQuotJsqr(quotJsqr);
    }

    /**
     * 批量删除技术配置验证记录
     * 
     * @param quotJsqrIds 需要删除的技术配置验证记录主键
     * @return 结果
     */
    @Override
    public int deleteQuotJsqrByQuotJsqrIds(String[] quotJsqrIds)
    {
        // Returns the mapper's count; an empty array is passed through unchanged.
        return quotJsqrMapper.deleteQuotJsqrByQuotJsqrIds(quotJsqrIds);
    }

    /**
     * 删除技术配置验证记录信息
     * 
     * @param quotJsqrId 技术配置验证记录主键
     * @return 结果
     */
    @Override
    public int deleteQuotJsqrByQuotJsqrId(String quotJsqrId)
    {
        return quotJsqrMapper.deleteQuotJsqrByQuotJsqrId(quotJsqrId);
    }
}
