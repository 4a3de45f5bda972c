package com.ruoyi.system.service;

import com.ruoyi.system.domain.ShopInfo;

import java.util.List;

/**
 * 商品管理Service接口
 */
public interface IShopInfoService 
{
    /**
     * 查询商品管理
     * 
     * @param id 商品管理主键
     * @return 商品管理
     */
    public ShopInfo selectShopInfoById(Integer id);

    /**
     * 查询商品管理列表
     * 
     * @param shopInfo 商品管理
     * @return 商品管理集合
     */
    public List<ShopInfo> selectShopInfoList(ShopInfo shopInfo);
    /**
     * Has the same parameter and return types as selectShopInfoList, so the compiler cannot catch
     * a mix-up between the two. Choose by name.
     */
    public List<ShopInfo> selectShopInfoListAA(ShopInfo shopInfo);

    /**
     * 新增商品管理
     * 
     * @param shopInfo 商品管理
     * @return 结果
     */
    public int insertShopInfo(ShopInfo shopInfo);

    /**
     * 修改商品管理
     * 
     * @param shopInfo 商品管理
     * @return 结果
     */
    public int updateShopInfo(ShopInfo shopInfo);

    /**
     * 批量删除商品管理
     * 
     * @param ids 需要删除的商品管理主键集合
     * @return 结果
     */
    public int deleteShopInfoByIds(String ids);

    /**
     * 删除商品管理信息
     * 
     * @param id 商品管理主键
     * @return 结果
     */
    public int deleteShopInfoById(Integer id);
}
