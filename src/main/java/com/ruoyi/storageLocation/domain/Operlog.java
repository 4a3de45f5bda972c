/*
 * Holds one storage-location operation log entry: key, storage location, time, user account and
 * nickname, event, and material descriptors. The mapper writes these through addOperlog and
 * addBatchOperlog. It reads them back through selectOperlogs, which also takes one as its filter.
 */
package com.ruoyi.storageLocation.domain;

import com.ruoyi.common.core.domain.BaseEntity;

/**
 * All eleven properties are Strings, the time included, and this class does no parsing or
 * validation of any value.
 */
public class Operlog extends BaseEntity {
    /**
     * 主键
     */
    private String  operlog_id;
    /**
     * 库位
     */
    private String operlog_kw;
    /**
     * 操作时间
     */
    private String operlog_date;
    /**
     * 用户账号
     */
    private String operlog_user_name;
    /**
     * 用户昵称
     */
    private String operlog_nick_name;
    /**
     * 事件
     */
    private String operlog_event;
    /**
     * 制令号
     */
    private String operlog_zlh;
    /**
     * 型号
     */
    private String operlog_xingh;
    /**
     * 规格
     */
    private String operlog_guig;
    /**
     * 典安
     */
    private String operlog_diany;
    /**
     * 描述
     */
    private String operlog_ms;

    /**
     * Accessor names keep the field underscores, so JavaBeans-based mapping sees properties named
     * operlog_id, operlog_kw and so on, not camel-case names.
     */
    public String getOperlog_id() {
        return operlog_id;
    }

    public void setOperlog_id(String operlog_id) {
        this.operlog_id = operlog_id;
    }

    public String getOperlog_kw() {
        return operlog_kw;
    }

    public void setOperlog_kw(String operlog_kw) {
        this.operlog_kw = operlog_kw;
    }

    /**
     * The time is kept as a String, so its format is set entirely by whoever fills it in.
     */
    public String getOperlog_date() {
        return operlog_date;
    }

    public void setOperlog_date(String operlog_date) {
        this.operlog_date = operlog_date;
    }

    public String getOperlog_user_name() {
        return operlog_user_name;
    }

    public void setOperlog_user_name(String operlog_user_name) {
        this.operlog_user_name = operlog_user_name;
    }

    public String getOperlog_nick_name() {
        return operlog_nick_name;
    }

    public void setOperlog_nick_name(String operlog_nick_name) {
        this.operlog_nick_name = operlog_nick_name;
    }

    /**
     * No fixed set of event values is enforced here; any String is accepted.
     */
    public String getOperlog_event() {
        return operlog_event;
    }

    public void setOperlog_event(String operlog_event) {
        this.operlog_event = operlog_event;
    }

    public String getOperlog_zlh() {
        return operlog_zlh;
    }

    public void setOperlog_zlh(String operlog_zlh) {
        this.operlog_zlh = operlog_zlh;
    }

    public String getOperlog_xingh() {
        return operlog_xingh;
    }

    public void setOperlog_xingh(String operlog_xingh) {
        this.operlog_xingh = operlog_xingh;
    }

    public String getOperlog_guig() {
        return operlog_guig;
    }

    public void setOperlog_guig(String operlog_guig) {
        this.operlog_guig = operlog_guig;
    }

    public String getOperlog_diany() {
        return operlog_diany;
    }

    public void setOperlog_diany(String operlog_diany) {
        this.operlog_diany = operlog_diany;
    }

    public String getOperlog_ms() {
        return operlog_ms;
    }

    public void setOperlog_ms(String operlog_ms) {
        this.operlog_ms = operlog_ms;
    }
}
