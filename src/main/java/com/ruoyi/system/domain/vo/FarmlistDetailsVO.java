/*
 * Describes one pond in detail: its code, stocking time, area, user name, water depth and the
 * fingerling batches stocked in it. The batches use the fingerlingVO type, which holds breed,
 * weight in grams and count.
 */
package com.ruoyi.system.domain.vo;

import java.util.Date;
import java.util.List;

/**
 * area and waDepth are Integer here, while FarmlistVO holds them as Long, so copying values
 * between the two needs a conversion.
 */
public class FarmlistDetailsVO
{
    //塘口编号
    private String fiCode;

    //养殖时间
    private Date time;

    //塘口面积
    private Integer area;

    //用户名称
    private String userName;

    //水深
    private Integer waDepth;

    //苗种信息
    private List< fingerlingVO> fingerlingVo;


    public String getFiCode() {
        return fiCode;
    }

    public void setFiCode(String fiCode) {
        this.fiCode = fiCode;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public Integer getArea() {
        return area;
    }

    public void setArea(Integer area) {
        this.area = area;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getWaDepth() {
        return waDepth;
    }

    public void setWaDepth(Integer waDepth) {
        this.waDepth = waDepth;
    }

    public List<fingerlingVO> getFingerlingVo() {
        return fingerlingVo;
    }

    public void setFingerlingVo(List<fingerlingVO> fingerlingVo) {
        this.fingerlingVo = fingerlingVo;
    }
}
