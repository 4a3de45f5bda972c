package com.ruoyi.priceVerification.mapper;

import com.ruoyi.priceVerification.domain.BidHj;

import java.util.List;

/**
 * 标讯核价Mapper接口
 */
public interface BidHjMapper {
    /**
     * 查询标讯核价
     *
     * @param bidHjId 标讯核价ID
     * @return 标讯核价
     */
    public BidHj selectBidHjByBidHjId(String bidHjId);

    /**
     * 查询标讯核价列表
     *
     * @param bidHj 标讯核价
     * @return 标讯核价集合
     */
    public List<BidHj> selectBidHjList(BidHj bidHj);

    /**
     * 新增标讯核价
     *
     * @param bidHj 标讯核价
     * @return 结果
     */
    public int insertBidHj(BidHj bidHj);

    /**
     * 修改标讯核价
     *
     * @param bidHj 标讯核价
     * @return 结果
     */
    public int updateBidHj(BidHj bidHj);

    /**
     * 删除标讯核价
     *
     * @param bidHjId 标讯核价ID
     * @return 结果
     */
    public int deleteBidHjByBidHjId(String bidHjId);

    /**
     * 批量删除标讯核价
     *
     * @param bidHjIds 需要删除的数据ID
     * @return 结果
     */
    public int deleteBidHjByBidHjIds(String[] bidHjIds);
}
