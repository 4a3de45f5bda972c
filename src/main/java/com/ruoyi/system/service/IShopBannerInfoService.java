package com.ruoyi.system.service;

import com.ruoyi.system.domain.ShopBannerInfo;

import java.util.List;

/**
 * banner图表Service接口
 */
public interface IShopBannerInfoService 
{
    /**
     * 查询banner图表
     * 
     * @param id banner图表主键
     * @return banner图表
     */
    public ShopBannerInfo selectShopBannerInfoById(Integer id);

    /**
     * 查询banner图表列表
     * 
     * @param shopBannerInfo banner图表
     * @return banner图表集合
     */
    public List<ShopBannerInfo> selectShopBannerInfoList(ShopBannerInfo shopBannerInfo);

    /**
     * 新增banner图表
     * 
     * @param shopBannerInfo banner图表
     * @return 结果
     */
    public int insertShopBannerInfo(ShopBannerInfo shopBannerInfo);

    /**
     * 修改banner图表
     * 
     * @param shopBannerInfo banner图表
     * @return 结果
     */
    public int updateShopBannerInfo(ShopBannerInfo shopBannerInfo);

    /**
     * 批量删除banner图表
     * 
     * @param ids 需要删除的banner图表主键集合
     * @return 结果
     */
    public int deleteShopBannerInfoByIds(String ids);

    /**
     * 删除banner图表信息
     * 
     * @param id banner图表主键
     * @return 结果
     */
    public int deleteShopBannerInfoById(Integer id);
}
