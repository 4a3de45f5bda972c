package com.ruoyi.system.service;

import com.ruoyi.system.domain.TPayPayoutrecord;

import java.util.List;

/**
 * 放款支付记录Service接口
 */
public interface ITPayPayoutrecordService 
{
    /**
     * 查询放款支付记录
     * 
     * @param id 放款支付记录主键
     * @return 放款支付记录
     */
    public TPayPayoutrecord selectTPayPayoutrecordById(Long id);

    /**
     * 查询放款支付记录列表
     * 
     * @param tPayPayoutrecord 放款支付记录
     * @return 放款支付记录集合
     */
    public List<TPayPayoutrecord> selectTPayPayoutrecordList(TPayPayoutrecord tPayPayoutrecord);

    /**
     * 新增放款支付记录
     * 
     * @param tPayPayoutrecord 放款支付记录
     * @return 结果
     */
    public int insertTPayPayoutrecord(TPayPayoutrecord tPayPayoutrecord);

    /**
     * 修改放款支付记录
     * 
     * @param tPayPayoutrecord 放款支付记录
     * @return 结果
     */
    public int updateTPayPayoutrecord(TPayPayoutrecord tPayPayoutrecord);

    /**
     * 批量删除放款支付记录
     * 
     * @param ids 需要删除的放款支付记录主键集合
     * @return 结果
     */
    public int deleteTPayPayoutrecordByIds(String ids);

    /**
     * 删除放款支付记录信息
     * 
     * @param id 放款支付记录主键
     * @return 结果
     */
    public int deleteTPayPayoutrecordById(Long id);

    /**
     * Returns Strings rather than TPayPayoutrecord objects, so callers get no other record fields.
     * The pay status is passed as a String.
     */
    List<String> selectTPayPayoutrecordByPayStatuz(String payStatus);
}
