package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TGeoLocationInvokeRecord;

import java.util.List;

/**
 * 地址调用记录Mapper接口
 * 
 */
public interface TGeoLocationInvokeRecordMapper 
{
    /**
     * 查询地址调用记录
     * 
     * @param id 地址调用记录ID
     * @return 地址调用记录
     */
    TGeoLocationInvokeRecord selectTGeoLocationInvokeRecordById(Long id);

    /**
     * 查询地址调用记录列表
     * 
     * @param tGeoLocationInvokeRecord 地址调用记录
     * @return 地址调用记录集合
     */
    List<TGeoLocationInvokeRecord> selectTGeoLocationInvokeRecordList(TGeoLocationInvokeRecord tGeoLocationInvokeRecord);

    /**
     * 新增地址调用记录
     * 
     * @param tGeoLocationInvokeRecord 地址调用记录
     * @return 结果
     */
    int insertTGeoLocationInvokeRecord(TGeoLocationInvokeRecord tGeoLocationInvokeRecord);

    /**
     * 修改地址调用记录
     * 
     * @param tGeoLocationInvokeRecord 地址调用记录
     * @return 结果
     */
    int updateTGeoLocationInvokeRecord(TGeoLocationInvokeRecord tGeoLocationInvokeRecord);

    /**
     * 删除地址调用记录
     * 
     * @param id 地址调用记录ID
     * @return 结果
     */
    int deleteTGeoLocationInvokeRecordById(Long id);

    /**
     * 批量删除地址调用记录
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteTGeoLocationInvokeRecordByIds(String[] ids);
}
