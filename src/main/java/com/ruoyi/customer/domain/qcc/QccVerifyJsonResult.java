/*
 * Wraps a response as a Status string and one Verify Result, whose Data in turn holds
 * VerifyResultData figures.
 */
package com.ruoyi.customer.domain.qcc;

public class QccVerifyJsonResult {

    private String Status;
    private Verify Result;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public Verify getResult() {
        return Result;
    }

    public void setResult(Verify result) {
        Result = result;
    }
}
