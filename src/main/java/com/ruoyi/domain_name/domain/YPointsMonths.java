/*
 * Maps rows of y_points_months for MyBatis-Plus: an auto-increment id, a name, a parentId and
 * three columns set on insert. tenantId, deleted and createTime are marked FieldFill.INSERT, so
 * MyBatis-Plus lets a MetaObjectHandler set them at insert time, and updates do not fill them.
 */
package com.ruoyi.domain_name.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

/**
 * 积分月份 y_points_months
 */
@TableName("y_points_months")
public class YPointsMonths
{
    /**
     * IdType.AUTO leaves id to the database's auto-increment, and after insert MyBatis-Plus writes
     * the generated key back into id.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    private String name;

    /**
     * parentId has no fill, so it is saved exactly as set, null included.
     */
    private Long parentId;

    @TableField(fill = FieldFill.INSERT)
    private Integer tenantId;

    @TableField(fill = FieldFill.INSERT)
    private Integer deleted;

    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Long getParentId()
    {
        return parentId;
    }

    public void setParentId(Long parentId)
    {
        this.parentId = parentId;
    }

    public Integer getTenantId()
    {
        return tenantId;
    }

    public void setTenantId(Integer tenantId)
    {
        this.tenantId = tenantId;
    }

    public Integer getDeleted()
    {
        return deleted;
    }

    public void setDeleted(Integer deleted)
    {
        this.deleted = deleted;
    }

    public Date getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(Date createTime)
    {
        this.createTime = createTime;
    }
}
