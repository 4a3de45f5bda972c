package com.ruoyi.technicalConfirm.service;

import com.ruoyi.technicalConfirm.domain.BidJsqr;

import java.util.List;

/**
 * 招标技术确认表Service接口
 *
 */
public interface IBidJsqrService {
    /**
     * 查询招标技术确认表
     *
     * @param bidJsqrId 招标技术确认表主键
     * @return 招标技术确认表
     */
    public BidJsqr selectBidJsqrByBidJsqrId(String bidJsqrId);

    /**
     * 查询招标技术确认表列表
     *
     * @param bidJsqr 招标技术确认表
     * @return 招标技术确认表集合
     */
    public List<BidJsqr> selectBidJsqrList(BidJsqr bidJsqr);

    /**
     * 新增招标技术确认表
     *
     * @param bidJsqr 招标技术确认表
     * @return 结果
     */
    public int insertBidJsqr(BidJsqr bidJsqr);

    /**
     * 修改招标技术确认表
     *
     * @param bidJsqr 招标技术确认表
     * @return 结果
     */
    public int updateBidJsqr(BidJsqr bidJsqr);

    /**
     * 批量删除招标技术确认表
     *
     * @param bidJsqrIds 需要删除的招标技术确认表主键集合
     * @return 结果
     */
    public int deleteBidJsqrByBidJsqrIds(String[] bidJsqrIds);

    /**
     * 删除招标技术确认表信息
     *
     * @param bidJsqrId 招标技术确认表主键
     * @return 结果
     */
    public int deleteBidJsqrByBidJsqrId(String bidJsqrId);

    /**
     * 技术确认录入验证信息
     * @param bidId
     * @param bidJsqrCheckInfo
     */
    public void jsqrCheckInfo(String bidId,String bidJsqrCheckInfo);
}
