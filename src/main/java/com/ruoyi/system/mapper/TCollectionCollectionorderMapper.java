package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TCollectionCollectionorder;

import java.util.HashMap;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 催收订单-每期子订单Mapper接口
 * 
 */
public interface TCollectionCollectionorderMapper 
{
    /**
     * 查询催收订单-每期子订单
     * 
     * @param id 催收订单-每期子订单ID
     * @return 催收订单-每期子订单
     */
    TCollectionCollectionorder selectTCollectionCollectionorderById(Long id);

    /**
     * 查询催收订单-每期子订单
     *
     * @param orderIdItem 催收订单-每期子订单ID
     * @return 催收订单-每期子订单
     */
    TCollectionCollectionorder selectLastRecordByOrderIdItem(@Param("orderIdItem") String orderIdItem);

    /**
     * 查询催收订单-每期子订单列表
     * 
     * @param tCollectionCollectionorder 催收订单-每期子订单
     * @return 催收订单-每期子订单集合
     */
    List<TCollectionCollectionorder> selectTCollectionCollectionorderList(TCollectionCollectionorder tCollectionCollectionorder);

    /**
     * 查询催收订单列表(关联子单、用户的扩展列表)
     *
     * @param tCollectionCollectionorder 催收订单-每期子订单
     * @return 催收订单-每期子订单集合
     */
    List<TCollectionCollectionorder> selectTCollectionCollectionorderListKuoZhang(TCollectionCollectionorder tCollectionCollectionorder);

    /**
     * 查询借款订单的催收详情(订单与用户)
     *
     * @param orderId 借款订单号
     * @return 详情
     */
    HashMap queryCollectionOrderDatail(String orderId);

    /**
     * 新增催收订单-每期子订单
     * 
     * @param tCollectionCollectionorder 催收订单-每期子订单
     * @return 结果
     */
    int insertTCollectionCollectionorder(TCollectionCollectionorder tCollectionCollectionorder);

    /**
     * 修改催收订单-每期子订单
     * 
     * @param tCollectionCollectionorder 催收订单-每期子订单
     * @return 结果
     */
    int updateTCollectionCollectionorder(TCollectionCollectionorder tCollectionCollectionorder);

    int changeCollectionStatusById(@Param("collectionStatus") String collectionStatus,@Param("id") Long id);
    /**
     * 删除催收订单-每期子订单
     * 
     * @param id 催收订单-每期子订单ID
     * @return 结果
     */
    int deleteTCollectionCollectionorderById(Long id);

    /**
     * 批量删除催收订单-每期子订单
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteTCollectionCollectionorderByIds(String[] ids);
}
