/*
 * Mutable record for one reading reported by a device, linked to it by equipmentId, with
 * electrical figures, four paired mode and state channels, water measurements and a phone-number
 * string. All numeric readings are Long, so any fractional value has to be scaled or rounded to a
 * whole number before it is set. Setters store values unchanged, and toString reads them back
 * through the getters.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 设备数据对象 equipment_data
 */
public class EquipmentData extends BaseEntity
{
    private static final long serialVersionUID = 1L;

    /** 唯一id */
    private Long id;

    /** 设备id */
    @Excel(name = "设备id")
    private Long equipmentId;

    /** 电压 */
    @Excel(name = "电压")
    private Long vol;

    /** 不缺相，1：缺A相，2：缺B相，3：缺C相 */
    @Excel(name = "不缺相，1：缺A相，2：缺B相，3：缺C相")
    private Long phase;

    /** 电流 */
    @Excel(name = "电流")
    private Long current;

    /** 总功率 */
    @Excel(name = "总功率")
    private Long power;

    /** 总计耗电 */
    @Excel(name = "总计耗电")
    private Long energy;

    /** 4 路模式 模式1 */
    @Excel(name = "4 路模式 模式1")
    private Long mode1;

    /** 4 路模式 模式2 */
    @Excel(name = "4 路模式 模式2")
    private Long mode2;

    /** 4 路模式 模式3 */
    @Excel(name = "4 路模式 模式3")
    private Long mode3;

    /** 4 路模式 模式4 */
    @Excel(name = "4 路模式 模式4")
    private Long mode4;

    /** 设备状态 */
    @Excel(name = "设备状态")
    private Long state;

    /** 4 路状态 状态1 */
    @Excel(name = "4 路状态 状态1")
    private Long state1;

    /** 4 路状态 状态2 */
    @Excel(name = "4 路状态 状态2")
    private Long state2;

    /** 4 路状态 状态3 */
    @Excel(name = "4 路状态 状态3")
    private Long state3;

    /** 4 路状态 状态4 */
    @Excel(name = "4 路状态 状态4")
    private Long state4;

    /** 溶氧值 */
    @Excel(name = "溶氧值")
    private Long oxy;

    /** ph数 */
    @Excel(name = "ph数")
    private Long ph;

    /** 温度 */
    @Excel(name = "温度")
    private Long temp;

    /** 水温 */
    @Excel(name = "水温")
    private Long watertemp;

    /** 设备手机号 */
    @Excel(name = "设备手机号")
    private String bind;

    public void setId(Long id)
    {
        this.id = id;
    }

    public Long getId()
    {
        return id;
    }
    /**
     * No check ties equipmentId to an existing device; any Long, including null, is stored.
     */
    public void setEquipmentId(Long equipmentId)
    {
        this.equipmentId = equipmentId;
    }

    public Long getEquipmentId()
    {
        return equipmentId;
    }
    public void setVol(Long vol)
    {
        this.vol = vol;
    }

    public Long getVol()
    {
        return vol;
    }
    /**
     * phase is a bare code: the values named for it are not enforced, so any Long is stored, and a
     * reader can meet values outside that list.
     */
    public void setPhase(Long phase)
    {
        this.phase = phase;
    }

    public Long getPhase()
    {
        return phase;
    }
    public void setCurrent(Long current)
    {
        this.current = current;
    }

    public Long getCurrent()
    {
        return current;
    }
    public void setPower(Long power)
    {
        this.power = power;
    }

    public Long getPower()
    {
        return power;
    }
    /**
     * energy is a running total; nothing here compares it with an earlier reading or rejects a
     * smaller value.
     */
    public void setEnergy(Long energy)
    {
        this.energy = energy;
    }

    public Long getEnergy()
    {
        return energy;
    }
    /**
     * mode1 through mode4 pair by index with state1 through state4, one pair per channel, so the
     * numbering has to stay aligned when a channel is added or read.
     */
    public void setMode1(Long mode1)
    {
        this.mode1 = mode1;
    }

    public Long getMode1()
    {
        return mode1;
    }
    public void setMode2(Long mode2)
    {
        this.mode2 = mode2;
    }

    public Long getMode2()
    {
        return mode2;
    }
    public void setMode3(Long mode3)
    {
        this.mode3 = mode3;
    }

    public Long getMode3()
    {
        return mode3;
    }
    public void setMode4(Long mode4)
    {
        this.mode4 = mode4;
    }

    public Long getMode4()
    {
        return mode4;
    }
    /**
     * state is the overall device status, separate from the per-channel state1 to state4 values.
     */
    public void setState(Long state)
    {
        this.state = state;
    }

    public Long getState()
    {
        return state;
    }
    public void setState1(Long state1)
    {
        this.state1 = state1;
    }

    public Long getState1()
    {
        return state1;
    }
    public void setState2(Long state2)
    {
        this.state2 = state2;
    }

    public Long getState2()
    {
        return state2;
    }
    public void setState3(Long state3)
    {
        this.state3 = state3;
    }

    public Long getState3()
    {
        return state3;
    }
    public void setState4(Long state4)
    {
        this.state4 = state4;
    }

    public Long getState4()
    {
        return state4;
    }
    /**
     * Like the other readings, oxy and ph are whole numbers here, so a reading with a decimal part
     * cannot be held as is.
     */
    public void setOxy(Long oxy)
    {
        this.oxy = oxy;
    }

    public Long getOxy()
    {
        return oxy;
    }
    public void setPh(Long ph)
    {
        this.ph = ph;
    }

    public Long getPh()
    {
        return ph;
    }
    public void setTemp(Long temp)
    {
        this.temp = temp;
    }

    public Long getTemp()
    {
        return temp;
    }
    /**
     * temp and watertemp are set independently and are never compared with each other.
     */
    public void setWatertemp(Long watertemp)
    {
        this.watertemp = watertemp;
    }

    public Long getWatertemp()
    {
        return watertemp;
    }
    /**
     * bind is kept as a String, so leading zeros or a plus sign in a phone number survive, which a
     * Long field would lose.
     */
    public void setBind(String bind)
    {
        this.bind = bind;
    }

    public String getBind()
    {
        return bind;
    }

    /**
     * Prints every field of this class plus updateBy and updateTime from BaseEntity, but not
     * createBy or createTime; bind is printed after the update fields.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("equipmentId", getEquipmentId())
            .append("vol", getVol())
            .append("phase", getPhase())
            .append("current", getCurrent())
            .append("power", getPower())
            .append("energy", getEnergy())
            .append("mode1", getMode1())
            .append("mode2", getMode2())
            .append("mode3", getMode3())
            .append("mode4", getMode4())
            .append("state", getState())
            .append("state1", getState1())
            .append("state2", getState2())
            .append("state3", getState3())
            .append("state4", getState4())
            .append("oxy", getOxy())
            .append("ph", getPh())
            .append("temp", getTemp())
            .append("watertemp", getWatertemp())
            .append("updateBy", getUpdateBy())
            .append("updateTime", getUpdateTime())
            .append("bind", getBind())
            .toString();
    }
}
