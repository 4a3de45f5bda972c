/*
 * Manages bid records, their history rows, their OA-side copies and red book price lookups, with
 * each method a thin pass-through to BidMapper. insertBid and updateBid stamp times onto the
 * caller's object before writing. updateListBid sends the same mapper update without touching the
 * update time. Every write except the two deletes runs in a Spring transaction, the list query
 * carries the data-scope annotation, and the OA user lookup is routed to the OA data source.
 * History rows are written by separate calls, so the caller decides when to record them.
 */
package com.ruoyi.bid.service.impl;

import com.ruoyi.bid.domain.Bid;
import com.ruoyi.bid.domain.BidTbHistory;
import com.ruoyi.bid.domain.RbTongLvPrice;
import com.ruoyi.bid.domain.SysOaBid;
import com.ruoyi.bid.domain.SysOaBidTb;
import com.ruoyi.bid.domain.SysOaBidTbHistory;
import com.ruoyi.bid.mapper.BidMapper;
import com.ruoyi.bid.service.IBidService;
import com.ruoyi.common.annotation.DataScope;
import com.ruoyi.common.annotation.DataSource;
import com.ruoyi.common.enums.DataSourceType;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.redBook.domain.RbVersionDateResult;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 招标管理Service业务层处理
 */
@Service
@SuppressWarnings("all")
public class BidServiceImpl implements IBidService {

    /**
     * This is the sole collaborator, and each method makes exactly one call on it.
     */
    @Autowired
    private BidMapper bidMapper;

    /**
     * 查询招标管理
     *
     * @param bidId 招标管理ID
     * @return 招标管理
     */
    @Override
    public Bid selectBidByBidId(String bidId) {
        return bidMapper.selectBidByBidId(bidId);
    }

    /**
     * Looks a bid up by bidJsqrId rather than by the bid ID, and returns the mapper's result as
     * is.
     */
    @Override
    public Bid selectBidByBidJsqrId(String bidJsqrId) {
        return bidMapper.selectBidByBidJsqrId(bidJsqrId);
    }

    /**
     * Follows the same pattern as the lookup above, keyed by bidHjId.
     */
    @Override
    public Bid selectBidByBidHjId(String bidHjId) {
        return bidMapper.selectBidByBidHjId(bidHjId);
    }

    /**
     * 查询招标管理列表
     *
     * @param bid 招标管理
     * @return 招标管理
     */
    @DataScope(deptAlias = "d", userAlias = "u")
    @Override
    public List<Bid> selectBidList(Bid bid) {
        return bidMapper.selectBidList(bid);
    }

    /**
     * Unlike updateBid, this sets no update time. The mapper receives whatever updateTime the
     * caller put on the object, including null.
     */
    @Transactional
    @Override
    public int updateListBid(Bid bid) {
        return bidMapper.updateBid(bid);
    }

    /**
     * 新增招标管理
     *
     * @param bid 招标管理
     * @return 结果
     */
    @Transactional
    @Override
    public int insertBid(Bid bid) {
        // Each stamp comes from its own getNowDate call, so the create and update times may differ
        // slightly. Both are set before the insert so that the mapper receives them.
        bid.setCreateTime(DateUtils.getNowDate());
        bid.setUpdateTime(DateUtils.getNowDate());
        return bidMapper.insertBid(bid);
    }

    /**
     * 修改招标管理
     *
     * @param bid 招标管理
     * @return 结果
     */
    @Transactional
    @Override
    public int updateBid(Bid bid) {
        // Refreshes only the update time, then writes through the same mapper call that
        // updateListBid uses.
        bid.setUpdateTime(DateUtils.getNowDate());
        return bidMapper.updateBid(bid);
    }

    /**
     * 批量删除招标管理
     *
     * @param bidIds 需要删除的招标管理ID
     * @return 结果
     */
    @Override
    public int deleteBidByBidIds(String[] bidIds) {
        // The whole ID array goes to the mapper in a single call, and the returned count is passed
        // back unchanged.
        return bidMapper.deleteBidByBidIds(bidIds);
    }

    /**
     * 删除招标管理
     *
     * @param bidId 招标管理ID
     * @return 结果
     */
    @Override
    public int deleteBidByBidId(String bidId) {
        return bidMapper.deleteBidByBidId(bidId);
    }

    /*查询供方授权流程类型*/
    @Override
    public String getCode(String type) {
        return bidMapper.getCode(type);
    }

    /*查询供方授权流程类型_风险评估*/
    @Override
    public String getCodeTB(String type) {
        return bidMapper.getCodeTB(type);
    }

    /*查询oa系统中用户信息*/
    @DataSource(DataSourceType.OA)
    @Override
    public SysOaBid selectOAUserByUserName(String loginid) {
        // The annotation routes this call to the OA data source, and it is the only method in this
        // class so marked.
        return bidMapper.selectOAUserByUserName(loginid);
    }

    /*添加供方授权OA*/
    @Transactional
    @Override
    public void insertSysOABid(SysOaBid sysOaBid) {
        bidMapper.insertSysOABid(sysOaBid);
    }

    /*添加供方授权风险登记OA*/
    @Transactional
    @Override
    public void insertSysOABidTb(SysOaBidTb sysOaBidTb) {
        bidMapper.insertSysOABidTb(sysOaBidTb);
    }

    /*新增历史数据*/
    @Transactional
    @Override
    public void insertBidTbHistory(BidTbHistory bidTbHistory) {
        // Writes one history row. Nothing here ties it to an insert or update of the bid, so
        // callers must invoke it themselves.
        bidMapper.insertBidTbHistory(bidTbHistory);
    }

    /*招标管理历史添加_OA供方招标*/
    @Transactional
    @Override
    public void insertSysOABidTbHistory(SysOaBidTbHistory sysOaBidTbHistory) {
        bidMapper.insertSysOABidTbHistory(sysOaBidTbHistory);
    }

    /*查询处当前红皮书版本集合*/
    @Override
    public List<RbVersionDateResult> versionList() {
        return bidMapper.versionList();
    }

    /*查询当前红皮书报价版本*/
    @Override
    public String rb_price_version() {
        // Takes no argument, so the mapper's query alone decides which version counts as current.
        return bidMapper.rb_price_version();
    }

    /*查询处当前红皮书报价版本的同以及律师费用*/
    @Override
    public RbTongLvPrice getTongLvPrice(String rbUid) {
        // Returns both price fields for the given rbUid as strings, in an RbTongLvPrice.
        return bidMapper.getTongLvPrice(rbUid);
    }

    /*查询招标履历*/
    @Override
    public List<BidTbHistory> selectBidTbHistorys(String bidId) {
        // Returns the history rows for one bid ID as a list, straight from the mapper.
        return bidMapper.selectBidTbHistorys(bidId);
    }


}
