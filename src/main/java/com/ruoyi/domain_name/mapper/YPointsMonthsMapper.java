package com.ruoyi.domain_name.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.ruoyi.domain_name.domain.YPointsMonths;

/**
 * 积分月份 Mapper
 */
public interface YPointsMonthsMapper extends BaseMapper<YPointsMonths>
{
}
