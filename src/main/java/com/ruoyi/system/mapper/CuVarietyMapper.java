package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CuVariety;
import com.ruoyi.system.domain.vo.StatisticsClothCakeVO;
import com.ruoyi.system.domain.vo.StatisticsCurveVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 品种管理Mapper接口
 *
 */
public interface CuVarietyMapper 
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
     * 删除品种管理
     *
     * @param id 品种管理主键
     * @return 结果
     */
    int deleteCuVarietyById(Long id);

    /**
     * 批量删除品种管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteCuVarietyByIds(Long[] ids);


    List<CuVariety> selectByFiId(Long fiId);

    List<CuVariety> selectByfingerling(Long fingerling);


    List<StatisticsClothCakeVO> selectByfiIdDistributionPie(Long fiId);

    /**
     * The "id" and "finger" names must match the placeholders in the mapped statement, because
     * MyBatis binds these two arguments by name, not by position.
     */
    List<StatisticsCurveVO> selectByfiIdCurve(@Param("id") Long id,@Param("finger") Long finger);
}
