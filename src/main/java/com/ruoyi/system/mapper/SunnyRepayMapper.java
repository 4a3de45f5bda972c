package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.SunnyRepay;

import java.util.List;

/**
 * 还款记录-合利宝短信Mapper接口
 * 
 */
public interface SunnyRepayMapper 
{
    /**
     * 查询还款记录-合利宝
     * 
     * @param id 还款记录-合利宝ID
     * @return 还款记录-合利宝
     */
    SunnyRepay selectSunnyRepayById(Integer id);

    /**
     * 查询还款记录-合利宝列表
     * 
     * @param sunnyRepay 还款记录-合利宝
     * @return 还款记录-合利宝集合
     */
    List<SunnyRepay> selectSunnyRepayList(SunnyRepay sunnyRepay);

    /**
     * 新增还款记录-合利宝
     * 
     * @param sunnyRepay 还款记录-合利宝
     * @return 结果
     */
    int insertSunnyRepay(SunnyRepay sunnyRepay);

    /**
     * 修改还款记录-合利宝
     * 
     * @param sunnyRepay 还款记录-合利宝
     * @return 结果
     */
    int updateSunnyRepay(SunnyRepay sunnyRepay);

    /**
     * 删除还款记录-合利宝
     * 
     * @param id 还款记录-合利宝ID
     * @return 结果
     */
    int deleteSunnyRepayById(Integer id);

    /**
     * 批量删除还款记录-合利宝
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteSunnyRepayByIds(String[] ids);

    /**
     * Null when no record carries this order id; several matches throw TooManyResultsException.
     */
    SunnyRepay selectSunnyRepayByOrderId(String orderId);


    /**
     * Same single-row rule, keyed by the third-party order id.
     */
    SunnyRepay selectSunnyRepayByThirdOrderId(String thirdOrderId);
}
