/*
 * Maps a sys_tenant row through MyBatis-Plus, and also serves JSON responses and Excel export. It
 * implements Serializable directly instead of extending BaseEntity, so it carries only the
 * timestamps declared here: createTime is marked for fill on insert and updateTime for fill on
 * update, and both are written to JSON as yyyy-MM-dd HH:mm:ss. userName is not a column; it stays
 * null unless the caller fills it, for example after looking up the user named by userId.
 */
package com.ruoyi.system.domain;

import com.baomidou.mybatisplus.annotation.FieldFill;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;

import java.io.Serializable;
import java.util.Date;

/**
 * 租户对象 sys_tenant
 */
@TableName("sys_tenant")
public class SysTenant implements Serializable
{
    /**
     * Explicit version, so Java serialization does not derive one from the fields.
     */
    private static final long serialVersionUID = 1L;

    /** 租户ID */
    @Excel(name = "租户ID")
    @TableId(type = IdType.AUTO)
    private Long id;

    /** 租户名称 */
    @Excel(name = "租户名称")
    private String name;

    /** 租户管理员用户ID */
    @Excel(name = "用户ID")
    private Long userId;

    /** 租户管理员用户名称 */
    @TableField(exist = false)
    private String userName;

    /** 类型（0 复制平台模板） */
    @Excel(name = "类型")
    private Integer type;

    private Integer deleted;

    /**
     * Exported as a 30-wide column with the same pattern as its JSON form, and marked for
     * automatic fill on insert.
     */
    @Excel(name = "创建时间", width = 30, dateFormat = "yyyy-MM-dd HH:mm:ss")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @TableField(fill = FieldFill.INSERT)
    private Date createTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    @TableField(fill = FieldFill.UPDATE)
    private Date updateTime;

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

    public Long getUserId()
    {
        return userId;
    }

    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public Integer getType()
    {
        return type;
    }

    public void setType(Integer type)
    {
        this.type = type;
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

    public Date getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime)
    {
        this.updateTime = updateTime;
    }
}
