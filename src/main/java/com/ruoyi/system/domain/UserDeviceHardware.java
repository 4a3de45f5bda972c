/*
 * Holds one snapshot of a device's hardware, system, locale, network and integrity readings, keyed
 * by a user id, as a mutable bean with paired getters and setters for every field. Each reading
 * except id is a String, so whatever text the caller passes, including null or an empty string, is
 * stored unchanged, and any numeric or yes/no meaning must be parsed by the reader. The @Excel
 * names give each annotated field a column header; id carries none. toString reads every value
 * back through the getters and adds the create and update times inherited from BaseEntity.
 */
package com.ruoyi.system.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 设备信息对象
 */
public class UserDeviceHardware extends BaseEntity
{
    /**
     * Stream version id for Java serialization, used if the class is serializable through
     * BaseEntity; keeping it fixed lets data written before a compatible field change still be
     * read, with added fields left null.
     */
    private static final long serialVersionUID = 1L;

    /** id */
    private Integer id;

    /** 用户id */
    @Excel(name = "用户id")
    private String userId;

    /** 呼叫的无线电的类型  GSM/... */
    @Excel(name = "呼叫的无线电的类型 GSM/...")
    private String phoneType;

    /** 硬件序列号 */
    @Excel(name = "硬件序列号")
    private String serial;

    /** 系统编译时间 */
    @Excel(name = "系统编译时间")
    private String productionDate;

    /** 操作系统 */
    @Excel(name = "操作系统")
    private String operatingSystem;

    /** 应用版本号 */
    @Excel(name = "应用版本号")
    private String versionCode;

    /** 应用版本名称 */
    @Excel(name = "应用版本名称")
    private String versionName;

    /** android id */
    @Excel(name = "android id")
    private String androidId;

    /** 运营商名称 */
    @Excel(name = "运营商名称")
    private String telephony;

    /** 是否vpn */
    @Excel(name = "是否vpn")
    private String isVpn;

    /** 是否使用代理 */
    @Excel(name = "是否使用代理")
    private String isProxyPort;

    /** 是否开启 debug 调试 */
    @Excel(name = "是否开启 debug 调试")
    private String isDebug;

    /** sim卡状态 */
    @Excel(name = "sim卡状态")
    private String simState;

    /** 是否越狱 */
    @Excel(name = "是否越狱")
    private String root;

    /** 物理尺寸 */
    @Excel(name = "物理尺寸")
    private String physicalSize;

    /** 语言环境语⾔的名称 */
    @Excel(name = "语言环境语\u2f94的名称")
    private String displayLanguage;

    /** 语言环境的三字母缩写 */
    @Excel(name = "语言环境的三字母缩写")
    private String iso3Language;

    /** 此地区的国家/地区的缩写 */
    @Excel(name = "此地区的国家/地区的缩写")
    private String iso3Country;

    /** 网络运营商名称 */
    @Excel(name = "网络运营商名称")
    private String networkOperatorName;

    /** 网络类型 */
    @Excel(name = "网络类型")
    private String networkType;

    /** 时区的 ID */
    @Excel(name = "时区的 ID")
    private String timeZoneId;

    /** 开机时间到现在的毫秒数 */
    @Excel(name = "开机时间到现在的毫秒数")
    private String elapsedRealtime;

    /** 传感器信息 */
    @Excel(name = "传感器信息")
    private String sensorList;

    /** 最后一次启动时间 */
    @Excel(name = "最后一次启动时间")
    private String lastBootTime;

    /** 是否 root */
    @Excel(name = "是否 root")
    private String rootJailbreak;

    /** 连接到设备的键盘的种类 */
    @Excel(name = "连接到设备的键盘的种类")
    private String keyboard;

    /** 是否为模拟器 */
    @Excel(name = "是否为模拟器")
    private String isSimulator;

    /** 手机的信号强度 */
    @Excel(name = "手机的信号强度")
    private String dbm;

    /** sdkVersion */
    @Excel(name = "sdkVersion")
    private String sdkVersion;

