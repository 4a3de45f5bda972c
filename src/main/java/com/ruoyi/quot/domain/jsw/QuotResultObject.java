/*
 * Wrapper holding one QuotJswResult in the capitalized field ResultObject.
 */
package com.ruoyi.quot.domain.jsw;

public class QuotResultObject {
	private QuotJswResult ResultObject;

	public QuotJswResult getResultObject() {
		return ResultObject;
	}

	public void setResultObject(QuotJswResult resultObject) {
		ResultObject = resultObject;
	}
}
