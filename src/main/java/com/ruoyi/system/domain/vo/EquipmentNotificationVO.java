/*
 * Carries one equipment fault notice: where it occurred, which device, when it failed and how it
 * was handled. The two Date fields carry a Jackson format, so they are written to JSON as day-only
 * strings. The @Excel annotations mark which fields carry spreadsheet column settings;
 * fishpondName, equipmentName and remark have none.
 */
package com.ruoyi.system.domain.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;

import java.util.Date;

/**
 * All eight fields are reference types, so any of them may be null. Nothing here checks that
 * handleTime falls after faultTime.
 */
public class EquipmentNotificationVO
{
    //鱼塘名称
    private String fishpondName;
    //设备名称
    private String equipmentName;
    //设备id
    @Excel(name = "设备id")
    private Long equipmentId;
    //备注
    private String remark;
    // 故障时间
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "故障时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date faultTime;
    //故障状态
    @Excel(name = "故障状态")
    private Long faultState;
    //处理时间
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "处理时间", width = 30, dateFormat = "yyyy-MM-dd")
    private Date handleTime;
    //处理结果
    @Excel(name = "处理结果")
    private String handleResult;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFishpondName() {
        return fishpondName;
    }

    public void setFishpondName(String fishpondName) {
        this.fishpondName = fishpondName;
    }

    public String getEquipmentName() {
        return equipmentName;
    }

    public void setEquipmentName(String equipmentName) {
        this.equipmentName = equipmentName;
    }

    public Long getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(Long equipmentId) {
        this.equipmentId = equipmentId;
    }

    /**
     * faultState is a Long code with no values defined in this class, and it is null until set.
     */
    public Long getFaultState() {
        return faultState;
    }

    public void setFaultState(Long faultState) {
        this.faultState = faultState;
    }

    public Date getFaultTime() {
        return faultTime;
    }

    /**
     * Stores the Date reference itself. With the yyyy-MM-dd pattern, any time of day it holds is
     * left out of the JSON, so a fault at 14:30 on a given day shows only that day.
     */
    public void setFaultTime(Date faultTime) {
        this.faultTime = faultTime;
    }

    public String getHandleResult() {
        return handleResult;
    }

    public void setHandleResult(String handleResult) {
        this.handleResult = handleResult;
    }

    public Date getHandleTime() {
        return handleTime;
    }

    /**
     * Same day-only JSON format as faultTime.
     */
    public void setHandleTime(Date handleTime) {
        this.handleTime = handleTime;
    }
}
