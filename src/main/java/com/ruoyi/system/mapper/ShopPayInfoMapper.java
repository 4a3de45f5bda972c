package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.ShopPayInfo;

import java.util.List;

/**
 * 商品支付对象Mapper接口
 * 
 */
public interface ShopPayInfoMapper 
{
    /**
     * 查询商品支付对象
     * 
     * @param id 商品支付对象ID
     * @return 商品支付对象
     */
    ShopPayInfo selectShopPayInfoById(Integer id);

    /**
     * 查询商品支付对象列表
     * 
     * @param shopPayInfo 商品支付对象
     * @return 商品支付对象集合
     */
    List<ShopPayInfo> selectShopPayInfoList(ShopPayInfo shopPayInfo);

    /**
     * 新增商品支付对象
     * 
     * @param shopPayInfo 商品支付对象
     * @return 结果
     */
    int insertShopPayInfo(ShopPayInfo shopPayInfo);

    /**
     * 修改商品支付对象
     * 
     * @param shopPayInfo 商品支付对象
     * @return 结果
     */
    int updateShopPayInfo(ShopPayInfo shopPayInfo);

    /**
     * 删除商品支付对象
     * 
     * @param id 商品支付对象ID
     * @return 结果
     */
    int deleteShopPayInfoById(Integer id);

    /**
     * 批量删除商品支付对象
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteShopPayInfoByIds(String[] ids);
}
