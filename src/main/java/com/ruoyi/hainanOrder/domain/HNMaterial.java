/*
 * Plain data holder for one material row returned by HaiNanOrderMapper.materialList. It has nine
 * text fields, each with a getter and setter, and no other logic.
 */
package com.ruoyi.hainanOrder.domain;

public class HNMaterial {

    /**
     * Fields have package access, so code in the same package can read them without the accessors;
     * every value is kept as a String with no parsing or checks.
     */
    String id;
    String matnr;
    String maktx;
    String kmein;
    String vtext;
    String yxh;
    String kbetr;
    String dwjz;
    String fdyq;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMatnr() {
        return matnr;
    }

    public void setMatnr(String matnr) {
        this.matnr = matnr;
    }

    public String getMaktx() {
        return maktx;
    }

    public void setMaktx(String maktx) {
        this.maktx = maktx;
    }

    public String getKmein() {
        return kmein;
    }

    public void setKmein(String kmein) {
        this.kmein = kmein;
    }

    public String getVtext() {
        return vtext;
    }

    public void setVtext(String vtext) {
        this.vtext = vtext;
    }

    public String getYxh() {
        return yxh;
    }

    public void setYxh(String yxh) {
        this.yxh = yxh;
    }

    public String getKbetr() {
        return kbetr;
    }

    public void setKbetr(String kbetr) {
        this.kbetr = kbetr;
    }

    public String getDwjz() {
        return dwjz;
    }

    public void setDwjz(String dwjz) {
        this.dwjz = dwjz;
    }

    public String getFdyq() {
        return fdyq;
    }

    public void setFdyq(String fdyq) {
        this.fdyq = fdyq;
    }
}
