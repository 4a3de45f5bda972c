/*
 * Mutable holder for one call action: five text settings plus a nested ParamValue, each exposed
 * through a plain getter and setter with no checks, so every field stays null until set. Voice
 * carries one instance as its actions.
 */
package com.ruoyi.system.domain;

public class CallActionType {
    private String operation;
    private String tts_template;
    /**
     * The only field that is not a String; the getter returns the same ParamValue reference the
     * setter stored, so changes made through that object show up here.
     */
    private ParamValue param_value;
    /**
     * collect_length is kept as a String, so no numeric range is enforced in this class.
     */
    private String collect_length;
    private String replay_after_collection;
    private String collect_content_trigger_replaying;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getTts_template() {
        return tts_template;
    }

    public void setTts_template(String tts_template) {
        this.tts_template = tts_template;
    }

    public ParamValue getParam_value() {
        return param_value;
    }

    public void setParam_value(ParamValue param_value) {
        this.param_value = param_value;
    }

    public String getCollect_length() {
        return collect_length;
    }

    public void setCollect_length(String collect_length) {
        this.collect_length = collect_length;
    }

    public String getReplay_after_collection() {
        return replay_after_collection;
    }

    public void setReplay_after_collection(String replay_after_collection) {
        this.replay_after_collection = replay_after_collection;
    }

    public String getCollect_content_trigger_replaying() {
        return collect_content_trigger_replaying;
    }

    public void setCollect_content_trigger_replaying(String collect_content_trigger_replaying) {
        this.collect_content_trigger_replaying = collect_content_trigger_replaying;
    }
}
