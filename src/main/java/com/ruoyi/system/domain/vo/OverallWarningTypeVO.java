/*
 * Pairs a warning type code with its count, as one share entry in the overall view's warning-type
 * list.
 */
package com.ruoyi.system.domain.vo;

public class OverallWarningTypeVO
{
    private Integer type;//类型
    private Integer totality;//总数

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getTotality() {
        return totality;
    }

    public void setTotality(Integer totality) {
        this.totality = totality;
    }
}
