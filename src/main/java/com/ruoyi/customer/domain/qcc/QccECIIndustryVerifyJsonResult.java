/*
 * Wraps a response as a Status string plus one ECIIndustryVerify Result, exposed only through
 * plain getters and setters.
 */
package com.ruoyi.customer.domain.qcc;

public class QccECIIndustryVerifyJsonResult {

  private String Status;
  private ECIIndustryVerify Result;

  public String getStatus() {
    return Status;
  }

  public void setStatus(String status) {
    Status = status;
  }

  public ECIIndustryVerify getResult() { return Result; }

  public void setResult(ECIIndustryVerify result) { Result = result; }
}
