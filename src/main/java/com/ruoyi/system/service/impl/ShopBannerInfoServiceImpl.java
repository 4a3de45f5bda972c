package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.ShopBannerInfo;
import com.ruoyi.system.mapper.ShopBannerInfoMapper;
import com.ruoyi.system.service.IShopBannerInfoService;

import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 轮播图信息Service业务层处理
 */
@Service
public class ShopBannerInfoServiceImpl implements IShopBannerInfoService
{
    @Autowired
    private ShopBannerInfoMapper shopBannerInfoMapper;
    @Override
    public ShopBannerInfo selectShopBannerInfoById(Integer id)
    {
        return shopBannerInfoMapper.selectShopBannerInfoById(id);
    }

    @Override
    public List<ShopBannerInfo> selectShopBannerInfoList(ShopBannerInfo shopBannerInfo)
    {
        return shopBannerInfoMapper.selectShopBannerInfoList(shopBannerInfo);
    }

    @Override
    public int insertShopBannerInfo(ShopBannerInfo shopBannerInfo)
    {
        shopBannerInfo.setCreateTime(DateUtils.getNowDate());
        return shopBannerInfoMapper.insertShopBannerInfo(shopBannerInfo);
    }

    @Override
    public int updateShopBannerInfo(ShopBannerInfo shopBannerInfo)
    {
        shopBannerInfo.setUpdateTime(DateUtils.getNowDate());
        return shopBannerInfoMapper.updateShopBannerInfo(shopBannerInfo);
    }

    @Override
    public int deleteShopBannerInfoByIds(String ids)
    {
        return shopBannerInfoMapper.deleteShopBannerInfoByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteShopBannerInfoById(Integer id)
    {
        return shopBannerInfoMapper.deleteShopBannerInfoById(id);
    }
}
