/*
 * Pairs a total area with a day label, as one element of the daily statistics list in
 * GeneralViewVO.
 */
package com.ruoyi.system.domain.vo;

public class EverydayStatisticsVO
{
    private Double grossArea;//总面积
    /**
     * Kept as a String, so no date parsing or formatting happens here; its format is whatever the
     * producer supplies.
     */
    private String days;//日期

    public Double getGrossArea() {
        return grossArea;
    }

    public void setGrossArea(Double grossArea) {
        this.grossArea = grossArea;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }
}
