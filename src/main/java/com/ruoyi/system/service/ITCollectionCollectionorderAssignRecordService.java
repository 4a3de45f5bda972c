package com.ruoyi.system.service;

import com.ruoyi.system.domain.TCollectionCollectionorderAssignRecord;

import java.util.List;

/**
 * Collection order assignment records（订单分配记录）Service接口
 */
public interface ITCollectionCollectionorderAssignRecordService 
{
    /**
     * 查询Collection order assignment records（订单分配记录）
     * 
     * @param id Collection order assignment records（订单分配记录）主键
     * @return Collection order assignment records（订单分配记录）
     */
    public TCollectionCollectionorderAssignRecord selectTCollectionCollectionorderAssignRecordById(Long id);

    /**
     * 查询Collection order assignment records（订单分配记录）列表
     * 
     * @param tCollectionCollectionorderAssignRecord Collection order assignment records（订单分配记录）
     * @return Collection order assignment records（订单分配记录）集合
     */
    public List<TCollectionCollectionorderAssignRecord> selectTCollectionCollectionorderAssignRecordList(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord);

    /**
     * 新增Collection order assignment records（订单分配记录）
     * 
     * @param tCollectionCollectionorderAssignRecord Collection order assignment records（订单分配记录）
     * @return 结果
     */
    public int insertTCollectionCollectionorderAssignRecord(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord);

    /**
     * 修改Collection order assignment records（订单分配记录）
     * 
     * @param tCollectionCollectionorderAssignRecord Collection order assignment records（订单分配记录）
     * @return 结果
     */
    public int updateTCollectionCollectionorderAssignRecord(TCollectionCollectionorderAssignRecord tCollectionCollectionorderAssignRecord);

    /**
     * 批量删除Collection order assignment records（订单分配记录）
     * 
     * @param ids 需要删除的Collection order assignment records（订单分配记录）主键集合
     * @return 结果
     */
    public int deleteTCollectionCollectionorderAssignRecordByIds(String ids);

    /**
     * 删除Collection order assignment records（订单分配记录）信息
     * 
     * @param id Collection order assignment records（订单分配记录）主键
     * @return 结果
     */
    public int deleteTCollectionCollectionorderAssignRecordById(Long id);
}
