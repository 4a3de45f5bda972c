package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.ShopBannerInfo;

import java.util.List;

/**
 * 商城轮播图Mapper接口
 * 
 */
public interface ShopBannerInfoMapper 
{
    /**
     * 查询商城轮播图
     * 
     * @param id 商城轮播图ID
     * @return 商城轮播图
     */
    ShopBannerInfo selectShopBannerInfoById(Integer id);

    /**
     * 查询商城轮播图列表
     * 
     * @param shopBannerInfo 商城轮播图
     * @return 商城轮播图集合
     */
    List<ShopBannerInfo> selectShopBannerInfoList(ShopBannerInfo shopBannerInfo);

    /**
     * 新增商城轮播图
     * 
     * @param shopBannerInfo 商城轮播图
     * @return 结果
     */
    int insertShopBannerInfo(ShopBannerInfo shopBannerInfo);

    /**
     * 修改商城轮播图
     * 
     * @param shopBannerInfo 商城轮播图
     * @return 结果
     */
    int updateShopBannerInfo(ShopBannerInfo shopBannerInfo);

    /**
     * 删除商城轮播图
     * 
     * @param id 商城轮播图ID
     * @return 结果
     */
    int deleteShopBannerInfoById(Integer id);

    /**
     * 批量删除商城轮播图
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteShopBannerInfoByIds(String[] ids);
}
