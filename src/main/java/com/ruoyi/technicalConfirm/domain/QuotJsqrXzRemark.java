/*
 * Holds one opinion text together with its kind and two record keys, so a single remark can be
 * tied to both confirmation records named in the field comments. Fields are plain Strings with
 * pass-through accessors.
 */
package com.ruoyi.technicalConfirm.domain;

/**
 * 技术洽谈-信阻配置意见对象
 *
 */
public class QuotJsqrXzRemark {


    /**
     * 编写级  等于级 自由  名字要和数据字典中的dictValue一致
     */
    private String type;

    /**
     * 技术洽谈-配置确认表主键id
     */
    private String quotJsqrId;

    /**
     * 技术洽谈-信阻配置确认表主键id
     */
    private String quotJsqrCode;

    /**
     * 意见
     */
    private String remark;

    /**
     * No accessor checks type against the dictionary, so a mismatched value is stored as given.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuotJsqrId() {
        return quotJsqrId;
    }

    public void setQuotJsqrId(String quotJsqrId) {
        this.quotJsqrId = quotJsqrId;
    }

    public String getQuotJsqrCode() {
        return quotJsqrCode;
    }

    public void setQuotJsqrCode(String quotJsqrCode) {
        this.quotJsqrCode = quotJsqrCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
