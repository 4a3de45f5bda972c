package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.ProductInfo;

import java.util.List;
import java.util.Map;

/**
 * 产品Mapper接口
 * 
 */
public interface ProductInfoMapper 
{
    /**
     * 查询产品
     * 
     * @param id 产品ID
     * @return 产品
     */
    ProductInfo selectProductInfoById(Integer id);

    /**
     * 查询产品列表
     * 
     * @param productInfo 产品
     * @return 产品集合
     */
    List<ProductInfo> selectProductInfoList(ProductInfo productInfo);

    /**
     * 新增产品
     * 
     * @param productInfo 产品
     * @return 结果
     */
    int insertProductInfo(ProductInfo productInfo);

    /**
     * 修改产品
     * 
     * @param productInfo 产品
     * @return 结果
     */
    int updateProductInfo(ProductInfo productInfo);

    /**
     * 删除产品
     * 
     * @param id 产品ID
     * @return 结果
     */
    int deleteProductInfoById(Integer id);

    /**
     * 批量删除产品
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteProductInfoByIds(String[] ids);

    ProductInfo selectProductInfoByProductId(String productId);

    /**
     * Parameter map keys are read by name in the mapped SQL; the result must be a single product,
     * and no match returns null.
     */
    ProductInfo selectProductInfoByEnable(Map<String,Object> parmas);
}
