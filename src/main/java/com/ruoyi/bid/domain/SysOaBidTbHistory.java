/*
 * Adds a history row ID and a sysOaBidId reference to all of Bid's fields. BidMapper writes this
 * type through insertSysOABidTbHistory.
 */
package com.ruoyi.bid.domain;

/**
 * 招标管理历史对象 sys_oa_bid_tb_history
 */
public class SysOaBidTbHistory extends Bid{

    /** 招标历史ID */
    private String bidHisId;

    /** 招标ID */
    private String sysOaBidId;

    public String getBidHisId() {
        return bidHisId;
    }

    public void setBidHisId(String bidHisId) {
        this.bidHisId = bidHisId;
    }

    public String getSysOaBidId() {
        return sysOaBidId;
    }

    public void setSysOaBidId(String sysOaBidId) {
        this.sysOaBidId = sysOaBidId;
    }
}
