/*
 * One material line of a QuotJswInfo. All fields are text except matSl, a BigDecimal, and every
 * method plainly gets or sets a field without checks.
 */
package com.ruoyi.quot.domain.jsw;

import java.math.BigDecimal;

public class QuotJswMaterial{
	
	private String matXingh;
	
	private String matGuig;
	 
	private String matDiany;
	 
	private String matStandard;
	 
	/**
	 * BigDecimal keeps exact decimal digits rather than binary floating-point approximations.
	 */
	private BigDecimal matSl;
	 
	private String matDanw;
	 
	private String matRemark;

	public String getMatXingh() {
		return matXingh;
	}

	public void setMatXingh(String matXingh) {
		this.matXingh = matXingh;
	}

	public String getMatGuig() {
		return matGuig;
	}

	public void setMatGuig(String matGuig) {
		this.matGuig = matGuig;
	}

	public String getMatDiany() {
		return matDiany;
	}

	public void setMatDiany(String matDiany) {
		this.matDiany = matDiany;
	}

	public String getMatStandard() {
		return matStandard;
	}

	public void setMatStandard(String matStandard) {
		this.matStandard = matStandard;
	}

	/**
	 * BigDecimal is immutable, so handing out this reference cannot change the line; it is null if
	 * never set.
	 */
	public BigDecimal getMatSl() {
		return matSl;
	}

	public void setMatSl(BigDecimal matSl) {
		this.matSl = matSl;
	}

	public String getMatDanw() {
		return matDanw;
	}

	public void setMatDanw(String matDanw) {
		this.matDanw = matDanw;
	}

	public String getMatRemark() {
		return matRemark;
	}

	public void setMatRemark(String matRemark) {
		this.matRemark = matRemark;
	}
	
}
