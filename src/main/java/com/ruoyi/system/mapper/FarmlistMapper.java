package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.Farmlist;
import com.ruoyi.system.domain.vo.EverydayStatisticsVO;
import com.ruoyi.system.domain.vo.FarmlistDetailsVO;
import com.ruoyi.system.domain.vo.FarmlistVO;
import com.ruoyi.system.domain.vo.StatisticsTheVO;

import java.util.List;

/**
 * 大棚区管理Mapper接口
 *
 */
public interface FarmlistMapper 
{
    /**
     * 查询大棚区管理
     *
     * @param id 大棚区管理主键
     * @return 大棚区管理
     */
    FarmlistDetailsVO selectFarmlistById(Long id);

    /**
     * 查询大棚区管理列表
     *
     * @param farmlist 大棚区管理
     * @return 大棚区管理集合
     */
    List<Farmlist> selectFarmlistList(Farmlist farmlist);

    /**
     * 新增大棚区管理
     *
     * @param farmlist 大棚区管理
     * @return 结果
     */
    int insertFarmlist(Farmlist farmlist);

    /**
     * 修改大棚区管理
     *
     * @param farmlist 大棚区管理
     * @return 结果
     */
    int updateFarmlist(Farmlist farmlist);

    /**
     * 删除大棚区管理
     *
     * @param id 大棚区管理主键
     * @return 结果
     */
    int deleteFarmlistById(Long id);

    /**
     * 批量删除大棚区管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteFarmlistByIds(Long[] ids);

    /**
     * Unlike FarmMapper.selectFarmList, which filters by entity, this takes a single id and
     * returns FarmlistVO rows.
     */
    List<FarmlistVO> selectFarmList(Long id);

    List<StatisticsTheVO> selectByIdStatistics(Long id);

    List<EverydayStatisticsVO> selectEverydayStatisticsVO();

    /**
     * Same name and farmlist id argument as EquipmentMapper.selectByIdName, but a separate
     * statement in this mapper. It returns null when no row matches.
     */
    String selectByIdName(Long farmlistId);
}
