package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TPayRepaymentrecord;

import java.util.List;

/**
 * 还款记录流水Mapper接口
 */
public interface TPayRepaymentrecordMapper 
{
    /**
     * 查询还款记录流水
     * 
     * @param id 还款记录流水ID
     * @return 还款记录流水
     */
    public TPayRepaymentrecord selectTPayRepaymentrecordById(Long id);

    /**
     * 查询还款记录流水列表
     * 
     * @param tPayRepaymentrecord 还款记录流水
     * @return 还款记录流水集合
     */
    public List<TPayRepaymentrecord> selectTPayRepaymentrecordList(TPayRepaymentrecord tPayRepaymentrecord);

    /**
     * 新增还款记录流水
     * 
     * @param tPayRepaymentrecord 还款记录流水
     * @return 结果
     */
    public int insertTPayRepaymentrecord(TPayRepaymentrecord tPayRepaymentrecord);

    /**
     * 修改还款记录流水
     * 
     * @param tPayRepaymentrecord 还款记录流水
     * @return 结果
     */
    public int updateTPayRepaymentrecord(TPayRepaymentrecord tPayRepaymentrecord);

    /**
     * 删除还款记录流水
     * 
     * @param id 还款记录流水ID
     * @return 结果
     */
    public int deleteTPayRepaymentrecordById(Long id);

    /**
     * 批量删除还款记录流水
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteTPayRepaymentrecordByIds(String[] ids);
}
