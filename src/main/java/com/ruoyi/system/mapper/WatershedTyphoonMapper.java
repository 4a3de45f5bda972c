package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.WatershedTyphoon;

import java.util.List;

/**
 * 单个台风Mapper接口
 */
public interface WatershedTyphoonMapper {
    /**
     * 查询单个台风
     * 
     * @param typhoonId 单个台风主键
     * @return 单个台风
     */
    WatershedTyphoon selectWatershedTyphoonByTyphoonId(Long typhoonId);

    /**
     * 查询单个台风列表
     * 
     * @param watershedTyphoon 单个台风
     * @return 单个台风集合
     */
    List<WatershedTyphoon> selectWatershedTyphoonList(WatershedTyphoon watershedTyphoon);

    /**
     * 新增单个台风
     * 
     * @param watershedTyphoon 单个台风
     * @return 结果
     */
    int insertWatershedTyphoon(WatershedTyphoon watershedTyphoon);

    /**
     * 修改单个台风
     * 
     * @param watershedTyphoon 单个台风
     * @return 结果
     */
    int updateWatershedTyphoon(WatershedTyphoon watershedTyphoon);

    /**
     * 删除单个台风
     * 
     * @param typhoonId 单个台风主键
     * @return 结果
     */
    int deleteWatershedTyphoonByTyphoonId(Long typhoonId);

    /**
     * 批量删除单个台风
     * 
     * @param typhoonIds 需要删除的数据主键集合
     * @return 结果
     */
    int deleteWatershedTyphoonByTyphoonIds(Long[] typhoonIds);
}
