/*
 * Holds a snapshot of one device: its identity (id, code, name, IMEI), its type code and online
 * state, electrical readings, four switch channels with their run states, an oxygen-machine state
 * and water-quality readings. No field is computed or checked in this class; each is set and read
 * as is, and all start null. Which readings apply to a device depends on machineType, as the
 * comment on that field describes.
 */
package com.ruoyi.system.domain.vo;

/**
 * Every numeric field except machineState is a Long, so each holds whole numbers only.
 */
public class StatisticsTheMachineVO
{

    /**
     * A numeric identifier, separate from the String machineCode; nothing in this class ties the
     * two together.
     */
    private Long id;

    /**
     * 设备编号
     */
    private String machineCode;

    /**
     * 0: 智能开关
     * 1: 制氧
     * 2: 绞笼
     * 3: 投食
     * 4: 水质监测
     * 5: 巡航船
     * 6:电表
     * ********************************************************************************************************
     * 离线状态
     * (所有类型)
     * 0: 离线
     * 1: 在线
     * ****************************************************
     * 开关量 开关量 1: （状态有：开启、关闭、离线）
     * 开关量 开关量 2: （状态有：开启、关闭、离线）
     * 开关量 开关量 3: （状态有：开启、关闭、离线）
     * 开关量 开关量 4: （状态有：开启、关闭、离线）
     * ****************************************************
     * 制氧机状态 状态 0: 开启
     * 制氧机状态 状态 1: 关闭
     * 制氧机状态 状态 2: 离线
     * 故障状态 状态 0: 正常
     * 故障状态 状态 1: 故障
     * ****************************************************
     * 八合一数据
     * 溶氧 溶氧 -1
     * pH （6-9）
     * 气温
     * 水温
     * ********************************************************************************************************
     */
    private Long machineType;

    /**
     * 设备名称
     */
    private String machineName;

    /**
     * 设备状态：0：离线；1：在线
     */
    private Integer machineState;

    /**
     * 电压
     */
    private Long vol;

    /**
     * 相位
     */
    private Long phase;

    /**
     * 电流
     */
    private Long current;

    /**
     * 功率
     */
    private Long power;

    /**
     * 实时用电量
     */
    private Long energy;

    /**
     * 开关量1状态
     */
    private Long mode1;

    /**
     * 开关量2状态
     */
    private Long mode2;

    /**
     * 开关量3状态
     */
    private Long mode3;

    /**
     * 开关量4状态
     */
    private Long mode4;

    /**
     * 制氧机状态：0开启,1关闭,2离线
     */
    private Long state;

    /**
     * 运行状态：0：正常；1：故障
     */
    private Long state1;

    /**
     * 运行状态：0：正常；1：故障
     */
    private Long state2;

    /**
     * 运行状态：0：正常；1：故障
     */
    private Long state3;

    /**
     * 运行状态：0：正常；1：故障
     */
    private Long state4;

    /**
     * 溶氧
     */
    private Long oxy;

    /**
     * ph
     */
    private Long ph;

    /**
     * 空气温度
     */
    private Long temp;

    /**
     * 水温
     */
    private Long watertemp;

    /**
     * IMEI
     */
    private String IMEI;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public Long getMachineType() {
        return machineType;
    }

    public void setMachineType(Long machineType) {
        this.machineType = machineType;
    }

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    /**
     * machineState is the only Integer status, while the switch and run states are Long. Compare
     * them with equals or after unboxing, because == on two boxed values compares references.
     */
    public Integer getMachineState() {
        return machineState;
    }

    public void setMachineState(Integer machineState) {
        this.machineState = machineState;
    }

    /**
     * vol, phase, current, power and energy are the electrical readings. Each is an independent
     * Long with no unit fixed in this class.
     */
    public Long getVol() {
        return vol;
    }

    public void setVol(Long vol) {
        this.vol = vol;
    }

    public Long getPhase() {
        return phase;
    }

    public void setPhase(Long phase) {
        this.phase = phase;
    }

    public Long getCurrent() {
        return current;
    }

    public void setCurrent(Long current) {
        this.current = current;
    }

    public Long getPower() {
        return power;
    }

    public void setPower(Long power) {
        this.power = power;
    }

    public Long getEnergy() {
        return energy;
    }

    public void setEnergy(Long energy) {
        this.energy = energy;
    }

    /**
     * mode1 to mode4 are four parallel switch channels. Each may be null on its own, and nothing
     * here keeps them consistent with state1 to state4.
     */
    public Long getMode1() {
        return mode1;
    }

    public void setMode1(Long mode1) {
        this.mode1 = mode1;
    }

    public Long getMode2() {
        return mode2;
    }

    public void setMode2(Long mode2) {
        this.mode2 = mode2;
    }

    public Long getMode3() {
        return mode3;
    }

    public void setMode3(Long mode3) {
        this.mode3 = mode3;
    }

    public Long getMode4() {
        return mode4;
    }

    public void setMode4(Long mode4) {
        this.mode4 = mode4;
    }

    /**
     * Per the field comments, state uses a three-value open, closed and offline coding, while
     * state1 to state4 use a two-value normal and fault coding. The same number therefore means
     * different things: 1 is closed in state but fault in state1.
     */
    public Long getState() {
        return state;
    }

    public void setState(Long state) {
        this.state = state;
    }

    /**
     * Same two-value coding as state2 to state4; a value outside 0 and 1 is stored without
     * complaint.
     */
    public Long getState1() {
        return state1;
    }

    public void setState1(Long state1) {
        this.state1 = state1;
    }

    public Long getState2() {
        return state2;
    }

    public void setState2(Long state2) {
        this.state2 = state2;
    }

    public Long getState3() {
        return state3;
    }

    public void setState3(Long state3) {
        this.state3 = state3;
    }

    public Long getState4() {
        return state4;
    }

    public void setState4(Long state4) {
        this.state4 = state4;
    }

    /**
     * oxy, ph, temp and watertemp are the water-quality readings, each a Long with whole numbers
     * only.
     */
    public Long getOxy() {
        return oxy;
    }

    public void setOxy(Long oxy) {
        this.oxy = oxy;
    }

    public Long getPh() {
        return ph;
    }

    public void setPh(Long ph) {
        this.ph = ph;
    }

    public Long getTemp() {
        return temp;
    }

    public void setTemp(Long temp) {
        this.temp = temp;
    }

    public Long getWatertemp() {
        return watertemp;
    }

    public void setWatertemp(Long watertemp) {
        this.watertemp = watertemp;
    }

    /**
     * The getIMEI and setIMEI names, not the field name, decide the bean property name that
     * reflection-based mappers such as Jackson see.
     */
    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }
}
