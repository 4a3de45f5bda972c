package com.ruoyi.priceVerification.service;

import com.ruoyi.priceVerification.domain.QuotHj;

import java.util.List;

/**
 * 报价核价Service接口
 */
public interface IQuotHjService {
    /**
     * 查询报价核价
     *
     * @param quotHjId 报价核价ID
     * @return 报价核价
     */
    public QuotHj selectQuotHjByQuotHjId(String quotHjId);

    /**
     * 查询报价核价列表
     *
     * @param quotHj 报价核价
     * @return 报价核价集合
     */
    public List<QuotHj> selectQuotHjList(QuotHj quotHj);

    /**
     * 新增报价核价
     *
     * @param quotHj 报价核价
     * @return 结果
     */
    public int insertQuotHj(QuotHj quotHj);

    /**
     * 修改报价核价
     *
     * @param quotHj 报价核价
     * @return 结果
     */
    public int updateQuotHj(QuotHj quotHj);

    /**
     * 批量删除报价核价
     *
     * @param quotHjIds 需要删除的报价核价ID
     * @return 结果
     */
    public int deleteQuotHjByQuotHjIds(String[] quotHjIds);

    /**
     * 删除报价核价信息
     *
     * @param quotHjId 报价核价ID
     * @return 结果
     */
    public int deleteQuotHjByQuotHjId(String quotHjId);
}
