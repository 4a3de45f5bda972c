/*
 * Serves farm lookups and edits, and builds two views of a farm from several mappers. The create,
 * update, get and delete methods pass straight to FarmMapper; insert and update first stamp the
 * current time on the entity. selectFarmList builds a farm-to-pond-to-variety tree. It runs one
 * pond query per farm and one variety query per pond, so the number of queries grows with the
 * data. selectByIdStatistics loads the farm's ponds first, then fills each pond with machine data,
 * and merges per-pond pie and curve data and farm-level alarm data into one StatisticsVO.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.CuVariety;
import com.ruoyi.system.domain.Farm;
import com.ruoyi.system.domain.vo.FarmListStoreVO;
import com.ruoyi.system.domain.vo.FarmlistVO;
import com.ruoyi.system.domain.vo.StatisticsClothCakeVO;
import com.ruoyi.system.domain.vo.StatisticsCurveVO;
import com.ruoyi.system.domain.vo.StatisticsTheMachineVO;
import com.ruoyi.system.domain.vo.StatisticsTheVO;
import com.ruoyi.system.domain.vo.StatisticsVO;
import com.ruoyi.system.mapper.CuVarietyMapper;
import com.ruoyi.system.mapper.EquipmentDataMapper;
import com.ruoyi.system.mapper.EquipmentNotificationMapper;
import com.ruoyi.system.mapper.FarmMapper;
import com.ruoyi.system.mapper.FarmlistMapper;
import com.ruoyi.system.service.IFarmService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FarmServiceImpl implements IFarmService {

    @Autowired
    private FarmMapper farmMapper;

    @Autowired
    private FarmlistMapper farmlistMapper;

    @Autowired
    private CuVarietyMapper cuVarietyMapper;

    @Autowired
    private EquipmentDataMapper equipmentDataMapper;

    @Autowired
    private EquipmentNotificationMapper equipmentNotificationMapper;


    /**
     * 查询养殖场
     *
     * @param id 养殖场ID
     * @return 养殖场
     */
    @Override
    public Farm selectFarmById(Long id) {
        return farmMapper.selectFarmById(id);
    }


    /**
     * 查询养殖场列表及其下属鱼塘
     *
     * @param colId 查询条件ID
     * @return 养殖场列表
     */
    @Override
    public List<FarmListStoreVO> selectFarmList(Long colId) {
        // The mapper returns the farms matching colId; their pond lists are filled in by the loop
        // below.
        List<FarmListStoreVO> farmListStoreVO = farmMapper.selectFarmAndFarmlist(colId);
        for (FarmListStoreVO dto : farmListStoreVO) {
            dto.setFarmlistVO(farmlistMapper.selectFarmList(dto.getId()));
            // Quantity is the pond count, read after the pond list is set; a farm with 3 ponds
            // gets 3.
            dto.setQuantity(dto.getFarmlistVO().size());
            for (FarmlistVO fDto : dto.getFarmlistVO()) {
                List<CuVariety> cuVariety = cuVarietyMapper.selectByFiId(fDto.getId());
                if (cuVariety.size() > 0) {
                    // The time comes from the first variety row in the order the mapper returns
                    // it; a pond with no varieties keeps whatever time it already had.
                    fDto.setTime(cuVariety.get(0).getCtrateTime());//设置时间
                }
                List<Long> store = cuVariety.stream().map(item -> {
                    return item.getBreed();
                }).collect(Collectors.toList());
                // The array has one entry per variety row, with duplicates kept; a pond with no
                // varieties gets an empty array rather than null.
                fDto.setBreed(store.toArray(new Long[store.size()]));
            }

        }
        return farmListStoreVO;
    }


    /**
     * 新增养殖场
     *
     * @param farm 养殖场
     * @return 结果
     */
    @Override
    public int insertFarm(Farm farm) {
        farm.setCreateTime(DateUtils.getNowDate());
        return farmMapper.insertFarm(farm);
    }

    /**
     * 修改养殖场
     *
     * @param farm 养殖场
     * @return 结果
     */
    @Override
    public int updateFarm(Farm farm) {
        farm.setUpdateTime(DateUtils.getNowDate());
        return farmMapper.updateFarm(farm);
    }

    /**
     * 批量删除养殖场
     *
     * @param ids 需要删除的养殖场ID
     * @return 结果
     */
    @Override
    public int deleteFarmByIds(Long[] ids) {
        return farmMapper.deleteFarmByIds(ids);
    }

    /**
     * 删除养殖场信息
     *
     * @param id 养殖场ID
     * @return 结果
     */
    @Override
    public int deleteFarmById(Long id) {
        return farmMapper.deleteFarmById(id);
    }



    /*
     * 展示统计
     * @param id 养殖场ID
     * @return 结果
     */
    @Override
    public StatisticsVO selectByIdStatistics(Long id) {
        Long[] fingerling = new Long[]{1L, 2L, 3L};//鱼苗1,鱼种2，成鱼3
        StatisticsVO statisticsVO = new StatisticsVO();
        statisticsVO.setFarmName(farmMapper.selectGetName(id));//场名
        statisticsVO.setStatisticsTheVO(farmlistMapper.selectByIdStatistics(id));//返回鱼塘名称和fiId
        // The lambda sets machine data on each pond object in place; collect only forces the lazy
        // stream to run, and its result list is not used.
        statisticsVO.getStatisticsTheVO().stream().map(item -> {
            List<StatisticsTheMachineVO> vo1 = equipmentDataMapper.selectByFiId(item.getFiId());
            item.setStatisticsTheMachineVO(vo1);
            return item;
        }).collect(Collectors.toList());

        //遍历id
        for (StatisticsTheVO vo : statisticsVO.getStatisticsTheVO()) {
            //饼图
            List<StatisticsClothCakeVO> statisticsClothCakeVO = cuVarietyMapper.selectByfiIdDistributionPie(vo.getFiId());
            // Pie rows from every pond are appended into one list; it stays null when no pond has
            // pie data.
            if (statisticsClothCakeVO.size() != 0) {
                if (statisticsVO.getStatisticsClothCakeVO() == null) {
                    statisticsVO.setStatisticsClothCakeVO(statisticsClothCakeVO);
                } else {
                    statisticsVO.getStatisticsClothCakeVO().addAll(statisticsClothCakeVO);
                }

            }
            //曲线
            for (int i = 0; i < fingerling.length; i++) {
                // Curve data is queried once per pond and stage, so each pond costs three queries.
                List<StatisticsCurveVO> statisticsCurveVO = cuVarietyMapper.selectByfiIdCurve(vo.getFiId(), fingerling[i]);
                Map<Long, List<StatisticsCurveVO>> map = new HashMap<>();
                map.put(vo.getFiId(), statisticsCurveVO);
                // Empty results are skipped, so the map has keys only for ponds with curve data
                // and stays null if none have any.
                if (statisticsCurveVO.size() != 0) {
                    if (statisticsVO.getStatisticsCurveVO() == null) {
                        statisticsVO.setStatisticsCurveVO(map);
                    } else {
                        // The existing map is copied and this pond's rows are merged in under its
                        // id, concatenated in stage order; for example, 2 fry rows then 3
                        // fingerling rows for pond 7 give a 5-entry list, fry first.
                        Map<Long, List<StatisticsCurveVO>> listMap = new HashMap<>();
                        listMap.putAll(statisticsVO.getStatisticsCurveVO());
                        listMap.merge(vo.getFiId(), statisticsCurveVO, (oldList, newList) -> {
                            List<StatisticsCurveVO> merged = new ArrayList<>(oldList);
                            merged.addAll(newList);
                            return merged;
                        });
                        statisticsVO.setStatisticsCurveVO(listMap);
                    }

                }
            }
        }

        //告警
        statisticsVO.setAlarmlineChartVO(equipmentNotificationMapper.selectByIdAlarmlineChartVO(id));
        return statisticsVO;
    }


}
