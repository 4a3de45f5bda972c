/*
 * Plain data holder for one configuration confirmation row: every field is a String with a
 * matching getter and setter, and no method checks or converts a value. The remark fields come in
 * four groups named Tl, Dy, Zy and Qt. Each group holds a remark, a check remark and a leader
 * remark, so one object carries three opinions for each of four kinds. Every field is null until a
 * setter or a mapper fills it.
 */
package com.ruoyi.technicalConfirm.domain;

/**
 * 技术洽谈-信阻配置确认表对象
 *
 */
public class QuotJsqrXzDetail {

    /**
     * Same name and type as QuotJsqrXzRemark.quotJsqrId, the key of the configuration confirmation
     * record, so both objects can point at the same parent record.
     */
    private String quotJsqrId;

    // 变化点 组
    private String quotJsxzGroup;

    /**
     * type, state and fileNum are free text: no set of allowed values is enforced here, so any
     * check belongs to the caller or the query.
     */
    private String type;

    private String state;

    private String fileNum;

    /**
     * First triple of the Tl group: the remark itself, then the check remark and the leader
     * remark. The Dy, Zy and Qt groups repeat this same three-field pattern.
     */
    private String quotJsqrTlRemark;

    private String quotJsqrTlCheckRemark;

    private String quotJsqrTlLeaderRemark;

    // 等于
    private String quotJsqrDyRemark;

    private String quotJsqrDyCheckRemark;

    private String quotJsqrDyLeaderRemark;

    // 自由
    private String quotJsqrZyRemark;

    private String quotJsqrZyCheckRemark;

    private String quotJsqrZyLeaderRemark;

    // 其他
    private String quotJsqrQtRemark;

    private String quotJsqrQtCheckRemark;

    private String quotJsqrQtLeaderRemark;


    /**
     * Accessors only read or write the field. Passing null to a setter clears the value, and no
     * setter trims or validates its input.
     */
    public String getQuotJsqrId() {
        return quotJsqrId;
    }

    public void setQuotJsqrId(String quotJsqrId) {
        this.quotJsqrId = quotJsqrId;
    }

    public String getQuotJsxzGroup() {
        return quotJsxzGroup;
    }

    public void setQuotJsxzGroup(String quotJsxzGroup) {
        this.quotJsxzGroup = quotJsxzGroup;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileNum() {
        return fileNum;
    }

    public void setFileNum(String fileNum) {
        this.fileNum = fileNum;
    }

    public String getQuotJsqrTlRemark() {
        return quotJsqrTlRemark;
    }

    public void setQuotJsqrTlRemark(String quotJsqrTlRemark) {
        this.quotJsqrTlRemark = quotJsqrTlRemark;
    }

    public String getQuotJsqrTlCheckRemark() {
        return quotJsqrTlCheckRemark;
    }

    public void setQuotJsqrTlCheckRemark(String quotJsqrTlCheckRemark) {
        this.quotJsqrTlCheckRemark = quotJsqrTlCheckRemark;
    }

    public String getQuotJsqrTlLeaderRemark() {
        return quotJsqrTlLeaderRemark;
    }

    public void setQuotJsqrTlLeaderRemark(String quotJsqrTlLeaderRemark) {
        this.quotJsqrTlLeaderRemark = quotJsqrTlLeaderRemark;
    }

    public String getQuotJsqrDyRemark() {
        return quotJsqrDyRemark;
    }

    public void setQuotJsqrDyRemark(String quotJsqrDyRemark) {
        this.quotJsqrDyRemark = quotJsqrDyRemark;
    }

    public String getQuotJsqrDyCheckRemark() {
        return quotJsqrDyCheckRemark;
    }

    public void setQuotJsqrDyCheckRemark(String quotJsqrDyCheckRemark) {
        this.quotJsqrDyCheckRemark = quotJsqrDyCheckRemark;
    }

    public String getQuotJsqrDyLeaderRemark() {
        return quotJsqrDyLeaderRemark;
    }

    public void setQuotJsqrDyLeaderRemark(String quotJsqrDyLeaderRemark) {
        this.quotJsqrDyLeaderRemark = quotJsqrDyLeaderRemark;
    }

    public String getQuotJsqrZyRemark() {
        return quotJsqrZyRemark;
    }

    public void setQuotJsqrZyRemark(String quotJsqrZyRemark) {
        this.quotJsqrZyRemark = quotJsqrZyRemark;
    }

    public String getQuotJsqrZyCheckRemark() {
        return quotJsqrZyCheckRemark;
    }

    public void setQuotJsqrZyCheckRemark(String quotJsqrZyCheckRemark) {
        this.quotJsqrZyCheckRemark = quotJsqrZyCheckRemark;
    }

    public String getQuotJsqrZyLeaderRemark() {
        return quotJsqrZyLeaderRemark;
    }

    public void setQuotJsqrZyLeaderRemark(String quotJsqrZyLeaderRemark) {
        this.quotJsqrZyLeaderRemark = quotJsqrZyLeaderRemark;
    }

    public String getQuotJsqrQtRemark() {
        return quotJsqrQtRemark;
    }

    public void setQuotJsqrQtRemark(String quotJsqrQtRemark) {
        this.quotJsqrQtRemark = quotJsqrQtRemark;
    }

    public String getQuotJsqrQtCheckRemark() {
        return quotJsqrQtCheckRemark;
    }

    public void setQuotJsqrQtCheckRemark(String quotJsqrQtCheckRemark) {
        this.quotJsqrQtCheckRemark = quotJsqrQtCheckRemark;
    }

    public String getQuotJsqrQtLeaderRemark() {
        return quotJsqrQtLeaderRemark;
    }

    /**
     * Last of the twelve remark setters. Adding a new group means adding three fields and six
     * accessors in the same pattern.
     */
    public void setQuotJsqrQtLeaderRemark(String quotJsqrQtLeaderRemark) {
        this.quotJsqrQtLeaderRemark = quotJsqrQtLeaderRemark;
    }
}
