/*
 * Lombok generates accessors, toString, equals and hashCode for a channel's code, name and
 * ENABLE/DISABLE status. Equality compares only these fields and ignores those inherited from
 * BaseEntity.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 渠道对象 t_channel
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Channel extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 渠道编码 */
    @Excel(name = "渠道编码")
    private String channelCode;

    /** 渠道名称 */
    @Excel(name = "渠道名称")
    private String channelName;

    /** 状态 ENABLE/DISABLE */
    @Excel(name = "状态")
    private String status;
}
