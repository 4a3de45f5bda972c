package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.ShopImage;

import java.util.List;

/**
 * 商品图片对象Mapper接口
 * 
 */
public interface ShopImageMapper 
{
    /**
     * 查询商品图片对象
     * 
     * @param id 商品图片对象ID
     * @return 商品图片对象
     */
    ShopImage selectShopImageById(Integer id);

    /**
     * 查询商品图片对象列表
     * 
     * @param shopImage 商品图片对象
     * @return 商品图片对象集合
     */
    List<ShopImage> selectShopImageList(ShopImage shopImage);

    /**
     * 新增商品图片对象
     * 
     * @param shopImage 商品图片对象
     * @return 结果
     */
    int insertShopImage(ShopImage shopImage);

    /**
     * 修改商品图片对象
     * 
     * @param shopImage 商品图片对象
     * @return 结果
     */
    int updateShopImage(ShopImage shopImage);

    /**
     * 删除商品图片对象
     * 
     * @param id 商品图片对象ID
     * @return 结果
     */
    int deleteShopImageById(Integer id);

    /**
     * 批量删除商品图片对象
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteShopImageByIds(String[] ids);
}
