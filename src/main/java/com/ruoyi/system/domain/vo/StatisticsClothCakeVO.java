/*
 * Holds one table row of fingerlings for a pond: the pond code plus breed, count in fish and size
 * in grams. It shares its breed, quantity and sizeFry fields with fingerlingVO and
 * StatisticsCurveVO, adding only the pond code.
 */
package com.ruoyi.system.domain.vo;

public class StatisticsClothCakeVO
{
    private String fiCode;
    /**
     * 养殖品种
     */
    private Long breed ;
    /**
     * 数量 -尾
     */
    private Integer quantity;

    /**
     * 规格 -g
     */
    private Double sizeFry;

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

    public String getFiCode() {
        return fiCode;
    }

    public void setFiCode(String fiCode) {
        this.fiCode = fiCode;
    }
}
