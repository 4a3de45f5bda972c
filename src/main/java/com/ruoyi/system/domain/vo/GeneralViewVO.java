/*
 * Bundles every figure of the overall view into one object: a total count, installed-capacity and
 * district-distribution lists, warning-type shares, device status and daily statistics. Each part
 * is filled through its own setter, and any part left unset stays null, so consumers must check
 * each one. deviceStatusVO is the only single object; it in turn nests a list of
 * NormalEquipmentAssembleVO entries.
 */
package com.ruoyi.system.domain.vo;

import java.util.List;

public class GeneralViewVO
{
    private Integer totality;//总数
    private List<TotalInstalledCapacityVO> totalInstalledCapacityVO;//总装机
    private List<DistrictDistributionVO> districtDistributionVO;//按区域分布
    private List<OverallWarningTypeVO> overallWarningTypeVO;//总体告警类型占比
    /**
     * A single object rather than a list, unlike its neighbours.
     */
    private DeviceStatusVO deviceStatusVO;//设备状态
    /**
     * Each element pairs a String day label with a Double total area.
     */
    private List<EverydayStatisticsVO> everydayStatisticsVO;//每日统计
    
    public Integer getTotality() {
        return totality;
    }

    public void setTotality(Integer totality) {
        this.totality = totality;
    }

    public List<TotalInstalledCapacityVO> getTotalInstalledCapacityVO() {
        return totalInstalledCapacityVO;
    }

    public void setTotalInstalledCapacityVO(List<TotalInstalledCapacityVO> totalInstalledCapacityVO) {
        this.totalInstalledCapacityVO = totalInstalledCapacityVO;
    }

    public List<DistrictDistributionVO> getDistrictDistributionVO() {
        return districtDistributionVO;
    }

    public void setDistrictDistributionVO(List<DistrictDistributionVO> districtDistributionVO) {
        this.districtDistributionVO = districtDistributionVO;
    }

    public List<OverallWarningTypeVO> getOverallWarningTypeVO() {
        return overallWarningTypeVO;
    }

    public void setOverallWarningTypeVO(List<OverallWarningTypeVO> overallWarningTypeVO) {
        this.overallWarningTypeVO = overallWarningTypeVO;
    }

    public DeviceStatusVO getDeviceStatusVO() {
        return deviceStatusVO;
    }

    public void setDeviceStatusVO(DeviceStatusVO deviceStatusVO) {
        this.deviceStatusVO = deviceStatusVO;
    }

    public List<EverydayStatisticsVO> getEverydayStatisticsVO() {
        return everydayStatisticsVO;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setEverydayStatisticsVO(List<EverydayStatisticsVO> everydayStatisticsVO) {
        this.everydayStatisticsVO = everydayStatisticsVO;
    }
}
