/*
 * Carries one order row as returned by HaiNanOrderMapper.orderList. Thirteen fields have paired
 * getters and setters, plus an int index field that only toString reads. Apart from index and
 * totalPrice3, every field is a String with no parsing or validation.
 */
package com.ruoyi.hainanOrder.domain;

/**
 *  订单
 */
public class HaiNanOrder {

    /**
     * Has no getter or setter, so within this class only toString reads it; it prints 0 unless set
     * by something other than these accessors.
     */
    private int index;
    private String kna1;
    private String vdatu;
    private String orderid;
    private String zsdywlxmb;
    private String zsdshdz;
    private String bstkd;
    private String pzh;
    /**
     * A primitive double, so it can never be null: an absent total reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    private double totalPrice3;
    private String remarks;
    private String state;
    private String tabindex;
    private String creationDate;
    private String ywytjsj;

    public String getKna1() {
        return kna1;
    }

    public void setKna1(String kna1) {
        this.kna1 = kna1;
    }

    public String getVdatu() {
        return vdatu;
    }

    public void setVdatu(String vdatu) {
        this.vdatu = vdatu;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getZsdywlxmb() {
        return zsdywlxmb;
    }

    public void setZsdywlxmb(String zsdywlxmb) {
        this.zsdywlxmb = zsdywlxmb;
    }

    public String getZsdshdz() {
        return zsdshdz;
    }

    public void setZsdshdz(String zsdshdz) {
        this.zsdshdz = zsdshdz;
    }

    public String getBstkd() {
        return bstkd;
    }

    public void setBstkd(String bstkd) {
        this.bstkd = bstkd;
    }

    public String getPzh() {
        return pzh;
    }

    public void setPzh(String pzh) {
        this.pzh = pzh;
    }

    public double getTotalPrice3() {
        return totalPrice3;
    }

    public void setTotalPrice3(double totalPrice3) {
        this.totalPrice3 = totalPrice3;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTabindex() {
        return tabindex;
    }

    public void setTabindex(String tabindex) {
        this.tabindex = tabindex;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getYwytjsj() {
        return ywytjsj;
    }

    public void setYwytjsj(String ywytjsj) {
        this.ywytjsj = ywytjsj;
    }

    @Override
    public String toString() {
        return "Order{" +
                "index=" + index + ", " +
                "kna1='" + kna1 + '\'' +
                ", vdatu='" + vdatu + '\'' +
                ", orderid='" + orderid + '\'' +
                ", zsdywlxmb='" + zsdywlxmb + '\'' +
                ", zsdshdz='" + zsdshdz + '\'' +
                ", bstkd='" + bstkd + '\'' +
                ", pzh='" + pzh + '\'' +
                ", totalPrice3=" + totalPrice3 +
                ", remarks='" + remarks + '\'' +
                ", state='" + state + '\'' +
                ", tabindex='" + tabindex + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", ywytjsj='"+ywytjsj+'\''+
                '}';
    }
}
