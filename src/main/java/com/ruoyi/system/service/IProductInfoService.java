package com.ruoyi.system.service;

import com.ruoyi.system.domain.ProductInfo;

import java.util.List;
import java.util.Map;

/**
 * 产品包Service接口
 */
public interface IProductInfoService 
{
    /**
     * 查询产品包
     * 
     * @param id 产品包主键
     * @return 产品包
     */
    public ProductInfo selectProductInfoById(Integer id);

    /**
     * 查询产品包列表
     * 
     * @param productInfo 产品包
     * @return 产品包集合
     */
    public List<ProductInfo> selectProductInfoList(ProductInfo productInfo);

    /**
     * 新增产品包
     * 
     * @param productInfo 产品包
     * @return 结果
     */
    public int insertProductInfo(ProductInfo productInfo);

    /**
     * 修改产品包
     * 
     * @param productInfo 产品包
     * @return 结果
     */
    public int updateProductInfo(ProductInfo productInfo);

    /**
     * 批量删除产品包
     * 
     * @param ids 需要删除的产品包主键集合
     * @return 结果
     */
    public int deleteProductInfoByIds(String ids);

    /**
     * 删除产品包信息
     * 
     * @param id 产品包主键
     * @return 结果
     */
    public int deleteProductInfoById(Integer id);

    /**
     * Looks up by the String product id, not the Integer primary key used by
     * selectProductInfoById.
     */
    ProductInfo selectProductInfoByProductId(String productId);
    /**
     * Returns one ProductInfo, not a list. The filter map's keys are not checked at compile time.
     */
    ProductInfo selectProductInfoByEnable(Map<String ,Object> params);
}
