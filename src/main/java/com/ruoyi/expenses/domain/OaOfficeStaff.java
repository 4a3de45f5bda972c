/*
 * Pairs a back-office person's id and display name, using the same field names that Expenses uses
 * for its chosen back-office person.
 */
package com.ruoyi.expenses.domain;

public class OaOfficeStaff {

    private String expBackOfficeId;

    private String expBackOffice;

    public String getExpBackOfficeId() {
        return expBackOfficeId;
    }

    public void setExpBackOfficeId(String expBackOfficeId) {
        this.expBackOfficeId = expBackOfficeId;
    }

    public String getExpBackOffice() {
        return expBackOffice;
    }

    public void setExpBackOffice(String expBackOffice) {
        this.expBackOffice = expBackOffice;
    }
}
