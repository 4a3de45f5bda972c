package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.ShopInfo;
import com.ruoyi.system.mapper.ShopInfoMapper;
import com.ruoyi.system.service.IShopInfoService;

import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商品信息Service业务层处理
 */
@Service
public class ShopInfoServiceImpl implements IShopInfoService
{
    @Autowired
    private ShopInfoMapper shopInfoMapper;
    @Override
    public ShopInfo selectShopInfoById(Integer id)
    {
        return shopInfoMapper.selectShopInfoById(id);
    }

    @Override
    public List<ShopInfo> selectShopInfoList(ShopInfo shopInfo)
    {
        return shopInfoMapper.selectShopInfoList(shopInfo);
    }

    @Override
    public int insertShopInfo(ShopInfo shopInfo)
    {
        shopInfo.setCreateTime(DateUtils.getNowDate());
        return shopInfoMapper.insertShopInfo(shopInfo);
    }

    @Override
    public int updateShopInfo(ShopInfo shopInfo)
    {
        shopInfo.setUpdateTime(DateUtils.getNowDate());
        return shopInfoMapper.updateShopInfo(shopInfo);
    }

    @Override
    public int deleteShopInfoByIds(String ids)
    {
        return shopInfoMapper.deleteShopInfoByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteShopInfoById(Integer id)
    {
        return shopInfoMapper.deleteShopInfoById(id);
    }

    @Override
    public List<ShopInfo> selectShopInfoListAA(ShopInfo shopInfo)
    {
        return shopInfoMapper.selectShopInfoListAA(shopInfo);
    }
}
