package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TopstandRepay;

import java.util.List;

/**
 * topstandMapper接口
 */
public interface TopstandRepayMapper 
{
    /**
     * 查询top还款
     * 
     * @param id top还款ID
     * @return top还款
     */
    public TopstandRepay selectTopstandRepayById(Integer id);

    /**
     * 查询top还款列表
     * 
     * @param topstandRepay top还款
     * @return top还款集合
     */
    public List<TopstandRepay> selectTopstandRepayList(TopstandRepay topstandRepay);

    /**
     * 新增top还款
     * 
     * @param topstandRepay top还款
     * @return 结果
     */
    public int insertTopstandRepay(TopstandRepay topstandRepay);

    /**
     * 修改top还款
     * 
     * @param topstandRepay top还款
     * @return 结果
     */
    public int updateTopstandRepay(TopstandRepay topstandRepay);

    /**
     * 删除top还款
     * 
     * @param id top还款ID
     * @return 结果
     */
    public int deleteTopstandRepayById(Integer id);

    /**
     * 批量删除top还款
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteTopstandRepayByIds(String[] ids);

    /* 根据 orderId 查询订单 */
    public TopstandRepay selectTopstandRepayByOrderId(String orderId);
    /* 根据 thirdOrderId 查询订单 */
    public TopstandRepay selectTopstandRepayByThirdOrderId(String thirdOrderId);
}
