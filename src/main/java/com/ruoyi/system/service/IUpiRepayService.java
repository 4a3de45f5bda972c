package com.ruoyi.system.service;

import com.ruoyi.system.domain.UpiRepay;

import java.util.List;

/**
 * Upi HTTP 交互日志表Service接口
 */
public interface IUpiRepayService
{
    /**
     * 查询Upi HTTP 交互日志表
     */
    public UpiRepay selectUpiRepayById(Integer id);

    /**
     * 查询Upi HTTP 交互日志表列表
     */
    public List<UpiRepay> selectUpiRepayList(UpiRepay upiRepay);

    /**
     * 新增Upi HTTP 交互日志表
     */
    public int insertUpiRepay(UpiRepay upiRepay);

    /**
     * 修改Upi HTTP 交互日志表
     */
    public int updateUpiRepay(UpiRepay upiRepay);

    /**
     * 批量删除Upi HTTP 交互日志表
     */
    public int deleteUpiRepayByIds(String ids);

    /**
     * 删除Upi HTTP 交互日志表信息
     */
    public int deleteUpiRepayById(Integer id);

    /**
     * 根据订单号获取还款信息
     */
    public UpiRepay selectUpiRepayByOrderId(String orderId);

    /**
     * 根据第三方订单号获取还款信息
     */
    public UpiRepay selectUpiRepayByThirdOrderId(String orderNumber);
}
