package com.ruoyi.system.service;

import com.ruoyi.system.domain.ShopImage;

import java.util.List;

/**
 * 商品主图Service接口
 */
public interface IShopImageService 
{
    /**
     * 查询商品主图
     * 
     * @param id 商品主图主键
     * @return 商品主图
     */
    public ShopImage selectShopImageById(Integer id);

    /**
     * 查询商品主图列表
     * 
     * @param shopImage 商品主图
     * @return 商品主图集合
     */
    public List<ShopImage> selectShopImageList(ShopImage shopImage);

    /**
     * 新增商品主图
     * 
     * @param shopImage 商品主图
     * @return 结果
     */
    public int insertShopImage(ShopImage shopImage);

    /**
     * 修改商品主图
     * 
     * @param shopImage 商品主图
     * @return 结果
     */
    public int updateShopImage(ShopImage shopImage);

    /**
     * 批量删除商品主图
     * 
     * @param ids 需要删除的商品主图主键集合
     * @return 结果
     */
    public int deleteShopImageByIds(String ids);

    /**
     * 删除商品主图信息
     * 
     * @param id 商品主图主键
     * @return 结果
     */
    public int deleteShopImageById(Integer id);
}
