/*
 * Holds one point of a line chart: a date label, a pond code, a breed, and the count and weight at
 * that point. date is a plain String, so sorting points by it orders text, not time; "2024-10-1"
 * would sort before "2024-9-1".
 */
package com.ruoyi.system.domain.vo;

/**
 * 折线
 * */

public class StatisticsCurveVO
{
    private String date;//时间
    private String fiCode;//塘口编号
    private Long breed;//鱼种类
    /**
     * Integer count, null until set.
     */
    private Integer quantity;//数量
    private Double sizeFry;//重量

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFiCode() {
        return fiCode;
    }

    public void setFiCode(String fiCode) {
        this.fiCode = fiCode;
    }

    public Long getBreed() {
        return breed;
    }

    public void setBreed(Long breed) {
        this.breed = breed;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getSizeFry() {
        return sizeFry;
    }

    public void setSizeFry(Double sizeFry) {
        this.sizeFry = sizeFry;
    }
}
