/*
 * Maintains collection orders through TCollectionCollectionorderMapper and changes their status.
 * Most methods pass straight to the mapper, with inserts and updates stamping createTime or
 * updateTime on the object passed in. The single-argument calc_collection_order_num_SUCCESS chains
 * two mapper calls. It takes the latest collection order for a sub-order from
 * selectLastRecordByOrderIdItem and hands that order's id to changeCollectionStatusById. The other
 * two calc_ methods have empty bodies.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TCollectionCollectionorder;
import com.ruoyi.system.mapper.TCollectionCollectionorderMapper;
import com.ruoyi.system.service.ITCollectionCollectionorderService;

import java.util.List;
import java.util.HashMap;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 催收订单Service业务层处理
 */
@Service
public class TCollectionCollectionorderServiceImpl implements ITCollectionCollectionorderService
{
    @Autowired
    private TCollectionCollectionorderMapper tCollectionCollectionorderMapper;
    @Override
    public TCollectionCollectionorder selectTCollectionCollectionorderById(Long id)
    {
        return tCollectionCollectionorderMapper.selectTCollectionCollectionorderById(id);
    }

    @Override
    public List<TCollectionCollectionorder> selectTCollectionCollectionorderList(TCollectionCollectionorder tCollectionCollectionorder)
    {
        return tCollectionCollectionorderMapper.selectTCollectionCollectionorderList(tCollectionCollectionorder);
    }

    @Override
    public int insertTCollectionCollectionorder(TCollectionCollectionorder tCollectionCollectionorder)
    {
        // createTime is written onto the caller's object just before the insert.
        tCollectionCollectionorder.setCreateTime(DateUtils.getNowDate());
        return tCollectionCollectionorderMapper.insertTCollectionCollectionorder(tCollectionCollectionorder);
    }

    @Override
    public int updateTCollectionCollectionorder(TCollectionCollectionorder tCollectionCollectionorder)
    {
        // Only updateTime is set; createTime is not changed on update.
        tCollectionCollectionorder.setUpdateTime(DateUtils.getNowDate());
        return tCollectionCollectionorderMapper.updateTCollectionCollectionorder(tCollectionCollectionorder);
    }

    @Override
    public int deleteTCollectionCollectionorderByIds(String ids)
    {
        // Convert.toStrArray splits ids such as "12,13" so several orders are removed in one call;
        // the mapper's row count comes back.
        return tCollectionCollectionorderMapper.deleteTCollectionCollectionorderByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTCollectionCollectionorderById(Long id)
    {
        return tCollectionCollectionorderMapper.deleteTCollectionCollectionorderById(id);
    }

    @Override
    public List selectTCollectionCollectionorderListKuoZhang(TCollectionCollectionorder tCollectionCollectionorder)
    {
        // The raw List from the mapper is returned untyped, so callers must know the element type
        // the mapper produces.
        return tCollectionCollectionorderMapper.selectTCollectionCollectionorderListKuoZhang(tCollectionCollectionorder);
    }

    @Override
    public int changeCollectionStatusById(String collection_status, Long id)
    {
        // The status comes first and the id second, matching the mapper's parameter order; the
        // return is the affected-row count, 0 when the id is absent.
        return tCollectionCollectionorderMapper.changeCollectionStatusById(collection_status, id);
    }

    /**
     * 催收详情：callers pass the loan order id (orderId of t_loan_order)
     */
    @Override
    public HashMap queryCollectionOrderDatail(String collectionOrderId)
    {
        // The id string is passed on as is and the mapper's raw HashMap is returned; its keys are
        // whatever the mapper query produces.
        return tCollectionCollectionorderMapper.queryCollectionOrderDatail(collectionOrderId);
    }

    @Override
    public TCollectionCollectionorder selectLastRecordByOrderIdItem(String orderItemId)
    {
        // Returns the single record the mapper picks as latest for this sub-order id, or null when
        // there is none; the single-argument calc_collection_order_num_SUCCESS and the remark
        // service both depend on it.
        return tCollectionCollectionorderMapper.selectLastRecordByOrderIdItem(orderItemId);
    }

    /**
     * 催收员计数：no storage is named for it and nothing calls it; it does nothing.
     */
    @Override
    public void calc_collection_order_num(String orderId, String collectorId, Long collectionTime, Long continueTime)
    {
    }

    /**
     * 催收员还款计数：no storage is named for it and nothing calls it; it does nothing.
     */
    @Override
    public void calc_collection_order_num_SUCCESS(String orderId, String collectorId, Long repaymentTime)
    {
    }

    /**
     * 子单还款成功：把该子单最后一条催收订单标为 SUCCESS
     */
    @Override
    public void calc_collection_order_num_SUCCESS(String orderItemId)
    {
        // A null id returns before any query is made.
        if (orderItemId == null)
        {
            return;
        }
        TCollectionCollectionorder last = tCollectionCollectionorderMapper.selectLastRecordByOrderIdItem(orderItemId);
        // When the sub-order has no collection order, nothing is changed and no error is raised.
        if (last != null)
        {
            // Only the latest record is marked; earlier collection orders for the same sub-order
            // keep their status.
            tCollectionCollectionorderMapper.changeCollectionStatusById("SUCCESS", last.getId());
        }
    }
}
