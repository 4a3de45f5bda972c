package com.ruoyi.system.service;

import com.ruoyi.system.domain.TopstandRepay;

import java.util.List;

/**
 * Topstand HTTP 交互日志表Service接口
 */
public interface ITopstandRepayService
{
    /**
     * 查询Topstand HTTP 交互日志表
     */
    public TopstandRepay selectTopstandRepayById(Integer id);

    /**
     * 查询Topstand HTTP 交互日志表列表
     */
    public List<TopstandRepay> selectTopstandRepayList(TopstandRepay topstandRepay);

    /**
     * 新增Topstand HTTP 交互日志表
     */
    public int insertTopstandRepay(TopstandRepay topstandRepay);

    /**
     * 修改Topstand HTTP 交互日志表
     */
    public int updateTopstandRepay(TopstandRepay topstandRepay);

    /**
     * 批量删除Topstand HTTP 交互日志表
     */
    public int deleteTopstandRepayByIds(String ids);

    /**
     * 删除Topstand HTTP 交互日志表信息
     */
    public int deleteTopstandRepayById(Integer id);

    /**
     * 根据订单号获取还款信息
     */
    public TopstandRepay selectTopstandRepayByOrderId(String orderId);

    /**
     * 根据第三方订单号获取还款信息
     */
    public TopstandRepay selectTopstandRepayByThirdOrderId(String orderNumber);
}
