/*
 * Stores one bank card tied to a user: holder name, card number, IFSC code and a default flag, all
 * as Strings. The class only holds values and builds a toString. It does not check the card number
 * or IFSC format, and it does not ensure that a user has just one default card.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户银行卡对象 t_user_bank_card
 */
public class UserBankCard extends BaseEntity
{
    /**
     * Constant serialization id; changing it invalidates previously serialized copies.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 持卡人姓名 */
    @Excel(name = "持卡人姓名")
    private String fullName;

    /** 银行卡号 */
    @Excel(name = "银行卡号")
    private String cardNo;

    /** ifsc编码 */
    @Excel(name = "ifsc编码")
    private String ifscCode;

    /** 是否默认卡(1是 0否) */
    @Excel(name = "是否默认卡(1是 0否)")
    private String isDefault;

    public void setId(Integer id)
    {
        this.id = id;
    }

    public Integer getId()
    {
        return id;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    public String getFullName()
    {
        return fullName;
    }

    public void setCardNo(String cardNo)
    {
        this.cardNo = cardNo;
    }

    public String getCardNo()
    {
        return cardNo;
    }

    public void setIfscCode(String ifscCode)
    {
        this.ifscCode = ifscCode;
    }

    public String getIfscCode()
    {
        return ifscCode;
    }

    /**
     * Per the field's header, "1" marks the default card and "0" any other. The setter accepts any
     * string, including null, so readers should compare against "1" rather than assume two values.
     */
    public void setIsDefault(String isDefault)
    {
        this.isDefault = isDefault;
    }

    public String getIsDefault()
    {
        return isDefault;
    }

    @Override
    public String toString() {
        // Emits each field by name in declaration order, then the inherited createTime and
        // updateTime; null values print as <null>.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("fullName", getFullName())
            .append("cardNo", getCardNo())
            .append("ifscCode", getIfscCode())
            .append("isDefault", getIsDefault())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
