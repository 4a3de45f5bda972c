/*
 * Holds one fingerling batch: its breed code, weight in grams and count in fish. FarmlistDetailsVO
 * keeps a list of these under the lowercase class name fingerlingVO.
 */
package com.ruoyi.system.domain.vo;

public class fingerlingVO
{
    /**
     * 养殖品种
     */
    private Long breed ;

    /**
     * 体重 -g
     */
    private Double sizeFry;
    /**
     * 数量 -尾
     */
    private Integer quantity;

    public Long getBreed() {
        return breed;
    }

    public void setBreed(Long breed) {
        this.breed = breed;
    }

    public Double getSizeFry() {
        return sizeFry;
    }

    /**
     * A Double, so fractional gram weights fit; the value is null until set.
     */
    public void setSizeFry(Double sizeFry) {
        this.sizeFry = sizeFry;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
