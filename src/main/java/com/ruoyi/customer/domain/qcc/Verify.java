/*
 * Holds a VerifyResult string and a VerifyResultData payload; it is the Result nested inside
 * QccVerifyJsonResult, with plain accessors only.
 */
package com.ruoyi.customer.domain.qcc;

public class Verify {

    private String VerifyResult;
    private VerifyResultData Data;


    public String getVerifyResult() {
        return VerifyResult;
    }

    public void setVerifyResult(String verifyResult) {
        VerifyResult = verifyResult;
    }

    public VerifyResultData getData() {
        return Data;
    }

    public void setData(VerifyResultData data) {
        Data = data;
    }
}
