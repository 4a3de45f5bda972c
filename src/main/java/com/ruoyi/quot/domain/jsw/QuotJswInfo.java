/*
 * Holds one quotation record with the text fields quotCode, xsy, xsyid, kh, khid, xm, bz and
 * quotUserId, plus its QuotJswMaterial lines; QuotJsw wraps exactly one of these as recBJDInfo.
 * Methods only get and set fields.
 */
package com.ruoyi.quot.domain.jsw;

import java.util.List;

public class QuotJswInfo{

	private String quotCode;
	
	private String xsy;
	
	/**
	 * Identifier fields are kept as strings, so no numeric form is checked here.
	 */
	private String xsyid;
	
	private String kh;
	
	private String khid;
	
	private String xm;
	
	private String bz;
	
	private String quotUserId;

	private List<QuotJswMaterial> quotMaterial;

	public String getQuotCode() {
		return quotCode;
	}

	public void setQuotCode(String quotCode) {
		this.quotCode = quotCode;
	}

	public String getXsy() {
		return xsy;
	}

	public void setXsy(String xsy) {
		this.xsy = xsy;
	}

	public String getXsyid() {
		return xsyid;
	}

	public void setXsyid(String xsyid) {
		this.xsyid = xsyid;
	}

	public String getKh() {
		return kh;
	}

	public void setKh(String kh) {
		this.kh = kh;
	}

	public String getKhid() {
		return khid;
	}

	public void setKhid(String khid) {
		this.khid = khid;
	}

	public String getXm() {
		return xm;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public String getBz() {
		return bz;
	}

	public void setBz(String bz) {
		this.bz = bz;
	}

	public String getQuotUserId() {
		return quotUserId;
	}

	public void setQuotUserId(String quotUserId) {
		this.quotUserId = quotUserId;
	}

	/**
	 * Returns the stored list itself, null until set, so iterate it only after a null check.
	 */
	public List<QuotJswMaterial> getQuotMaterial() {
		return quotMaterial;
	}

	public void setQuotMaterial(List<QuotJswMaterial> quotMaterial) {
		this.quotMaterial = quotMaterial;
	}
}
