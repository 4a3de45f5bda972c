package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.ShopPayInfo;
import com.ruoyi.system.mapper.ShopPayInfoMapper;
import com.ruoyi.system.service.IShopPayInfoService;

import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 支付信息Service业务层处理
 */
@Service
public class ShopPayInfoServiceImpl implements IShopPayInfoService
{
    @Autowired
    private ShopPayInfoMapper shopPayInfoMapper;
    @Override
    public ShopPayInfo selectShopPayInfoById(Integer id)
    {
        return shopPayInfoMapper.selectShopPayInfoById(id);
    }

    @Override
    public List<ShopPayInfo> selectShopPayInfoList(ShopPayInfo shopPayInfo)
    {
        return shopPayInfoMapper.selectShopPayInfoList(shopPayInfo);
    }

    @Override
    public int insertShopPayInfo(ShopPayInfo shopPayInfo)
    {
        shopPayInfo.setCreateTime(DateUtils.getNowDate());
        return shopPayInfoMapper.insertShopPayInfo(shopPayInfo);
    }

    @Override
    public int updateShopPayInfo(ShopPayInfo shopPayInfo)
    {
        shopPayInfo.setUpdateTime(DateUtils.getNowDate());
        return shopPayInfoMapper.updateShopPayInfo(shopPayInfo);
    }

    @Override
    public int deleteShopPayInfoByIds(String ids)
    {
        return shopPayInfoMapper.deleteShopPayInfoByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteShopPayInfoById(Integer id)
    {
        return shopPayInfoMapper.deleteShopPayInfoById(id);
    }
}
