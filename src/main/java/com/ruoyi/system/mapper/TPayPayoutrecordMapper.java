package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TPayPayoutrecord;

import java.util.List;

/**
 * 出款记录Mapper接口
 */
public interface TPayPayoutrecordMapper 
{
    /**
     * 查询出款记录
     * 
     * @param id 出款记录ID
     * @return 出款记录
     */
    public TPayPayoutrecord selectTPayPayoutrecordById(Long id);

    /**
     * 查询出款记录列表
     * 
     * @param tPayPayoutrecord 出款记录
     * @return 出款记录集合
     */
    public List<TPayPayoutrecord> selectTPayPayoutrecordList(TPayPayoutrecord tPayPayoutrecord);

    /**
     * 新增出款记录
     * 
     * @param tPayPayoutrecord 出款记录
     * @return 结果
     */
    public int insertTPayPayoutrecord(TPayPayoutrecord tPayPayoutrecord);

    /**
     * 修改出款记录
     * 
     * @param tPayPayoutrecord 出款记录
     * @return 结果
     */
    public int updateTPayPayoutrecord(TPayPayoutrecord tPayPayoutrecord);

    /**
     * 删除出款记录
     * 
     * @param id 出款记录ID
     * @return 结果
     */
    public int deleteTPayPayoutrecordById(Long id);

    /**
     * 批量删除出款记录
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteTPayPayoutrecordByIds(String[] ids);
    /* 查询订单状态 为 payStatuz 的 orderId */
    List<String> selectTPayPayoutrecordByPayStatuz(String payStatuz);
}
