package com.ruoyi.system.service;

import com.ruoyi.system.domain.SunnyRepay;

import java.util.List;

/**
 * Sunny还款记录Service接口
 */
public interface ISunnyRepayService 
{
    /**
     * 查询Sunny还款记录
     * 
     * @param id Sunny还款记录主键
     * @return Sunny还款记录
     */
    public SunnyRepay selectSunnyRepayById(Integer id);

    /**
     * 查询Sunny还款记录列表
     * 
     * @param sunnyRepay Sunny还款记录
     * @return Sunny还款记录集合
     */
    public List<SunnyRepay> selectSunnyRepayList(SunnyRepay sunnyRepay);

    /**
     * 新增Sunny还款记录
     * 
     * @param sunnyRepay Sunny还款记录
     * @return 结果
     */
    public int insertSunnyRepay(SunnyRepay sunnyRepay);

    /**
     * 修改Sunny还款记录
     * 
     * @param sunnyRepay Sunny还款记录
     * @return 结果
     */
    public int updateSunnyRepay(SunnyRepay sunnyRepay);

    /**
     * 批量删除Sunny还款记录
     * 
     * @param ids 需要删除的Sunny还款记录主键集合
     * @return 结果
     */
    public int deleteSunnyRepayByIds(String ids);

    /**
     * 删除Sunny还款记录信息
     * 
     * @param id Sunny还款记录主键
     * @return 结果
     */
    public int deleteSunnyRepayById(Integer id);
    /**
     * These are two single-record lookups: one by orderId, one by thirdOrderId. Each returns one
     * SunnyRepay, not a list.
     */
    SunnyRepay selectSunnyRepayByOrderId(String orderId);
    SunnyRepay selectSunnyRepayByThirdOrderId(String thirdOrderId);
}
