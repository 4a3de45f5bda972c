/*
 * Implements IBidJsqrService by handing each call straight to BidJsqrMapper. It adds only the
 * current time before an insert or update, and a data-scope filter on the list query. Nothing is
 * kept beyond the injected mapper, so each result is whatever the mapper returns.
 */
package com.ruoyi.technicalConfirm.service.impl;

import com.ruoyi.common.annotation.DataScope;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.technicalConfirm.domain.BidJsqr;
import com.ruoyi.technicalConfirm.mapper.BidJsqrMapper;
import com.ruoyi.technicalConfirm.service.IBidJsqrService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 招标技术确认Service业务层处理
 *
 */
@Service
public class BidJsqrServiceImpl implements IBidJsqrService {

    @Autowired
    private BidJsqrMapper bidJsqrMapper;
    @Override
    public BidJsqr selectBidJsqrByBidJsqrId(String bidJsqrId) {
        return bidJsqrMapper.selectBidJsqrByBidJsqrId(bidJsqrId);
    }

    /**
     * The d and u aliases go to the data-scope handler and must match the table aliases in the
     * mapper's list SQL for the filter to apply.
     */
    @Override
    @DataScope(deptAlias = "d", userAlias = "u")
    public List<BidJsqr> selectBidJsqrList(BidJsqr bidJsqr) {
        return bidJsqrMapper.selectBidJsqrList(bidJsqr);
    }

    @Override
    @Transactional
    public int insertBidJsqr(BidJsqr bidJsqr) {
        // Two separate clock reads, so create and update times may differ by a few milliseconds on
        // a fresh row.
        bidJsqr.setCreateTime(DateUtils.getNowDate());
        bidJsqr.setUpdateTime(DateUtils.getNowDate());
        return bidJsqrMapper.insertBidJsqr(bidJsqr);
    }

    @Override
    @Transactional
    public int updateBidJsqr(BidJsqr bidJsqr) {
        bidJsqr.setUpdateTime(DateUtils.getNowDate());
        return bidJsqrMapper.updateBidJsqr(bidJsqr);
    }

    @Override
    public int deleteBidJsqrByBidJsqrIds(String[] bidJsqrIds) {
        return bidJsqrMapper.deleteBidJsqrByBidJsqrIds(bidJsqrIds);
    }

    @Override
    public int deleteBidJsqrByBidJsqrId(String bidJsqrId) {
        return bidJsqrMapper.deleteBidJsqrByBidJsqrId(bidJsqrId);
    }

    /**
     * Returns nothing, so the caller cannot learn how many rows matched bidId.
     */
    @Override
    public void jsqrCheckInfo(String bidId, String bidJsqrCheckInfo) {
        bidJsqrMapper.jsqrCheckInfo(bidId,bidJsqrCheckInfo);
    }
}
