/*
 * Adds a history row ID to all of Bid's fields. BidMapper writes this type as history and reads it
 * back for a given bid ID.
 */
package com.ruoyi.bid.domain;

/**
 * 招标管理历史对象 bid_tb_history
 */
public class BidTbHistory extends Bid{

    /** 招标历史ID */
    private String bidHisId;

    public String getBidHisId() {
        return bidHisId;
    }

    public void setBidHisId(String bidHisId) {
        this.bidHisId = bidHisId;
    }
}
