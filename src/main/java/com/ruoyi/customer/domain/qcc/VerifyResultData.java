/*
 * Holds the Data of a Verify result: three company figures kept as raw strings, so nothing here
 * parses or checks them and callers must convert them before any arithmetic.
 */
package com.ruoyi.customer.domain.qcc;

public class VerifyResultData {

    private String RegistCapi; //注册资金
    private String PersonScope;
    private String InsuredCount;//员工数

    public String getRegistCapi() {
        return RegistCapi;
    }

    public void setRegistCapi(String registCapi) {
        RegistCapi = registCapi;
    }

    public String getPersonScope() {
        return PersonScope;
    }

    public void setPersonScope(String personScope) {
        PersonScope = personScope;
    }

    public String getInsuredCount() {
        return InsuredCount;
    }

    public void setInsuredCount(String insuredCount) {
        InsuredCount = insuredCount;
    }
}
