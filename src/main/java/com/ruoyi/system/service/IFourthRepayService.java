package com.ruoyi.system.service;

import com.ruoyi.system.domain.FourthRepay;

import java.util.List;
import java.util.Map;

/**
 * Fourth 还款记录Service接口
 */
public interface IFourthRepayService 
{
    /**
     * 查询Fourth 还款记录
     * 
     * @param id Fourth 还款记录主键
     * @return Fourth 还款记录
     */
    public FourthRepay selectFourthRepayById(Integer id);

    /**
     * 查询Fourth 还款记录列表
     * 
     * @param fourthRepay Fourth 还款记录
     * @return Fourth 还款记录集合
     */
    public List<FourthRepay> selectFourthRepayList(FourthRepay fourthRepay);

    /**
     * 新增Fourth 还款记录
     * 
     * @param fourthRepay Fourth 还款记录
     * @return 结果
     */
    public int insertFourthRepay(FourthRepay fourthRepay);

    /**
     * 修改Fourth 还款记录
     * 
     * @param fourthRepay Fourth 还款记录
     * @return 结果
     */
    public int updateFourthRepay(FourthRepay fourthRepay);

    /**
     * 批量删除Fourth 还款记录
     * 
     * @param ids 需要删除的Fourth 还款记录主键集合
     * @return 结果
     */
    public int deleteFourthRepayByIds(String ids);

    /**
     * 删除Fourth 还款记录信息
     * 
     * @param id Fourth 还款记录主键
     * @return 结果
     */
    public int deleteFourthRepayById(Integer id);
    /**
     * Looks up by the String order id, not the Integer primary key used by the methods above.
     */
    FourthRepay selectFourthRepayByOrderId(String orderId);

    /**
     * Filter values go in an untyped map, so key names and value types are not checked at compile
     * time. The return type gives one record, not a list.
     */
    FourthRepay queryFourthUserWaitRepayRecord(Map<String, Object> params);


}
