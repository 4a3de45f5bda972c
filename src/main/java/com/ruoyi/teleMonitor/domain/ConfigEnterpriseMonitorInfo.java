package com.ruoyi.teleMonitor.domain;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.util.Date;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 企业管理对象
 */
public class ConfigEnterpriseMonitorInfo extends BaseEntity {
    /**
     * Row of the enterprise account table; BaseEntity supplies the shared fields, such as
     * updateTime, that toString reads. Keep the UID at 1L, because changing it stops instances
     * serialized earlier from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id
     */
    private Long id;

    /**
     * 账号
     */
    @Excel(name = "账号")
    private String account;

    /**
     * 账号公钥
     */
    private String accountAccesskey;

    /**
     * 账号密钥
     */
    private String accountAccesssecretkey;

    /**
     * 账号公钥
     */
    private String accountAccesskeyMi;

    /**
     * 账号密钥
     */
    private String accountAccesssecretkeyMi;

    /**
     * 所属项目
     */
    @Excel(name = "所属项目")
    private String projectName;

    /**
     * 群组ID
     */
    @Excel(name = "群组ID")
    private Long groupId;

    /**
     * 群组chatId
     */
    @Excel(name = "群组chatId")
    private String chatId;

    /**
     * 机器人token
     */
    @Excel(name = "机器人token")
    private String botToken;

    /**
     * 账号类型
     */
    @Excel(name = "账号类型")
    private Integer accountType;

    /**
     * 到期天数
     */
    @Excel(name = "到期天数")
    private Long dueDay;

    /**
     * 到期日期
     */
    @JsonFormat(pattern = "yyyy-MM-dd")
    @Excel(name = "到期日期", width = 30, dateFormat = "yyyy-MM-dd")
    private Date dueTime;

    /**
     * 提醒开关
     */
    @Excel(name = "提醒开关")
    private Integer openSwitch;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }

    public void setAccountAccesskey(String accountAccesskey) {
        this.accountAccesskey = accountAccesskey;
    }

    public String getAccountAccesskey() {
        return accountAccesskey;
    }

    public void setAccountAccesssecretkey(String accountAccesssecretkey) {
        this.accountAccesssecretkey = accountAccesssecretkey;
    }

    public String getAccountAccesssecretkey() {
        return accountAccesssecretkey;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setDueDay(Long dueDay) {
        this.dueDay = dueDay;
    }

    public Long getDueDay() {
        return dueDay;
    }

    /**
     * JSON and Excel both format this value as yyyy-MM-dd, so a time of 18:30 comes out as the
     * date alone. The Date is kept by reference, so later changes to the caller's object show up
     * here.
     */
    public void setDueTime(Date dueTime) {
        this.dueTime = dueTime;
    }

    public Date getDueTime() {
        return dueTime;
    }

    /**
     * This may be null when the value is unset, and unboxing a null to int throws.
     */
    public void setOpenSwitch(Integer openSwitch) {
        this.openSwitch = openSwitch;
    }

    public Integer getOpenSwitch() {
        return openSwitch;
    }

    public String getAccountAccesskeyMi() {
        return accountAccesskeyMi;
    }

    public void setAccountAccesskeyMi(String accountAccesskeyMi) {
        this.accountAccesskeyMi = accountAccesskeyMi;
    }

    public String getAccountAccesssecretkeyMi() {
        return accountAccesssecretkeyMi;
    }

    public void setAccountAccesssecretkeyMi(String accountAccesssecretkeyMi) {
        this.accountAccesssecretkeyMi = accountAccesssecretkeyMi;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getBotToken() {
        return botToken;
    }

    public void setBotToken(String botToken) {
        this.botToken = botToken;
    }

    /**
     * Prints only the fields appended below, one per line. chatId, botToken, the two Mi fields and
     * createTime are not appended, so they never appear in this output. A new field shows up here
     * only if it is added to this chain.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("account", getAccount())
                .append("accountAccesskey", getAccountAccesskey())
                .append("accountAccesssecretkey", getAccountAccesssecretkey())
                .append("projectName", getProjectName())
                .append("groupId", getGroupId())
                .append("accountType", getAccountType())
                .append("dueDay", getDueDay())
                .append("dueTime", getDueTime())
                .append("openSwitch", getOpenSwitch())
                .append("updateTime", getUpdateTime())
                .toString();
    }
}
