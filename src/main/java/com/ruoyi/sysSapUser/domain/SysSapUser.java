/*
 * Holds one mapping between an SAP account and a system account, plus the system account's area
 * (pianqu). It extends BaseEntity for the shared entity fields. Every field except sapUserId
 * carries an @Excel name, so sapUserId is the one field left without an export heading. Access
 * goes only through plain getters and setters with no validation, so null values are stored as
 * given.
 */
package com.ruoyi.sysSapUser.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 用户SAP对象 sys_sap_user
 *
 */
public class SysSapUser extends BaseEntity {

    /**
     * Fixes the serialization version so that serialized instances stay compatible while this
     * value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 用户ID
     */
    private String sapUserId;

    /** SAP账户 */
    @Excel(name = "SAP账户")
    private String sapUserBm;

    /** SAP账户名称 */
    @Excel(name = "SAP账户名称")
    private String sapUserName;

    /** 系统账户 */
    @Excel(name = "系统账户")
    private String sysUserName;

    /** 系统账户名称 */
    @Excel(name = "系统账户名称")
    private String sysUserNickName;

    /** 系统账户所在片区 */
    @Excel(name = "片区")
    private String sysUserPianqu;

    public void setSapUserId(String sapUserId)
    {
        this.sapUserId = sapUserId;
    }

    public String getSapUserId()
    {
        return sapUserId;
    }

    public void setSapUserBm(String sapUserBm)
    {
        this.sapUserBm = sapUserBm;
    }

    public String getSapUserBm()
    {
        return sapUserBm;
    }

    public void setSapUserName(String sapUserName)
    {
        this.sapUserName = sapUserName;
    }

    public String getSapUserName()
    {
        return sapUserName;
    }

    public void setSysUserName(String sysUserName)
    {
        this.sysUserName = sysUserName;
    }

    public String getSysUserName()
    {
        return sysUserName;
    }

    public void setSysUserNickName(String sysUserNickName)
    {
        this.sysUserNickName = sysUserNickName;
    }

    public String getSysUserNickName()
    {
        return sysUserNickName;
    }

    /**
     * Area accessors, written in a different brace style from the others but working the same way.
     */
    public String getSysUserPianqu() {
        return sysUserPianqu;
    }

    public void setSysUserPianqu(String sysUserPianqu) {
        this.sysUserPianqu = sysUserPianqu;
    }

    @Override
    public String toString() {
        // MULTI_LINE_STYLE prints each appended field on its own line. Only five fields are
        // appended, so sysUserPianqu does not appear in this output.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
                .append("sapUserId", getSapUserId())
                .append("sapUserBm", getSapUserBm())
                .append("sapUserName", getSapUserName())
                .append("sysUserName", getSysUserName())
                .append("sysUserNickName", getSysUserNickName())
            .toString();
    }
}
