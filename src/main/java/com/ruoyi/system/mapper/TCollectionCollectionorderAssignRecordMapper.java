package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TCollectionCollectionorderAssignRecord;

import java.util.List;

/**
 * 委案记录Mapper接口
 * 
 */
public interface TCollectionCollectionorderAssignRecordMapper 
{
    /**
     * 查询委案记录
     * 
     * @param id 委案记录ID
     * @return 委案记录
     */
    TCollectionCollectionorderAssignRecord selectTCollectionCollectionorderAssignRecordById(Long id);

    /**
     * 查询委案记录列表
     * 
     * @param tCollectionCollectionorderAssignRecord 委案记录
     * @return 委案记录集合
     */
    List<TCollectionCollectionorderAssignRecord> selectTCollectionCollectionorderAssignRecordList(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord);

    /**
     * 新增委案记录
     * 
     * @param tCollectionCollectionorderAssignRecord 委案记录
     * @return 结果
     */
    int insertTCollectionCollectionorderAssignRecord(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord);

    /**
     * 修改委案记录
     * 
     * @param tCollectionCollectionorderAssignRecord 委案记录
     * @return 结果
     */
    int updateTCollectionCollectionorderAssignRecord(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord);

    /**
     * 删除委案记录
     * 
     * @param id 委案记录ID
     * @return 结果
     */
    int deleteTCollectionCollectionorderAssignRecordById(Long id);

    /**
     * 批量删除委案记录
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteTCollectionCollectionorderAssignRecordByIds(String[] ids);
}
