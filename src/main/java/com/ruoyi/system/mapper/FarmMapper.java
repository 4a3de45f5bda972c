package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.Farm;
import com.ruoyi.system.domain.vo.DistrictDistributionVO;
import com.ruoyi.system.domain.vo.FarmListStoreVO;

import java.util.List;

/**
 * 大棚管理Mapper接口
 *
 */
public interface FarmMapper 
{
    /**
     * 查询大棚管理
     *
     * @param id 大棚管理主键
     * @return 大棚管理
     */
    Farm selectFarmById(Long id);

    /**
     * 查询大棚管理列表
     *
     * @param farm 大棚管理
     * @return 大棚管理集合
     */
    List<Farm> selectFarmList(Farm farm);

    /**
     * 新增大棚管理
     *
     * @param farm 大棚管理
     * @return 结果
     */
    int insertFarm(Farm farm);

    /**
     * 修改大棚管理
     *
     * @param farm 大棚管理
     * @return 结果
     */
    int updateFarm(Farm farm);

    /**
     * 删除大棚管理
     *
     * @param id 大棚管理主键
     * @return 结果
     */
    int deleteFarmById(Long id);

    /**
     * 批量删除大棚管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteFarmByIds(Long[] ids);

    /**
     * The FarmListStoreVO result is the same type that IFarmService.selectFarmList returns for a
     * farm id.
     */
    List<FarmListStoreVO> selectFarmAndFarmlist(Long id);

    String selectGetName(Long farmlistId);

    /**
     * MyBatis finds the statement by this exact method name, so any rename must also be made in
     * the mapped statement.
     */
    List<DistrictDistributionVO> selecTdistrictDistribution();

}
