/*
 * Holds one device type's normal rate and total count, as an element of the device status list.
 */
package com.ruoyi.system.domain.vo;

public class NormalEquipmentAssembleVO
{
    private Integer type;//类型
    /**
     * A Double, so fractional rates fit; its scale is not fixed in this class.
     */
    private Double per;//正常率
    private Integer totality;//总数

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Double getPer() {
        return per;
    }

    public void setPer(Double per) {
        this.per = per;
    }

    public Integer getTotality() {
        return totality;
    }

    public void setTotality(Integer totality) {
        this.totality = totality;
    }
}
