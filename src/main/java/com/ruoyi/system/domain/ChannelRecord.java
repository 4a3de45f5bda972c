/*
 * Lombok data holder for one attribution callback, keeping the mediaSource parameter and the
 * device androidId. Equality ignores fields inherited from BaseEntity.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 渠道归因回调记录对象 t_channel_record
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ChannelRecord extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 回调参数 */
    @Excel(name = "回调参数")
    private String mediaSource;

    /** 设备id */
    @Excel(name = "设备id")
    private String androidId;
}
