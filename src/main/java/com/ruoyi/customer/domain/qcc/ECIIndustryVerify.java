/*
 * Holds a verification outcome string and its ResultData payload through plain getters and
 * setters, nested as the Result of QccECIIndustryVerifyJsonResult.
 */
package com.ruoyi.customer.domain.qcc;

public class ECIIndustryVerify {

    private String VerifyResult;
    private ResultData Data;

    public String getVerifyResult() {
        return VerifyResult;
    }

    public void setVerifyResult(String verifyResult) {
        VerifyResult = verifyResult;
    }

    public ResultData getData() {
        return Data;
    }

    public void setData(ResultData data) {
        Data = data;
    }
}
