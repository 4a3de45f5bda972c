/*
 * Groups equipment status counts with a list of per-type normal-rate entries. It sits as a single
 * object inside GeneralViewVO. It has no logic, and every field starts null until it is set.
 */
package com.ruoyi.system.domain.vo;

import java.util.List;

public class DeviceStatusVO
{
    private Integer faultyEquipment;//故障设备
    private Integer normalEquipment;//正常设备
    /**
     * Each element carries a type, its rate and a total. The setter keeps the given list itself,
     * not a copy, so later changes by the caller show here.
     */
    private List<NormalEquipmentAssembleVO> normalEquipmentAssembleVOList;

    public Integer getFaultyEquipment() {
        return faultyEquipment;
    }

    public void setFaultyEquipment(Integer faultyEquipment) {
        this.faultyEquipment = faultyEquipment;
    }

    public Integer getNormalEquipment() {
        return normalEquipment;
    }

    public void setNormalEquipment(Integer normalEquipment) {
        this.normalEquipment = normalEquipment;
    }

    public List<NormalEquipmentAssembleVO> getNormalEquipmentAssembleVOList() {
        return normalEquipmentAssembleVOList;
    }

    public void setNormalEquipmentAssembleVOList(List<NormalEquipmentAssembleVO> normalEquipmentAssembleVOList) {
        this.normalEquipmentAssembleVOList = normalEquipmentAssembleVOList;
    }
}
