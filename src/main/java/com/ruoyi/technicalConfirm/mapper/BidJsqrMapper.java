package com.ruoyi.technicalConfirm.mapper;

import com.ruoyi.technicalConfirm.domain.BidJsqr;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 招标技术确认表Mapper接口
 *
 */
public interface BidJsqrMapper {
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
     * 删除招标技术确认表
     *
     * @param bidJsqrId 招标技术确认表主键
     * @return 结果
     */
    public int deleteBidJsqrByBidJsqrId(String bidJsqrId);

    /**
     * 批量删除招标技术确认表
     *
     * @param bidJsqrIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteBidJsqrByBidJsqrIds(String[] bidJsqrIds);

    /**
     * 技术确认录入验证信息
     * @param bidId
     * @param bidJsqrCheckInfo
     */
    public void jsqrCheckInfo(@Param("bidId")String bidId, @Param("bidJsqrCheckInfo")String bidJsqrCheckInfo);


}
