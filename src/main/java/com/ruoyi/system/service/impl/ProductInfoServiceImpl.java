package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.ProductInfo;
import com.ruoyi.system.mapper.ProductInfoMapper;
import com.ruoyi.system.service.IProductInfoService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 产品信息Service业务层处理
 */
@Service
public class ProductInfoServiceImpl implements IProductInfoService
{
    @Autowired
    private ProductInfoMapper productInfoMapper;

    @Override
    public ProductInfo selectProductInfoById(Integer id)
    {
        return productInfoMapper.selectProductInfoById(id);
    }

    @Override
    public List<ProductInfo> selectProductInfoList(ProductInfo productInfo)
    {
        return productInfoMapper.selectProductInfoList(productInfo);
    }

    @Override
    public int insertProductInfo(ProductInfo productInfo)
    {
        productInfo.setCreateTime(DateUtils.getNowDate());
        return productInfoMapper.insertProductInfo(productInfo);
    }

    @Override
    public int updateProductInfo(ProductInfo productInfo)
    {
        productInfo.setUpdateTime(DateUtils.getNowDate());
        return productInfoMapper.updateProductInfo(productInfo);
    }

    @Override
    public int deleteProductInfoByIds(String ids)
    {
        return productInfoMapper.deleteProductInfoByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteProductInfoById(Integer id)
    {
        return productInfoMapper.deleteProductInfoById(id);
    }

    @Override
    public ProductInfo selectProductInfoByProductId(String productId)
    {
        return productInfoMapper.selectProductInfoByProductId(productId);
    }

    @Override
    public ProductInfo selectProductInfoByEnable(Map<String ,Object> params)
    {
        return productInfoMapper.selectProductInfoByEnable(params);
    }
}
