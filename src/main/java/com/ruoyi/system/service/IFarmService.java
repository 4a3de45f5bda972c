package com.ruoyi.system.service;

import com.ruoyi.system.domain.Farm;
import com.ruoyi.system.domain.vo.FarmListStoreVO;
import com.ruoyi.system.domain.vo.StatisticsVO;

import java.util.List;

/**
 * 大棚管理Service接口
 *
 */
public interface IFarmService 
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
     * @param farmId 大棚管理主键
     * @return 大棚管理集合
     */
    List<FarmListStoreVO> selectFarmList(Long farmId);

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
     * 批量删除大棚管理
     *
     * @param ids 需要删除的大棚管理主键集合
     * @return 结果
     */
    int deleteFarmByIds(Long[] ids);

    /**
     * 删除大棚管理信息
     *
     * @param id 大棚管理主键
     * @return 结果
     */
    int deleteFarmById(Long id);

    /**
     * Returns one StatisticsVO for the id, whereas FarmlistMapper.selectByIdStatistics returns a
     * list of StatisticsTheVO.
     */
    StatisticsVO selectByIdStatistics(Long id);
}
