/*
 * Wraps a response whose Result is a list of FuzzySearch entries; unlike its siblings it has no
 * Status.
 */
package com.ruoyi.customer.domain.qcc;

import java.util.List;

public class QccFuzzySearchJsonResult {

  private List<FuzzySearch> Result;

  public List<FuzzySearch> getResult() {
    return Result;
  }

  public void setResult(List<FuzzySearch> result) {
    Result = result;
  }
}
