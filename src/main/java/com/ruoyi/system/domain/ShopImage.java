/*
 * Plain bean for one detail image of a goods item, tied to that item by the shopId string and
 * ordered among its images by sort. The accessors store and return values unchanged. id lacks
 * @Excel and is left out of exports.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

/**
 * 商品详情图片对象
 */
public class ShopImage extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 商品编号 */
    @Excel(name = "商品编号")
    private String shopId;

    /** 图片地址 */
    @Excel(name = "图片地址")
    private String imageUrl;

    /** 排序 */
    @Excel(name = "排序")
    private Integer sort;

    public void setId(Integer id)
    {
        this.id = id;
    }

    public Integer getId()
    {
        return id;
    }

    public void setShopId(String shopId)
    {
        this.shopId = shopId;
    }

    public String getShopId()
    {
        return shopId;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setSort(Integer sort)
    {
        this.sort = sort;
    }

    public Integer getSort()
    {
        return sort;
    }
}
