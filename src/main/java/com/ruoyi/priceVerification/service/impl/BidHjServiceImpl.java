/*
 * Spring service that forwards each BidHj pricing-check operation to BidHjMapper, adding only
 * timestamps and transaction boundaries. Inserts stamp both create and update time, updates stamp
 * only the update time, and reads and deletes pass straight through. Each write method runs in a
 * Spring transaction that rolls back when a runtime exception escapes it.
 */
package com.ruoyi.priceVerification.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.priceVerification.domain.BidHj;
import com.ruoyi.priceVerification.mapper.BidHjMapper;
import com.ruoyi.priceVerification.service.IBidHjService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 标讯核价Service业务层处理
 */
@Service
public class BidHjServiceImpl implements IBidHjService {
    @Autowired
    private BidHjMapper bidHjMapper;

    /**
     * 查询标讯核价
     *
     * @param bidHjId 标讯核价ID
     * @return 标讯核价
     */
    @Override
    public BidHj selectBidHjByBidHjId(String bidHjId) {
        return bidHjMapper.selectBidHjByBidHjId(bidHjId);
    }

    /**
     * 查询标讯核价列表
     *
     * @param bidHj 标讯核价
     * @return 标讯核价
     */
    @Override
    public List<BidHj> selectBidHjList(BidHj bidHj) {
        return bidHjMapper.selectBidHjList(bidHj);
    }

    /**
     * 新增标讯核价
     *
     * @param bidHj 标讯核价
     * @return 结果
     */
    @Transactional
    @Override
    public int insertBidHj(BidHj bidHj) {
        // Two separate clock reads, so the create and update times can differ slightly; both are
        // written onto the caller's object, which keeps them after the call returns.
        bidHj.setCreateTime(DateUtils.getNowDate());
        bidHj.setUpdateTime(DateUtils.getNowDate());
        return bidHjMapper.insertBidHj(bidHj);
    }

    /**
     * 修改标讯核价
     *
     * @param bidHj 标讯核价
     * @return 结果
     */
    @Transactional
    @Override
    public int updateBidHj(BidHj bidHj) {
        // Only the update time is refreshed; the create time on the object stays whatever the
        // caller set.
        bidHj.setUpdateTime(DateUtils.getNowDate());
        return bidHjMapper.updateBidHj(bidHj);
    }

    /**
     * 批量删除标讯核价
     *
     * @param bidHjIds 需要删除的标讯核价ID
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteBidHjByBidHjIds(String[] bidHjIds) {
        return bidHjMapper.deleteBidHjByBidHjIds(bidHjIds);
    }

    /**
     * 删除标讯核价信息
     *
     * @param bidHjId 标讯核价ID
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteBidHjByBidHjId(String bidHjId) {
        return bidHjMapper.deleteBidHjByBidHjId(bidHjId);
    }
}
