/*
 * Holds one registered company record as plain String properties: id, salesman account and name,
 * company name, tax number, state and two permission flags, plus the common fields inherited from
 * BaseEntity. Every property except regId carries an @Excel column name, and the state and both
 * permission flags also name a dictionary type for their stored codes. The service fills in the
 * inherited create and update times, and it uses regId together with regTax to test whether a tax
 * number is unique.
 */
package com.ruoyi.registeredCompany.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

/**
 * 注册公司对象
 * 
 */
public class RegisteredCompany extends BaseEntity
{
    /**
     * Fixed version id for Java serialization; changing it stops instances serialized earlier from
     * being read back.
     */
    private static final long serialVersionUID = 1L;

    /** 公司id */
    private String regId;

    /** 业务员账号 */
    @Excel(name = "业务员账号")
    private String regSalesmanCode;

    /** 业务员 */
    @Excel(name = "业务员")
    private String regSalesmanName;

    /** 注册公司 */
    @Excel(name = "注册公司")
    private String regCompany;

    /** 税号 */
    @Excel(name = "税号")
    private String regTax;

    /** 状态 */
    @Excel(name = "状态", dictType = "common_state")
    private String regState;

    /**
     * 是否允许特批报价
     */
    @Excel(name = "是否允许特批报价" , dictType = "allow_tp_state")
    private String regAllowTpState;

    /**
     * 是否允许询价
     */
    @Excel(name = "是否允许询价" , dictType = "allow_quot_state")
    private String regAllowQuotState;

    /**
     * A null regId marks a record that has not been saved yet; the tax uniqueness check treats it
     * as "-1", so any existing holder of the tax number counts as a clash.
     */
    public void setRegId(String regId) 
    {
        this.regId = regId;
    }

    public String getRegId() 
    {
        return regId;
    }
    public void setRegSalesmanCode(String regSalesmanCode) 
    {
        this.regSalesmanCode = regSalesmanCode;
    }

    public String getRegSalesmanCode() 
    {
        return regSalesmanCode;
    }
    public void setRegSalesmanName(String regSalesmanName) 
    {
        this.regSalesmanName = regSalesmanName;
    }

    public String getRegSalesmanName() 
    {
        return regSalesmanName;
    }
    public void setRegCompany(String regCompany) 
    {
        this.regCompany = regCompany;
    }

    public String getRegCompany() 
    {
        return regCompany;
    }
    public void setRegTax(String regTax) 
    {
        this.regTax = regTax;
    }

    public String getRegTax() 
    {
        return regTax;
    }
    public void setRegState(String regState) 
    {
        this.regState = regState;
    }

    public String getRegState() 
    {
        return regState;
    }

    public String getRegAllowTpState() {
        return regAllowTpState;
    }

    public void setRegAllowTpState(String regAllowTpState) {
        this.regAllowTpState = regAllowTpState;
    }

    public String getRegAllowQuotState() {
        return regAllowQuotState;
    }

    public void setRegAllowQuotState(String regAllowQuotState) {
        this.regAllowQuotState = regAllowQuotState;
    }
}
