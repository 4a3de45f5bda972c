/*
 * Pairs one bjdid string with a list of QuotJswFiles entries; the list is kept by reference and is
 * null until set.
 */
package com.ruoyi.quot.domain.jsw;

import java.util.List;

public class QuotJswFile {
	private String bjdid;

	List<QuotJswFiles> fjdata;

	public String getBjdid() {
		return bjdid;
	}

	public void setBjdid(String bjdid) {
		this.bjdid = bjdid;
	}

	public List<QuotJswFiles> getFjdata() {
		return fjdata;
	}

	public void setFjdata(List<QuotJswFiles> fjdata) {
		this.fjdata = fjdata;
	}

}
