/*
 * Gathers the statistics shown for one farm: its name, pie-chart entries, table rows of
 * fingerlings, per-key lists of curve points and alarm line-chart entries. Each part is set on its
 * own and stays null until set. The getters hand back the stored list or map itself, not a copy.
 */
package com.ruoyi.system.domain.vo;

import java.util.List;
import java.util.Map;

public class StatisticsVO
{
    private String farmName;

    /**
     * 饼状图
     * */
    private List<StatisticsTheVO> statisticsTheVO;


    /**
     * 表格
     * */
    private List<StatisticsClothCakeVO> statisticsClothCakeVO;

    /**
     * 设备曲线对象
     * */
    private Map<Long,List<StatisticsCurveVO>> statisticsCurveVO;


    /**
     * 折线图告警类型
     * */
    private List<AlarmlineChartVO> alarmlineChartVO;


    public List<StatisticsTheVO> getStatisticsTheVO() {
        return statisticsTheVO;
    }

    public void setStatisticsTheVO(List<StatisticsTheVO> statisticsTheVO) {
        this.statisticsTheVO = statisticsTheVO;
    }

    public List<StatisticsClothCakeVO> getStatisticsClothCakeVO() {
        return statisticsClothCakeVO;
    }

    public void setStatisticsClothCakeVO(List<StatisticsClothCakeVO> statisticsClothCakeVO) {
        this.statisticsClothCakeVO = statisticsClothCakeVO;
    }

    /**
     * Each Long key maps to its own list of StatisticsCurveVO points. The map type, and so any key
     * order, comes from whoever calls the setter.
     */
    public Map<Long, List<StatisticsCurveVO>> getStatisticsCurveVO() {
        return statisticsCurveVO;
    }

    public void setStatisticsCurveVO(Map<Long, List<StatisticsCurveVO>> statisticsCurveVO) {
        this.statisticsCurveVO = statisticsCurveVO;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public List<AlarmlineChartVO> getAlarmlineChartVO() {
        return alarmlineChartVO;
    }

    public void setAlarmlineChartVO(List<AlarmlineChartVO> alarmlineChartVO) {
        this.alarmlineChartVO = alarmlineChartVO;
    }
}
