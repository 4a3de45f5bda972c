package com.ruoyi.domain_name.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ruoyi.domain_name.domain.YUserUsergroup;

/**
 * 用户与分组关联 Mapper
 */
public interface YUserUsergroupMapper extends BaseMapper<YUserUsergroup>
{
}
