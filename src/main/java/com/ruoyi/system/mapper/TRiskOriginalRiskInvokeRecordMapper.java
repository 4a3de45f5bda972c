package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TRiskOriginalRiskInvokeRecord;

import java.util.List;

/**
 * 调用原始特征记录Mapper接口
 */
public interface TRiskOriginalRiskInvokeRecordMapper 
{
    /**
     * 查询调用原始特征记录
     * 
     * @param recordId 调用原始特征记录ID
     * @return 调用原始特征记录
     */
    public TRiskOriginalRiskInvokeRecord selectTRiskOriginalRiskInvokeRecordById(Long recordId);

    /**
     * 查询调用原始特征记录列表
     * 
     * @param tRiskOriginalRiskInvokeRecord 调用原始特征记录
     * @return 调用原始特征记录集合
     */
    public List<TRiskOriginalRiskInvokeRecord> selectTRiskOriginalRiskInvokeRecordList(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord);
    /* 查询最新的调用原始特征记录 */
    public List<TRiskOriginalRiskInvokeRecord> selectTRiskOriginalRiskInvokeRecordListTheLast(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord);
    /**
     * 新增调用原始特征记录
     * 
     * @param tRiskOriginalRiskInvokeRecord 调用原始特征记录
     * @return 结果
     */
    public int insertTRiskOriginalRiskInvokeRecord(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord);

    /**
     * 修改调用原始特征记录
     * 
     * @param tRiskOriginalRiskInvokeRecord 调用原始特征记录
     * @return 结果
     */
    public int updateTRiskOriginalRiskInvokeRecord(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord);

    /**
     * 删除调用原始特征记录
     * 
     * @param recordId 调用原始特征记录ID
     * @return 结果
     */
    public int deleteTRiskOriginalRiskInvokeRecordById(Long recordId);

    /**
     * 批量删除调用原始特征记录
     * 
     * @param recordIds 需要删除的数据ID
     * @return 结果
     */
    public int deleteTRiskOriginalRiskInvokeRecordByIds(String[] recordIds);
}
