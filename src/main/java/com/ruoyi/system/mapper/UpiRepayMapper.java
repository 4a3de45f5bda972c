package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.UpiRepay;

import java.util.List;

/**
 * UPI还款记录Mapper接口
 */
public interface UpiRepayMapper 
{
    /**
     * 查询UPI还款记录
     * 
     * @param id UPI还款记录ID
     * @return UPI还款记录
     */
    public UpiRepay selectUpiRepayById(Integer id);

    /**
     * 查询UPI还款记录列表
     * 
     * @param upiRepay UPI还款记录
     * @return UPI还款记录集合
     */
    public List<UpiRepay> selectUpiRepayList(UpiRepay upiRepay);

    /**
     * 新增UPI还款记录
     * 
     * @param upiRepay UPI还款记录
     * @return 结果
     */
    public int insertUpiRepay(UpiRepay upiRepay);

    /**
     * 修改UPI还款记录
     * 
     * @param upiRepay UPI还款记录
     * @return 结果
     */
    public int updateUpiRepay(UpiRepay upiRepay);

    /**
     * 删除UPI还款记录
     * 
     * @param id UPI还款记录ID
     * @return 结果
     */
    public int deleteUpiRepayById(Integer id);

    /**
     * 批量删除UPI还款记录
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteUpiRepayByIds(String[] ids);
    /* 根据 orderId 查询订单 */
    public UpiRepay selectUpiRepayByOrderId(String orderId);
    /* 根据 thirdOrderId 查询订单 */
    public UpiRepay selectUpiRepayByThirdOrderId(String thirdOrderId);
}
