/*
 * Holds one row of the pond list: id, code, area, breeds, stocking time and water depth. Only
 * fiCode, area and waDepth carry @Excel column settings; id, breed and time have none.
 */
package com.ruoyi.system.domain.vo;

import com.ruoyi.common.annotation.Excel;

import java.util.Date;

public class FarmlistVO
{
    private Long id;

    /**
     * 塘口编号
     */
    @Excel(name = "鱼塘编号")
    private String fiCode;

    /**
     * 塘口面积
     */
    @Excel(name = "面积(亩)")
    private Long area;

    /**
     * 养殖品种
     */
    private Long[] breed;

    /**
     * 养殖时间
     */
    private Date time;

    /**
     * 水深
     */
    @Excel(name = "水深")
    private Long waDepth;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFiCode() {
        return fiCode;
    }

    public void setFiCode(String fiCode) {
        this.fiCode = fiCode;
    }

    public Long getArea() {
        return area;
    }

    public void setArea(Long area) {
        this.area = area;
    }

    /**
     * Returns the stored array itself, so writing into it changes this object. One pond may list
     * several breed codes, and the array is null until set.
     */
    public Long[] getBreed() {
        return breed;
    }

    /**
     * Keeps the caller's array, not a copy.
     */
    public void setBreed(Long[] breed) {
        this.breed = breed;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Long getWaDepth() {
        return waDepth;
    }

    public void setWaDepth(Long waDepth) {
        this.waDepth = waDepth;
    }
}
