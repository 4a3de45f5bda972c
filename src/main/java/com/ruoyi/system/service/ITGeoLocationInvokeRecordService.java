package com.ruoyi.system.service;

import com.ruoyi.system.domain.TGeoLocationInvokeRecord;

import java.util.List;

/**
 * 地理位置调用记录Service接口
 */
public interface ITGeoLocationInvokeRecordService 
{
    /**
     * 查询地理位置调用记录
     * 
     * @param id 地理位置调用记录主键
     * @return 地理位置调用记录
     */
    public TGeoLocationInvokeRecord selectTGeoLocationInvokeRecordById(Long id);

    /**
     * 查询地理位置调用记录列表
     * 
     * @param tGeoLocationInvokeRecord 地理位置调用记录
     * @return 地理位置调用记录集合
     */
    public List<TGeoLocationInvokeRecord> selectTGeoLocationInvokeRecordList(TGeoLocationInvokeRecord tGeoLocationInvokeRecord);

    /**
     * 新增地理位置调用记录
     * 
     * @param tGeoLocationInvokeRecord 地理位置调用记录
     * @return 结果
     */
    public int insertTGeoLocationInvokeRecord(TGeoLocationInvokeRecord tGeoLocationInvokeRecord);

    /**
     * 修改地理位置调用记录
     * 
     * @param tGeoLocationInvokeRecord 地理位置调用记录
     * @return 结果
     */
    public int updateTGeoLocationInvokeRecord(TGeoLocationInvokeRecord tGeoLocationInvokeRecord);

    /**
     * 批量删除地理位置调用记录
     * 
     * @param ids 需要删除的地理位置调用记录主键集合
     * @return 结果
     */
    public int deleteTGeoLocationInvokeRecordByIds(String ids);

    /**
     * 删除地理位置调用记录信息
     * 
     * @param id 地理位置调用记录主键
     * @return 结果
     */
    public int deleteTGeoLocationInvokeRecordById(Long id);
}
