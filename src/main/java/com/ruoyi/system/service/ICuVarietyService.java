package com.ruoyi.system.service;

import com.ruoyi.system.domain.CuVariety;

import java.util.List;

/**
 * 品种管理Service接口
 *
 */
public interface ICuVarietyService 
{
    /**
     * 查询品种管理
     *
     * @param id 品种管理主键
     * @return 品种管理
     */
    CuVariety selectCuVarietyById(Long id);

    /**
     * 查询品种管理列表
     *
     * @param cuVariety 品种管理
     * @return 品种管理集合
     */
    List<CuVariety> selectCuVarietyList(CuVariety cuVariety);

    /**
     * 新增品种管理
     *
     * @param cuVariety 品种管理
     * @return 结果
     */
    int insertCuVariety(CuVariety cuVariety);

    /**
     * 修改品种管理
     *
     * @param cuVariety 品种管理
     * @return 结果
     */
    int updateCuVariety(CuVariety cuVariety);

    /**
     * 批量删除品种管理
     *
     * @param ids 需要删除的品种管理主键集合
     * @return 结果
     */
    int deleteCuVarietyByIds(Long[] ids);

    /**
     * 删除品种管理信息
     *
     * @param id 品种管理主键
     * @return 结果
     */
    int deleteCuVarietyById(Long id);
}
