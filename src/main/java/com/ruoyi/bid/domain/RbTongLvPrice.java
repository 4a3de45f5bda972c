/*
 * Holds two price values as strings, which BidMapper.getTongLvPrice fills for one rbUid. Callers
 * must parse them before doing any arithmetic.
 */
package com.ruoyi.bid.domain;

/**
 * 红皮书报价版本价格信息对象
 *
 */
public class RbTongLvPrice
{
    private String tong_price_0;

    private String lv_price_0;

    public String getTong_price_0() {
        return tong_price_0;
    }

    public void setTong_price_0(String tong_price_0) {
        this.tong_price_0 = tong_price_0;
    }

    public String getLv_price_0() {
        return lv_price_0;
    }

    public void setLv_price_0(String lv_price_0) {
        this.lv_price_0 = lv_price_0;
    }
}
