/*
 * Spring service that passes each QuotHj pricing-check operation to QuotHjMapper, adding
 * timestamps on writes and wrapping every write in a transaction. Lookups and deletes forward
 * their arguments unchanged, and each method returns the mapper's result as is. A runtime
 * exception from the mapper rolls back the transaction and propagates to the caller.
 */
package com.ruoyi.priceVerification.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.priceVerification.domain.QuotHj;
import com.ruoyi.priceVerification.mapper.QuotHjMapper;
import com.ruoyi.priceVerification.service.IQuotHjService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 报价核价Service业务层处理
 */
@Service
public class QuotHjServiceImpl implements IQuotHjService {
    @Autowired
    private QuotHjMapper quotHjMapper;

    /**
     * 查询报价核价
     *
     * @param quotHjId 报价核价ID
     * @return 报价核价
     */
    @Override
    public QuotHj selectQuotHjByQuotHjId(String quotHjId) {
        return quotHjMapper.selectQuotHjByQuotHjId(quotHjId);
    }

    /**
     * 查询报价核价列表
     *
     * @param quotHj 报价核价
     * @return 报价核价
     */
    @Override
    public List<QuotHj> selectQuotHjList(QuotHj quotHj) {
        return quotHjMapper.selectQuotHjList(quotHj);
    }

    /**
     * 新增报价核价
     *
     * @param quotHj 报价核价
     * @return 结果
     */
    @Transactional
    @Override
    public int insertQuotHj(QuotHj quotHj) {
        // The clock is read twice, so the two stamps may differ slightly; they are set on the
        // passed-in object, and a null argument fails here before the mapper is reached.
        quotHj.setCreateTime(DateUtils.getNowDate());
        quotHj.setUpdateTime(DateUtils.getNowDate());
        return quotHjMapper.insertQuotHj(quotHj);
    }

    /**
     * 修改报价核价
     *
     * @param quotHj 报价核价
     * @return 结果
     */
    @Transactional
    @Override
    public int updateQuotHj(QuotHj quotHj) {
        // Refreshes only the update time, leaving the create time on the object untouched.
        quotHj.setUpdateTime(DateUtils.getNowDate());
        return quotHjMapper.updateQuotHj(quotHj);
    }

    /**
     * 批量删除报价核价
     *
     * @param quotHjIds 需要删除的报价核价ID
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteQuotHjByQuotHjIds(String[] quotHjIds) {
        // Forwards the id array unchanged and returns the mapper's int result directly.
        return quotHjMapper.deleteQuotHjByQuotHjIds(quotHjIds);
    }

    /**
     * 删除报价核价信息
     *
     * @param quotHjId 报价核价ID
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteQuotHjByQuotHjId(String quotHjId) {
        return quotHjMapper.deleteQuotHjByQuotHjId(quotHjId);
    }
}
