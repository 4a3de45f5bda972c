/*
 * Text pair of a code and a percentage, the row type that QuotMapper.selectZbInfo returns.
 */
package com.ruoyi.quot.domain;

public class QuotZb{
	private String quot_distinguish;
	private String quot_percentage;
	/**
	 * Overwrites code 1 or 2 with its label in the field itself, so later reads see the label; any
	 * other value, null included, passes through unchanged.
	 */
	public String getQuot_distinguish() {
		if("1".equals(quot_distinguish)) {
			quot_distinguish="明细进单";
		}
		if("2".equals(quot_distinguish)) {
			quot_distinguish="附件进单";
		}
		return quot_distinguish;
	}
	public void setQuot_distinguish(String quot_distinguish) {
		this.quot_distinguish = quot_distinguish;
	}
	public String getQuot_percentage() {
		return quot_percentage;
	}
	public void setQuot_percentage(String quot_percentage) {
		this.quot_percentage = quot_percentage;
	}
}
