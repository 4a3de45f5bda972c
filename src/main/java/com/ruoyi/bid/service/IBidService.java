package com.ruoyi.bid.service;

import com.ruoyi.bid.domain.Bid;
import com.ruoyi.bid.domain.BidTbHistory;
import com.ruoyi.bid.domain.RbTongLvPrice;
import com.ruoyi.bid.domain.SysOaBid;
import com.ruoyi.bid.domain.SysOaBidTb;
import com.ruoyi.bid.domain.SysOaBidTbHistory;
import com.ruoyi.redBook.domain.RbVersionDateResult;

import java.util.List;

/**
 * 招标管理Service接口
 *
 */
public interface IBidService {
    /**
     * 查询招标管理
     *
     * @param bidId 招标管理ID
     * @return 招标管理
     */
    public Bid selectBidByBidId(String bidId);

    /**
     * 查询招标管理
     *
     * @param bidId 招标管理ID
     * @return 招标管理
     */
    public Bid selectBidByBidJsqrId(String bidId);

    /**
     * 查询招标管理
     *
     * @param bidId 招标管理ID
     * @return 招标管理
     */
    public Bid selectBidByBidHjId(String bidId);

    /**
     * 查询招标管理列表
     *
     * @param bid 招标管理
     * @return 招标管理集合
     */
    public List<Bid> selectBidList(Bid bid);

    /**
     * 更新招标信息列表
     *
     * @param bid 招标管理
     * @return 结果
     */
    public int updateListBid(Bid bid);

    /**
     * 新增招标管理
     *
     * @param bid 招标管理
     * @return 结果
     */
    public int insertBid(Bid bid);

    /**
     * 修改招标管理
     *
     * @param bid 招标管理
     * @return 结果
     */
    public int updateBid(Bid bid);

    /**
     * 批量删除招标管理
     *
     * @param bidIds 需要删除的招标管理ID
     * @return 结果
     */
    public int deleteBidByBidIds(String[] bidIds);

    /**
     * 删除招标管理
     *
     * @param bidId 招标管理ID
     * @return 结果
     */
    public int deleteBidByBidId(String bidId);

    /*查询供方授权流程类型*/
    public String getCode(String type);

    /*查询供方授权流程类型_风险评估*/
    public String getCodeTB(String type);

    /*查询oa系统中用户信息*/
    public SysOaBid selectOAUserByUserName(String loginid);

    /**
     * Adds one SysOaBid record. It returns nothing, so a failure shows only as an exception and
     * there is no row count to check.
     */
    public void insertSysOABid(SysOaBid sysOaBid);

    /**
     * Adds one SysOaBidTb record. Like insertSysOABid, it returns nothing, so a failure shows only
     * as an exception.
     */
    public void insertSysOABidTb(SysOaBidTb sysOaBidTb);

    /*新增历史数据*/
    public void insertBidTbHistory(BidTbHistory bidTbHistory);

    /*查询处当前红皮书版本集合*/
    public List<RbVersionDateResult> versionList();

    /*查询当前红皮书报价版本*/
    public String rb_price_version();

    /*查询处当前红皮书报价版本的同以及律师费用*/
    public RbTongLvPrice getTongLvPrice(String rbUid);

    /*招标管理历史添加_OA供方招标*/
    public void insertSysOABidTbHistory(SysOaBidTbHistory sysOaBidTbHistory);

    /*查询招标履历*/
    public List<BidTbHistory> selectBidTbHistorys(String bidId);
}