    /**
     * Takes a boxed Integer, so null can be stored and getId then returns null; unboxing that into
     * an int throws NullPointerException.
     */
    public void setId(Integer id) 
    {
        this.id = id;
    }

    public Integer getId() 
    {
        return id;
    }
    /**
     * The user link is text while id is an Integer, so lookups by user compare strings; no
     * trimming or validation happens here.
     */
    public void setUserId(String userId) 
    {
        this.userId = userId;
    }

    public String getUserId() 
    {
        return userId;
    }
    public void setPhoneType(String phoneType) 
    {
        this.phoneType = phoneType;
    }

    public String getPhoneType() 
    {
        return phoneType;
    }
    public void setSerial(String serial) 
    {
        this.serial = serial;
    }

    public String getSerial() 
    {
        return serial;
    }
    /**
     * Build time is kept as free text rather than a date type, so no format is enforced and
     * parsing is left to the reader.
     */
    public void setProductionDate(String productionDate) 
    {
        this.productionDate = productionDate;
    }

    public String getProductionDate() 
    {
        return productionDate;
    }
    public void setOperatingSystem(String operatingSystem) 
    {
        this.operatingSystem = operatingSystem;
    }

    public String getOperatingSystem() 
    {
        return operatingSystem;
    }
    public void setVersionCode(String versionCode) 
    {
        this.versionCode = versionCode;
    }

    public String getVersionCode() 
    {
        return versionCode;
    }
    public void setVersionName(String versionName) 
    {
        this.versionName = versionName;
    }

    public String getVersionName() 
    {
        return versionName;
    }
    /**
     * Stored exactly as given; nothing here checks its length or that it is unique across rows.
     */
    public void setAndroidId(String androidId) 
    {
        this.androidId = androidId;
    }

    public String getAndroidId() 
    {
        return androidId;
    }
    public void setTelephony(String telephony) 
    {
        this.telephony = telephony;
    }

    public String getTelephony() 
    {
        return telephony;
    }
    /**
     * Like isProxyPort, isDebug, root, rootJailbreak and isSimulator, this flag is a String rather
     * than a boolean, so "true", "1" and null are all kept as given; compare by content with
     * equals, not with ==.
     */
    public void setIsVpn(String isVpn) 
    {
        this.isVpn = isVpn;
    }

    public String getIsVpn() 
    {
        return isVpn;
    }
    public void setIsProxyPort(String isProxyPort) 
    {
        this.isProxyPort = isProxyPort;
    }

    public String getIsProxyPort() 
    {
        return isProxyPort;
    }
    public void setIsDebug(String isDebug) 
    {
        this.isDebug = isDebug;
    }

    public String getIsDebug() 
    {
        return isDebug;
    }
    public void setSimState(String simState) 
    {
        this.simState = simState;
    }

    public String getSimState() 
    {
        return simState;
    }
    public void setRoot(String root) 
    {
        this.root = root;
    }

    public String getRoot() 
    {
        return root;
    }
    public void setPhysicalSize(String physicalSize) 
    {
        this.physicalSize = physicalSize;
    }

    public String getPhysicalSize() 
    {
        return physicalSize;
    }
    /**
     * No encoding or normalisation is applied, so the language name is stored in whatever form the
     * caller sent.
     */
    public void setDisplayLanguage(String displayLanguage) 
    {
        this.displayLanguage = displayLanguage;
    }

    public String getDisplayLanguage() 
    {
        return displayLanguage;
    }
    public void setIso3Language(String iso3Language) 
    {
        this.iso3Language = iso3Language;
    }

    public String getIso3Language() 
    {
        return iso3Language;
    }
    public void setIso3Country(String iso3Country) 
    {
        this.iso3Country = iso3Country;
    }

    public String getIso3Country() 
    {
        return iso3Country;
    }
    public void setNetworkOperatorName(String networkOperatorName) 
    {
        this.networkOperatorName = networkOperatorName;
    }

    public String getNetworkOperatorName() 
    {
        return networkOperatorName;
    }
    public void setNetworkType(String networkType) 
    {
        this.networkType = networkType;
    }

