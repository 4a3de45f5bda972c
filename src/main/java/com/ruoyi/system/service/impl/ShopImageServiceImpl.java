package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.ShopImage;
import com.ruoyi.system.mapper.ShopImageMapper;
import com.ruoyi.system.service.IShopImageService;

import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商品详情图片Service业务层处理
 */
@Service
public class ShopImageServiceImpl implements IShopImageService
{
    @Autowired
    private ShopImageMapper shopImageMapper;
    @Override
    public ShopImage selectShopImageById(Integer id)
    {
        return shopImageMapper.selectShopImageById(id);
    }

    @Override
    public List<ShopImage> selectShopImageList(ShopImage shopImage)
    {
        return shopImageMapper.selectShopImageList(shopImage);
    }

    @Override
    public int insertShopImage(ShopImage shopImage)
    {
        shopImage.setCreateTime(DateUtils.getNowDate());
        return shopImageMapper.insertShopImage(shopImage);
    }

    @Override
    public int updateShopImage(ShopImage shopImage)
    {
        shopImage.setUpdateTime(DateUtils.getNowDate());
        return shopImageMapper.updateShopImage(shopImage);
    }

    @Override
    public int deleteShopImageByIds(String ids)
    {
        return shopImageMapper.deleteShopImageByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteShopImageById(Integer id)
    {
        return shopImageMapper.deleteShopImageById(id);
    }
}
