package com.ruoyi.domain_name.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ruoyi.domain_name.domain.YUserGroup;

/**
 * 用户分组 Mapper
 */
public interface YUserGroupMapper extends BaseMapper<YUserGroup>
{
}
