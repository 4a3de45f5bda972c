package com.ruoyi.system.service;

import com.ruoyi.system.domain.WatershedTyphoon;

import java.util.List;

/**
 * 单个台风Service接口
 */
public interface IWatershedTyphoonService {
    /**
     * 查询单个台风
     * 
     * @param id 单个台风主键
     * @return 单个台风
     */
    WatershedTyphoon selectWatershedTyphoonById(Long id);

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
     * 批量删除单个台风
     * 
     * @param ids 需要删除的单个台风主键集合
     * @return 结果
     */
    int deleteWatershedTyphoonByIds(Long[] ids);

    /**
     * 删除单个台风信息
     * 
     * @param id 单个台风主键
     * @return 结果
     */
    int deleteWatershedTyphoonById(Long id);
}
