package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.ShopInfo;

import java.util.List;

/**
 * 商品对象Mapper接口
 *
 */
public interface ShopInfoMapper
{
    /**
     * 查询商品对象
     *
     * @param id 商品对象ID
     * @return 商品对象
     */
    ShopInfo selectShopInfoById(Integer id);

    /**
     * 查询商品对象列表
     *
     * @param shopInfo 商品对象
     * @return 商品对象集合
     */
    List<ShopInfo> selectShopInfoList(ShopInfo shopInfo);

    /**
     * Bound to its own mapped statement; it takes the same ShopInfo filter as selectShopInfoList,
     * and changing one query does not change the other.
     */
    List<ShopInfo> selectShopInfoListAA(ShopInfo shopInfo);
    /**
     * 新增商品对象
     *
     * @param shopInfo 商品对象
     * @return 结果
     */
    int insertShopInfo(ShopInfo shopInfo);

    /**
     * 修改商品对象
     *
     * @param shopInfo 商品对象
     * @return 结果
     */
    int updateShopInfo(ShopInfo shopInfo);

    /**
     * 删除商品对象
     *
     * @param id 商品对象ID
     * @return 结果
     */
    int deleteShopInfoById(Integer id);

    /**
     * 批量删除商品对象
     *
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteShopInfoByIds(String[] ids);
}
