/*
 * Mutable record for one device tied to a fishpond, holding its identifiers, type code, service
 * and billing dates, owner, alarm settings and a delete flag, plus the audit fields from
 * BaseEntity. Every setter stores its argument as given. Codes such as machineType, alarmMode,
 * alarmType and del are kept raw and are never checked or parsed here. toString gathers all of
 * these values through the getters.
 */
package com.ruoyi.system.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 设备对象 equipment
 */
public class Equipment extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    private Long id;

    /** 鱼塘id */
    @Excel(name = "鱼塘id")
    private Long fishpondId;

    /** 机器码 */
    private String machineCode;

    /** 机器名 */
    @Excel(name = "机器名")
    private String machineName;

    /** 机器类型 1增氧 2投料 3风扇 4测氧仪 5PH检测仪 6鱼塘控制器 */
    @Excel(name = "机器类型 1增氧 2投料 3风扇 4测氧仪 5PH检测仪 6鱼塘控制器")
    private Long machineType;

    /** IMEI */
    @Excel(name = "IMEI")
    private String IMEI;

    /** ICCID */
    @Excel(name = "ICCID")
    private String ICCID;

    /** 硬件型号 */
    @Excel(name = "硬件型号")
    private String hardmodel;

    /** 服务到期日期(也叫截止日期=入库+3年) */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "服务到期日期(也叫截止日期=入库+3年)", width = 30, dateFormat = "yyyy-MM-dd")
    private Date overDate;

    /** 首次绑定日期 */
    @Excel(name = "首次绑定日期", readConverterExp = "激=活日期")
    private Date firstBindDate;

    /** 计费结束日期，和first_bind_date相对应 */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "计费结束日期，和first_bind_date相对应", width = 30, dateFormat = "yyyy-MM-dd")
    private Date endBindDate;

    /** 负责人id */
    @Excel(name = "负责人id")
    private Long userId;

    /** 告警方式 1手机短信 2微信语音 3电话通知 可通过,来表示多个类型 */
    @Excel(name = "告警方式 1手机短信 2微信语音 3电话通知 可通过,来表示多个类型")
    private String alarmMode;

    /** 告警类型 1因子超标 2水面异常 3非法闯入 4电网预警 可通过,表示多个 */
    @Excel(name = "告警类型 1因子超标 2水面异常 3非法闯入 4电网预警 可通过,表示多个")
    private String alarmType;

    /** 数据库状态 0已删除 1存在 */
    @Excel(name = "数据库状态 0已删除 1存在")
    private Long del;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }
    public void setFishpondId(Long fishpondId)
    {
        this.fishpondId = fishpondId;
    }

    public Long getFishpondId()
    {
        return fishpondId;
    }
    public void setMachineCode(String machineCode)
    {
        this.machineCode = machineCode;
    }

    public String getMachineCode()
    {
        return machineCode;
    }
    public void setMachineName(String machineName)
    {
        this.machineName = machineName;
    }

    public String getMachineName()
    {
        return machineName;
    }
    /**
     * Takes any Long; the listed machineType values are not enforced, so an out-of-range code or
     * null is stored as is.
     */
    public void setMachineType(Long machineType)
    {
        this.machineType = machineType;
    }

    public Long getMachineType()
    {
        return machineType;
    }
    /**
     * The accessor names keep the upper-case field spelling, giving getIMEI and getICCID;
     * bean-based tools derive property names from these accessors, so renaming them changes those
     * names.
     */
    public void setIMEI(String IMEI)
    {
        this.IMEI = IMEI;
    }

    public String getIMEI()
    {
        return IMEI;
    }
    public void setICCID(String ICCID)
    {
        this.ICCID = ICCID;
    }

    public String getICCID()
    {
        return ICCID;
    }
    public void setHardmodel(String hardmodel)
    {
        this.hardmodel = hardmodel;
    }

    public String getHardmodel()
    {
        return hardmodel;
    }
    /**
     * Nothing here derives overDate from another date; it holds exactly the value passed in. Its
     * JSON form uses yyyy-MM-dd, which drops the time of day.
     */
    public void setOverDate(Date overDate)
    {
        this.overDate = overDate;
    }

    public Date getOverDate()
    {
        return overDate;
    }
    public void setFirstBindDate(Date firstBindDate)
    {
        this.firstBindDate = firstBindDate;
    }

    public Date getFirstBindDate()
    {
        return firstBindDate;
    }
    public void setEndBindDate(Date endBindDate)
    {
        this.endBindDate = endBindDate;
    }

    public Date getEndBindDate()
    {
        return endBindDate;
    }
    public void setUserId(Long userId)
    {
        this.userId = userId;
    }

    public Long getUserId()
    {
        return userId;
    }
    /**
     * alarmMode is a single String that may hold several comma-separated codes; this class neither
     * splits nor checks them, so an empty string or null is kept unchanged.
     */
    public void setAlarmMode(String alarmMode)
    {
        this.alarmMode = alarmMode;
    }

    public String getAlarmMode()
    {
        return alarmMode;
    }
    /**
     * alarmType uses the same comma-separated String form as alarmMode; for example "1,3" holds
     * two codes, and nothing here validates either one.
     */
    public void setAlarmType(String alarmType)
    {
        this.alarmType = alarmType;
    }

    public String getAlarmType()
    {
        return alarmType;
    }
    /**
     * del is a delete marker stored as a Long; setting it removes nothing, and null is accepted.
     */
    public void setDel(Long del)
    {
        this.del = del;
    }

    public Long getDel()
    {
        return del;
    }

    /**
     * Lists this class's fields and the four BaseEntity audit values one per line, with del
     * printed last, after the audit fields.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("fishpondId", getFishpondId())
            .append("machineCode", getMachineCode())
            .append("machineName", getMachineName())
            .append("machineType", getMachineType())
            .append("IMEI", getIMEI())
            .append("ICCID", getICCID())
            .append("hardmodel", getHardmodel())
            .append("overDate", getOverDate())
            .append("firstBindDate", getFirstBindDate())
            .append("endBindDate", getEndBindDate())
            .append("userId", getUserId())
            .append("alarmMode", getAlarmMode())
            .append("alarmType", getAlarmType())
            .append("createBy", getCreateBy())
            .append("createTime", getCreateTime())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .append("del", getDel())
            .toString();
    }
}
