package com.ruoyi.system.service;

import com.ruoyi.system.domain.ShopPayInfo;

import java.util.List;

/**
 * 商品合作支付渠道Service接口
 */
public interface IShopPayInfoService 
{
    /**
     * 查询商品合作支付渠道
     * 
     * @param id 商品合作支付渠道主键
     * @return 商品合作支付渠道
     */
    public ShopPayInfo selectShopPayInfoById(Integer id);

    /**
     * 查询商品合作支付渠道列表
     * 
     * @param shopPayInfo 商品合作支付渠道
     * @return 商品合作支付渠道集合
     */
    public List<ShopPayInfo> selectShopPayInfoList(ShopPayInfo shopPayInfo);

    /**
     * 新增商品合作支付渠道
     * 
     * @param shopPayInfo 商品合作支付渠道
     * @return 结果
     */
    public int insertShopPayInfo(ShopPayInfo shopPayInfo);

    /**
     * 修改商品合作支付渠道
     * 
     * @param shopPayInfo 商品合作支付渠道
     * @return 结果
     */
    public int updateShopPayInfo(ShopPayInfo shopPayInfo);

    /**
     * 批量删除商品合作支付渠道
     * 
     * @param ids 需要删除的商品合作支付渠道主键集合
     * @return 结果
     */
    public int deleteShopPayInfoByIds(String ids);

    /**
     * 删除商品合作支付渠道信息
     * 
     * @param id 商品合作支付渠道主键
     * @return 结果
     */
    public int deleteShopPayInfoById(Integer id);
}
