package com.ruoyi.system.service;

import com.ruoyi.system.domain.TPayRepaymentrecord;

import java.util.List;

/**
 * 还款支付记录Service接口
 */
public interface ITPayRepaymentrecordService 
{
    /**
     * 查询还款支付记录
     * 
     * @param id 还款支付记录主键
     * @return 还款支付记录
     */
    public TPayRepaymentrecord selectTPayRepaymentrecordById(Long id);

    /**
     * 查询还款支付记录列表
     * 
     * @param tPayRepaymentrecord 还款支付记录
     * @return 还款支付记录集合
     */
    public List<TPayRepaymentrecord> selectTPayRepaymentrecordList(TPayRepaymentrecord tPayRepaymentrecord);

    /**
     * 新增还款支付记录
     * 
     * @param tPayRepaymentrecord 还款支付记录
     * @return 结果
     */
    public int insertTPayRepaymentrecord(TPayRepaymentrecord tPayRepaymentrecord);

    /**
     * 修改还款支付记录
     * 
     * @param tPayRepaymentrecord 还款支付记录
     * @return 结果
     */
    public int updateTPayRepaymentrecord(TPayRepaymentrecord tPayRepaymentrecord);

    /**
     * 批量删除还款支付记录
     * 
     * @param ids 需要删除的还款支付记录主键集合
     * @return 结果
     */
    public int deleteTPayRepaymentrecordByIds(String ids);

    /**
     * 删除还款支付记录信息
     * 
     * @param id 还款支付记录主键
     * @return 结果
     */
    public int deleteTPayRepaymentrecordById(Long id);
}
