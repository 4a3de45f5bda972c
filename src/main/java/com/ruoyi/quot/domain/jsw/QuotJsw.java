/*
 * Wrapper whose only content is one QuotJswInfo, held in recBJDInfo.
 */
package com.ruoyi.quot.domain.jsw;

public class QuotJsw {
	private QuotJswInfo recBJDInfo;

	public QuotJswInfo getRecBJDInfo() {
		return recBJDInfo;
	}

	public void setRecBJDInfo(QuotJswInfo recBJDInfo) {
		this.recBJDInfo = recBJDInfo;
	}
}
