package com.ruoyi.bid.mapper;

import com.ruoyi.bid.domain.Bid;
import com.ruoyi.bid.domain.BidTbHistory;
import com.ruoyi.bid.domain.RbTongLvPrice;
import com.ruoyi.bid.domain.SysOaBid;
import com.ruoyi.bid.domain.SysOaBidTb;
import com.ruoyi.bid.domain.SysOaBidTbHistory;
import com.ruoyi.redBook.domain.RbVersionDateResult;

import java.util.List;

/**
 * 招标管理Mapper接口
 */
public interface BidMapper {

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
     * @param bidJsqrId 招标管理ID
     * @return 招标管理
     */
    public Bid selectBidByBidJsqrId(String bidJsqrId);

    /**
     * 查询招标管理
     *
     * @param bidHjId 招标管理ID
     * @return 招标管理
     */
    public Bid selectBidByBidHjId(String bidHjId);

    /**
     * 查询招标管理列表
     *
     * @param bid 招标管理
     * @return 招标管理集合
     */
    public List<Bid> selectBidList(Bid bid);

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
     * 删除招标管理
     *
     * @param bidId 招标管理ID
     * @return 结果
     */
    public int deleteBidByBidId(String bidId);

    /**
     * 批量删除招标管理
     *
     * @param bidIds 需要删除的数据ID
     * @return 结果
     */
    public int deleteBidByBidIds(String[] bidIds);

    /*查询供方授权流程类型*/
    public String getCode(String type);

    /*查询供方授权流程类型_风险评估*/
    public String getCodeTB(String type);

    /*查询oa系统中用户信息*/
    public SysOaBid selectOAUserByUserName(String loginid);

    /*添加供方授权OA*/
    public void insertSysOABid(SysOaBid sysOaBid);

    /*添加供方授权风险评估OA*/
    public void insertSysOABidTb(SysOaBidTb sysOaBidTb);

    /*招标管理历史添加*/
    public void insertBidTbHistory(BidTbHistory bidTbHistory);

    /*招标管理历史添加_oa供方招标*/
    public void insertSysOABidTbHistory(SysOaBidTbHistory  sysOaBidTbHistory);

    /*查询处当前红皮书版本集合*/
    public List<RbVersionDateResult> versionList();

    /*查询当前红皮书报价版本*/
    public String rb_price_version();

    /*查询处当前红皮书报价版本的同以及律师费用*/
    public RbTongLvPrice getTongLvPrice(String rbUid);

    /*查询招标履历*/
    public List<BidTbHistory> selectBidTbHistorys(String bidId);
}
