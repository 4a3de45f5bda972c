/*
 * Maps one y_user_usergroup row through MyBatis-Plus, pairing a userId with a userGroupId. The
 * database supplies the id, and tenantId, deleted and createTime are marked for automatic fill on
 * insert, so a caller creating a link normally sets only the two ids.
 */
package com.ruoyi.domain_name.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import java.util.Date;

/**
 * 用户与分组关联 y_user_usergroup
 */
@TableName("y_user_usergroup")
public class YUserUsergroup
{
    /**
     * Auto-increment key: it is null on a new object until MyBatis-Plus writes the generated value
     * back after the insert.
     */
    @TableId(type = IdType.AUTO)
    private Long id;

    /**
     * Each row holds a single userId and a single userGroupId, so a user in several groups needs
     * one row per group.
     */
    private Long userId;

    private Long userGroupId;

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

    public Long getUserId()
    {
        return userId;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public Long getUserGroupId()
    {
        return userGroupId;
    }

    public void setUserGroupId(Long userGroupId)
    {
        this.userGroupId = userGroupId;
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
