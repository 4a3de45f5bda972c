/*
 * Carries a flat view of a quotation for listing alongside a price difference: code, salesman,
 * customer, dates, project, material count, total, checker, creator and the difference. Its header
 * fields use the same names and types as the matching Quot fields. Every accessor is a plain read
 * or write except getSecDiff, which normalises the stored difference text into a plain decimal
 * with trailing zeros removed each time it is read.
 */
package com.ruoyi.quot.domain;

import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;
import java.util.Date;

public class QuotSecDiff extends BaseEntity
{

    /** 报价单号 */
    private String quotCode;

    /** 业务员名称 */
    private String quotSalesmanName;

    /** 客户名称 */
    private String quotCustomerName;

    /** 询价日期 */
    private Date quotInquiryDate;

    /** 项目名称 */
    private String quotProject;

    /** 报价日期 */
    private Date quotQuotationDate;

    /** 材料清单数量 */
    private Integer quotMaterialsCount;

    /** 报价单总价 */
    private String quotTotalPrice;

    /** 审核人昵称 */
    private String quotCheckUserNickname;

    /** 创建人名称 */
    private String createName;

    /** 价差 */
    private String secDiff;

    public String getQuotCode() {
        return quotCode;
    }

    public void setQuotCode(String quotCode) {
        this.quotCode = quotCode;
    }

    public String getQuotSalesmanName() {
        return quotSalesmanName;
    }

    public void setQuotSalesmanName(String quotSalesmanName) {
        this.quotSalesmanName = quotSalesmanName;
    }

    public String getQuotCustomerName() {
        return quotCustomerName;
    }

    public void setQuotCustomerName(String quotCustomerName) {
        this.quotCustomerName = quotCustomerName;
    }

    public Date getQuotInquiryDate() {
        return quotInquiryDate;
    }

    public void setQuotInquiryDate(Date quotInquiryDate) {
        this.quotInquiryDate = quotInquiryDate;
    }

    public String getQuotProject() {
        return quotProject;
    }

    public void setQuotProject(String quotProject) {
        this.quotProject = quotProject;
    }

    public Date getQuotQuotationDate() {
        return quotQuotationDate;
    }

    public void setQuotQuotationDate(Date quotQuotationDate) {
        this.quotQuotationDate = quotQuotationDate;
    }

    public Integer getQuotMaterialsCount() {
        return quotMaterialsCount;
    }

    public void setQuotMaterialsCount(Integer quotMaterialsCount) {
        this.quotMaterialsCount = quotMaterialsCount;
    }

    public String getQuotTotalPrice() {
        return quotTotalPrice;
    }

    public void setQuotTotalPrice(String quotTotalPrice) {
        this.quotTotalPrice = quotTotalPrice;
    }

    public String getQuotCheckUserNickname() {
        return quotCheckUserNickname;
    }

    public void setQuotCheckUserNickname(String quotCheckUserNickname) {
        this.quotCheckUserNickname = quotCheckUserNickname;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    /** 去掉价差末尾多余的零，以普通数字形式返回 */
    public String getSecDiff() {
        // Null and the empty string come back unchanged, because new BigDecimal("") would throw
        // NumberFormatException.
        if (secDiff == null || secDiff.isEmpty()) {
            return secDiff;
        }
        // Any other non-numeric text, such as "abc" or a value with spaces, throws
        // NumberFormatException here, on read, since the setter accepts anything.
        BigDecimal value = new BigDecimal(secDiff);
        // Removes zeros after the last significant digit, for example 12.500 becomes 12.5 and
        // 100.00 becomes 1E+2.
        BigDecimal noZeros = value.stripTrailingZeros();
        // Plain form avoids scientific notation, so 1E+2 is returned as "100" and 12.5 as "12.5".
        String result = noZeros.toPlainString();
        return result;
    }

    /**
     * Stores the raw text with no parsing, so every call to getSecDiff parses it again, and
     * invalid text only fails when it is read.
     */
    public void setSecDiff(String secDiff) {
        this.secDiff = secDiff;
    }
}
