/*
 * Stand-in for the framework's SysDictData: one dictionary row of sys_dict_data.
 */
package com.ruoyi.common.core.domain.entity;

import com.ruoyi.common.core.domain.BaseEntity;

/**
 * Has no dictLabel, sort or style fields, unlike the framework's SysDictData, so a row here
 * carries only type, value and status.
 */
public class SysDictData extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Long dictCode;

    private String dictType;

    private String dictValue;

    /** 0 normal, 1 disabled */
    private String status;

    public Long getDictCode()
    {
        return dictCode;
    }

    public void setDictCode(Long dictCode)
    {
        this.dictCode = dictCode;
    }

    public String getDictType()
    {
        return dictType;
    }

    public void setDictType(String dictType)
    {
        this.dictType = dictType;
    }

    public String getDictValue()
    {
        return dictValue;
    }

    public void setDictValue(String dictValue)
    {
        this.dictValue = dictValue;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