    public String getNetworkType() 
    {
        return networkType;
    }
    public void setTimeZoneId(String timeZoneId) 
    {
        this.timeZoneId = timeZoneId;
    }

    public String getTimeZoneId() 
    {
        return timeZoneId;
    }
    /**
     * A millisecond count held as text; comparing or sorting these as strings goes by characters,
     * so "900" sorts after "1200", and they must be parsed to long before numeric use.
     */
    public void setElapsedRealtime(String elapsedRealtime) 
    {
        this.elapsedRealtime = elapsedRealtime;
    }

    public String getElapsedRealtime() 
    {
        return elapsedRealtime;
    }
    /**
     * The whole sensor list sits in one String, so its inner structure is whatever encoding the
     * writer chose and is not checked here.
     */
    public void setSensorList(String sensorList) 
    {
        this.sensorList = sensorList;
    }

    public String getSensorList() 
    {
        return sensorList;
    }
    public void setLastBootTime(String lastBootTime) 
    {
        this.lastBootTime = lastBootTime;
    }

    public String getLastBootTime() 
    {
        return lastBootTime;
    }
    public void setRootJailbreak(String rootJailbreak) 
    {
        this.rootJailbreak = rootJailbreak;
    }

    public String getRootJailbreak() 
    {
        return rootJailbreak;
    }
    public void setKeyboard(String keyboard) 
    {
        this.keyboard = keyboard;
    }

    public String getKeyboard() 
    {
        return keyboard;
    }
    public void setIsSimulator(String isSimulator) 
    {
        this.isSimulator = isSimulator;
    }

    public String getIsSimulator() 
    {
        return isSimulator;
    }
    /**
     * Signal strength as text; a negative reading such as "-85" keeps its sign in the string and
     * needs parsing before any arithmetic.
     */
    public void setDbm(String dbm) 
    {
        this.dbm = dbm;
    }

    public String getDbm() 
    {
        return dbm;
    }
    public void setSdkVersion(String sdkVersion) 
    {
        this.sdkVersion = sdkVersion;
    }

    public String getSdkVersion() 
    {
        return sdkVersion;
    }

    /**
     * Builds a multi-line dump through commons-lang ToStringBuilder, one name=value line per
     * entry, with null values printed as <null>; values come through the getters, so overriding a
     * getter changes this output too.
     */
    @Override
    public String toString() {
        // Entries are listed by hand, so a field added to the class is missing from the dump until
        // it is appended here.
        return new ToStringBuilder(this,ToStringStyle.MULTI_LINE_STYLE)
            .append("id", getId())
            .append("userId", getUserId())
            .append("phoneType", getPhoneType())
            .append("serial", getSerial())
            .append("productionDate", getProductionDate())
            .append("operatingSystem", getOperatingSystem())
            .append("versionCode", getVersionCode())
            .append("versionName", getVersionName())
            .append("androidId", getAndroidId())
            .append("telephony", getTelephony())
            .append("isVpn", getIsVpn())
            .append("isProxyPort", getIsProxyPort())
            .append("isDebug", getIsDebug())
            .append("simState", getSimState())
            .append("root", getRoot())
            .append("physicalSize", getPhysicalSize())
            .append("displayLanguage", getDisplayLanguage())
            .append("iso3Language", getIso3Language())
            .append("iso3Country", getIso3Country())
            .append("networkOperatorName", getNetworkOperatorName())
            .append("networkType", getNetworkType())
            .append("timeZoneId", getTimeZoneId())
            .append("elapsedRealtime", getElapsedRealtime())
            .append("sensorList", getSensorList())
            .append("lastBootTime", getLastBootTime())
            .append("rootJailbreak", getRootJailbreak())
            .append("keyboard", getKeyboard())
            .append("isSimulator", getIsSimulator())
            .append("dbm", getDbm())
            .append("sdkVersion", getSdkVersion())
            .append("createTime", getCreateTime())
            .append("updateTime", getUpdateTime())
            .toString();
    }
}
