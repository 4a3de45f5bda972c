/*
 * Plain bean for one follow-up category: an id and a continueType text. That text is the kind of
 * value stored in the continueType field of collection orders.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

/**
 * 催收订单-跟进类别对象
 */
public class TCollectionCollectionorderContinueType extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 主键 */
    private Long id;

    /** 跟进类别 */
    @Excel(name = "跟进类别")
    private String continueType;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }

    public void setContinueType(String continueType)
    {
        this.continueType = continueType;
    }

    public String getContinueType()
    {
        return continueType;
    }
}
