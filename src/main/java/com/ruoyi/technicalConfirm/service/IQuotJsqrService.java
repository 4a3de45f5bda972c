package com.ruoyi.technicalConfirm.service;

import com.ruoyi.technicalConfirm.domain.QuotJsqr;

import java.util.List;

/**
 * 技术配置验证记录Service接口
 * 
 */
public interface IQuotJsqrService 
{
    /**
     * 查询技术配置验证记录
     * 
     * @param quotJsqrId 技术配置验证记录主键
     * @return 技术配置验证记录
     */
    public QuotJsqr selectQuotJsqrByQuotJsqrId(String quotJsqrId);

    /**
     * 查询技术配置验证记录列表
     * 
     * @param quotJsqr 技术配置验证记录
     * @return 技术配置验证记录集合
     */
    public List<QuotJsqr> selectQuotJsqrList(QuotJsqr quotJsqr);

    /**
     * 新增技术配置验证记录
     * 
     * @param quotJsqr 技术配置验证记录
     * @return 结果
     */
    public int insertQuotJsqr(QuotJsqr quotJsqr);

    /**
     * 修改技术配置验证记录
     * 
     * @param quotJsqr 技术配置验证记录
     * @return 结果
     */
    public int updateQuotJsqr(QuotJsqr quotJsqr);

    /**
     * 批量删除技术配置验证记录
     * 
     * @param quotJsqrIds 需要删除的技术配置验证记录主键集合
     * @return 结果
     */
    public int deleteQuotJsqrByQuotJsqrIds(String[] quotJsqrIds);

    /**
     * 删除技术配置验证记录信息
     * 
     * @param quotJsqrId 技术配置验证记录主键
     * @return 结果
     */
    public int deleteQuotJsqrByQuotJsqrId(String quotJsqrId);
}
