/*
 * Holds one contract row as nine String fields with plain getters and setters. Nothing is parsed
 * or checked, so every value, even one that looks numeric, stays text and is null until set.
 */
package com.ruoyi.contract.damain;

//合同数据类
public class Contract {
    /**
     * The fields have package-private access, so classes in this package can read or write them
     * without the accessors. Accessor names such as getZSDYWYBM follow the field names exactly.
     */
    String htbh2;
    String ZSDYWYBM;
    String ZSDYWYMS;
    String ZSDKUNNR;
    String ZSDNAME;
    String XM;
    String ZSDBZ02;
    String HTZE;
    String ZSDHTCJSJ;

    public String getHtbh2() {
        return htbh2;
    }

    public void setHtbh2(String htbh2) {
        this.htbh2 = htbh2;
    }

    public String getZSDYWYBM() {
        return ZSDYWYBM;
    }

    public void setZSDYWYBM(String ZSDYWYBM) {
        this.ZSDYWYBM = ZSDYWYBM;
    }

    public String getZSDYWYMS() {
        return ZSDYWYMS;
    }

    public void setZSDYWYMS(String ZSDYWYMS) {
        this.ZSDYWYMS = ZSDYWYMS;
    }

    public String getZSDKUNNR() {
        return ZSDKUNNR;
    }

    public void setZSDKUNNR(String ZSDKUNNR) {
        this.ZSDKUNNR = ZSDKUNNR;
    }

    public String getZSDNAME() {
        return ZSDNAME;
    }

    public void setZSDNAME(String ZSDNAME) {
        this.ZSDNAME = ZSDNAME;
    }

    public String getXM() {
        return XM;
    }

    public void setXM(String XM) {
        this.XM = XM;
    }

    public String getZSDBZ02() {
        return ZSDBZ02;
    }

    public void setZSDBZ02(String ZSDBZ02) {
        this.ZSDBZ02 = ZSDBZ02;
    }

    public String getHTZE() {
        return HTZE;
    }

    public void setHTZE(String HTZE) {
        this.HTZE = HTZE;
    }

    public String getZSDHTCJSJ() {
        return ZSDHTCJSJ;
    }

    public void setZSDHTCJSJ(String ZSDHTCJSJ) {
        this.ZSDHTCJSJ = ZSDHTCJSJ;
    }
}
