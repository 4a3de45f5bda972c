package com.ruoyi.teleMonitor.domain;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.core.domain.BaseEntity;

import java.math.BigDecimal;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * 项目账号管理对象
 */
public class ConfigProjectMonitorList extends BaseEntity {
    /**
     * Row of the project account table, with balance and reminder amounts on top of the same
     * account, group and key fields as ConfigEnterpriseMonitorInfo. Keep the UID at 1L, because
     * changing it stops instances serialized earlier from being read back.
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
    @Excel(name = "chatId")
    private String chatId;

    /**
     * 账号类型
     */
    @Excel(name = "账号类型")
    private Integer accountType;

    /**
     * 账号公钥
     */
    @Excel(name = "账号公钥")
    private String accountAccesskey;

    /**
     * 账号密钥
     */
    @Excel(name = "账号密钥")
    private String accountAccesssecretkey;

    /**
     * 账号公钥
     */
    @Excel(name = "账号公钥Mi")
    private String accountAccesskeyMi;

    /**
     * 账号密钥
     */
    @Excel(name = "账号密钥Mi")
    private String accountAccesssecretkeyMi;

    /**
     * 机器人token
     */
    @Excel(name = "机器人token")
    private String botToken;

    /**
     * 当前余额
     */
    @Excel(name = "当前余额")
    private BigDecimal accountBalance;

    /**
     * 提醒金额
     */
    @Excel(name = "提醒金额")
    private BigDecimal reminderAmount;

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

    /**
     * accountBalance and reminderAmount may each be null. Compare them with compareTo, not equals,
     * because equals also checks scale and treats 10.0 and 10.00 as different.
     */
    public void setAccountBalance(BigDecimal accountBalance) {
        this.accountBalance = accountBalance;
    }

    public BigDecimal getAccountBalance() {
        return accountBalance;
    }

    public void setReminderAmount(BigDecimal reminderAmount) {
        this.reminderAmount = reminderAmount;
    }

    public BigDecimal getReminderAmount() {
        return reminderAmount;
    }

    public void setOpenSwitch(Integer openSwitch) {
        this.openSwitch = openSwitch;
    }

    public Integer getOpenSwitch() {
        return openSwitch;
    }

    public String getBotToken() {
        return botToken;
    }

    public void setBotToken(String botToken) {
        this.botToken = botToken;
    }
    /**
     * Appends chatId, botToken, createTime and updateTime, but not the two Mi fields. A field is
     * printed only if it is appended here.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE)
                .append("id", getId())
                .append("account", getAccount())
                .append("projectName", getProjectName())
                .append("groupId", getGroupId())
                .append("chatId", getChatId())
                .append("accountType", getAccountType())
                .append("accountAccesskey", getAccountAccesskey())
                .append("accountAccesssecretkey", getAccountAccesssecretkey())
                .append("botToken", getBotToken())
                .append("accountBalance", getAccountBalance())
                .append("reminderAmount", getReminderAmount())
                .append("openSwitch", getOpenSwitch())
                .append("createTime", getCreateTime())
                .append("updateTime", getUpdateTime())
                .toString();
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

    /**
     * chatId is a String and groupId a Long. This class sets each on its own, and nothing here
     * keeps the two in step.
     */
    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
