/*
 * Lombok data holder for a loan product: amount, number of terms, days per term, an ENABLE/DISABLE
 * status, and the interest, service, tax (gstRate) and overdue fee rates. Amounts and rates are
 * BigDecimal, so arithmetic on them avoids binary floating-point rounding. Equality ignores
 * BaseEntity fields.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 产品信息对象 t_product_info
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ProductInfo extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Integer id;

    /** 产品id */
    @Excel(name = "产品id")
    private String productId;

    /** 产品名称 */
    @Excel(name = "产品名称")
    private String productName;

    /** 借款金额 */
    @Excel(name = "借款金额")
    private BigDecimal amount;

    /** 期数 */
    @Excel(name = "期数")
    private Integer term;

    /** 每期天数 */
    @Excel(name = "每期天数")
    private Integer days;

    /** 利率 */
    @Excel(name = "利率")
    private BigDecimal interestRate;

    /** 服务费率 */
    @Excel(name = "服务费率")
    private BigDecimal serviceRate;

    /** 税率 */
    @Excel(name = "税率")
    private BigDecimal gstRate;

    /** 逾期费率 */
    @Excel(name = "逾期费率")
    private BigDecimal overdueFeeRate;

    /** 状态 ENABLE/DISABLE */
    @Excel(name = "状态")
    private String status;
}
