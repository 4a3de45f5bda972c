/*
 * Mutable holder that groups an address, display text, a notify URL and one CallActionType under
 * actions, with plain accessors that do no checking.
 */
package com.ruoyi.system.domain;

public class Voice {
    private String participant_address;
    private String display;
    private CallActionType actions;
    private String notify_url;

    public String getParticipant_address() {
        return participant_address;
    }

    public void setParticipant_address(String participant_address) {
        this.participant_address = participant_address;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public CallActionType getActions() {
        return actions;
    }

    public void setActions(CallActionType actions) {
        this.actions = actions;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    /**
     * String fields are quoted, and a null one prints as 'null'; actions is appended unquoted and,
     * since CallActionType has no toString of its own, shows as its class name and hash code.
     */
    @Override
    public String toString() {
        return "Voice{" +
                "participant_address='" + participant_address + '\'' +
                ", display='" + display + '\'' +
                ", actions=" + actions +
                ", notify_url='" + notify_url + '\'' +
                '}';
    }
}
