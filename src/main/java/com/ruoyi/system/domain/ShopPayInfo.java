/*
 * Plain bean for one payment option with a display name, icon address, link target, status and
 * sort order. All five non-key fields carry @Excel and become export columns, while id does not.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

/**
 * 支付信息对象
 */
public class ShopPayInfo extends BaseEntity
{
    /**
     * Declared explicitly so Java serialization does not compute a version from the class
     * structure, which would change whenever a field is added.
     */
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Integer id;

    /** 支付名称 */
    @Excel(name = "支付名称")
    private String payName;

    /** 图标 */
    @Excel(name = "图标")
    private String iconUrl;

    /** 链接 */
    @Excel(name = "链接")
    private String linkUrl;

    /** 状态 */
    @Excel(name = "状态")
    private String status;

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

    public void setPayName(String payName)
    {
        this.payName = payName;
    }

    public String getPayName()
    {
        return payName;
    }

    public void setIconUrl(String iconUrl)
    {
        this.iconUrl = iconUrl;
    }

    public String getIconUrl()
    {
        return iconUrl;
    }

    public void setLinkUrl(String linkUrl)
    {
        this.linkUrl = linkUrl;
    }

    public String getLinkUrl()
    {
        return linkUrl;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getStatus()
    {
        return status;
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
