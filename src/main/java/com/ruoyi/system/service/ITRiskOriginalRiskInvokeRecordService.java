package com.ruoyi.system.service;

import com.ruoyi.system.domain.TRiskOriginalRiskInvokeRecord;

import java.util.List;

/**
 * 原始信用查询 Service接口
 */
public interface ITRiskOriginalRiskInvokeRecordService
{
    /**
     * 查询原始信用查询
     */
    public TRiskOriginalRiskInvokeRecord selectTRiskOriginalRiskInvokeRecordById(Long id);

    /**
     * 查询原始信用查询列表
     */
    public List<TRiskOriginalRiskInvokeRecord> selectTRiskOriginalRiskInvokeRecordList(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord);

    /**
     * 新增原始信用查询
     */
    public int insertTRiskOriginalRiskInvokeRecord(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord);

    /**
     * 修改原始信用查询
     */
    public int updateTRiskOriginalRiskInvokeRecord(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord);

    /**
     * 批量删除原始信用查询
     */
    public int deleteTRiskOriginalRiskInvokeRecordByIds(String ids);

    /**
     * 删除原始信用查询信息
     */
    public int deleteTRiskOriginalRiskInvokeRecordById(Long id);
}
