package com.ruoyi.system.service;

import com.ruoyi.system.domain.TCollectionCollectionorder;

import java.util.HashMap;
import java.util.List;

/**
 * 催收订单管理Service接口
 */
public interface ITCollectionCollectionorderService 
{
    /**
     * 查询催收订单管理
     * 
     * @param id 催收订单管理主键
     * @return 催收订单管理
     */
    public TCollectionCollectionorder selectTCollectionCollectionorderById(Long id);

    /**
     * 查询催收订单管理列表
     * 
     * @param tCollectionCollectionorder 催收订单管理
     * @return 催收订单管理集合
     */
    public List<TCollectionCollectionorder> selectTCollectionCollectionorderList(TCollectionCollectionorder tCollectionCollectionorder);
    /**
     * Returns a raw List, so the element type is unchecked and callers must cast each element.
     */
    public List selectTCollectionCollectionorderListKuoZhang(TCollectionCollectionorder tCollectionCollectionorder);

    /**
     * 新增催收订单管理
     * 
     * @param tCollectionCollectionorder 催收订单管理
     * @return 结果
     */
    public int insertTCollectionCollectionorder(TCollectionCollectionorder tCollectionCollectionorder);

    /**
     * 修改催收订单管理
     * 
     * @param tCollectionCollectionorder 催收订单管理
     * @return 结果
     */
    public int updateTCollectionCollectionorder(TCollectionCollectionorder tCollectionCollectionorder);

    /**
     * Takes the status as a String and the row key as a Long id, unlike the update above, which
     * takes a whole object.
     */
    public int changeCollectionStatusById(String collection_status,Long id);

    /**
     * 批量删除催收订单管理
     * 
     * @param ids 需要删除的催收订单管理主键集合
     * @return 结果
     */
    public int deleteTCollectionCollectionorderByIds(String ids);

    /**
     * 删除催收订单管理信息
     * 
     * @param id 催收订单管理主键
     * @return 结果
     */
    public int deleteTCollectionCollectionorderById(Long id);

    /**
     * Returns a raw HashMap, so keys and values are untyped.
     */
    HashMap queryCollectionOrderDatail(String collectionOrderId);
    public TCollectionCollectionorder selectLastRecordByOrderIdItem(String orderItemId);
    /**
     * The time arguments are boxed Long, so null can be passed.
     */
    public void calc_collection_order_num(String orderId, String collectorId, Long collectionTime , Long continueTime);
    /**
     * This overload takes order, collector and repayment time. The one below takes only an item
     * id.
     */
    public void calc_collection_order_num_SUCCESS(String orderId, String collectorId, Long repaymentTime);
    public void calc_collection_order_num_SUCCESS(String orderItemId);
}
