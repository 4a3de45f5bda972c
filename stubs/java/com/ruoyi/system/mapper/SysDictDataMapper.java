/*
 * Stand-in for the framework's SysDictDataMapper (sys_dict_data), with the product's
 * selectOneDictDataByType.
 */
package com.ruoyi.system.mapper;

import com.ruoyi.common.core.domain.entity.SysDictData;

public interface SysDictDataMapper
{
    /** The first row of a dictionary type */
    SysDictData selectOneDictDataByType(String dictType);
}
