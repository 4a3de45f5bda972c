/*
 * Serves shop goods to the app, with both results wrapped in AjaxResult. getShopInfoDetail returns
 * one goods item together with its detail images. getPageShopInfo returns one page of ONLINE goods
 * plus its paging totals.
 */
package com.ruoyi.system.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.system.domain.ShopImage;
import com.ruoyi.system.domain.ShopInfo;
import com.ruoyi.system.mapper.ShopImageMapper;
import com.ruoyi.system.mapper.ShopInfoMapper;
import com.ruoyi.system.service.ILLxShopService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 商城(App)Service业务层处理
 */
@Service
public class LLxShopServiceImpl implements ILLxShopService
{
    @Autowired
    private ShopInfoMapper shopInfoMapper;

    @Autowired
    private ShopImageMapper shopImageMapper;

    /**
     * 商品详情：商品信息及其详情图片
     */
    @Override
    public AjaxResult getShopInfoDetail(String shopId)
    {
        ShopInfo req = new ShopInfo();
        req.setShopId(shopId);
        List<ShopInfo> shopInfos = shopInfoMapper.selectShopInfoList(req);
        // An unknown shop id ends here with an error result, so the image query runs only for
        // goods that exist.
        if (shopInfos.isEmpty())
        {
            return AjaxResult.error("goods not found");
        }
        ShopImage imageReq = new ShopImage();
        imageReq.setShopId(shopId);
        List<ShopImage> images = shopImageMapper.selectShopImageList(imageReq);
        Map<String, Object> data = new HashMap<>();
        // If several goods rows match the id, only the first is returned; the image list may be
        // empty.
        data.put("shopInfo", shopInfos.get(0));
        data.put("images", images);
        return AjaxResult.success(data);
    }

    /**
     * 商品分页：上架(ONLINE)的商品，按排序从大到小
     */
    @Override
    public AjaxResult getPageShopInfo(Integer currentPage, Integer pageLimit)
    {
        // Null or non-positive values fall back to page 1 and 10 rows, so (0, null) reads page 1
        // of 10. PageHelper applies to the next query on this thread, so the mapper call must
        // follow directly.
        PageHelper.startPage(currentPage == null || currentPage < 1 ? 1 : currentPage, pageLimit == null || pageLimit < 1 ? 10 : pageLimit);
        ShopInfo req = new ShopInfo();
        req.setStatus("ONLINE");
        List<ShopInfo> list = shopInfoMapper.selectShopInfoListAA(req);
        // PageInfo reads the total and the page values that PageHelper attached to the returned
        // list.
        PageInfo<ShopInfo> page = new PageInfo<>(list);
        Map<String, Object> data = new HashMap<>();
        data.put("list", list);
        data.put("total", page.getTotal());
        data.put("currentPage", page.getPageNum());
        data.put("pageSize", page.getPageSize());
        return AjaxResult.success(data);
    }
}
