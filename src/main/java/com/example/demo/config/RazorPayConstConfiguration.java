/*
 * Reads one environment property and three RazorPay properties into fields, then init() copies
 * them into public static fields and logs them, masking SECURITY. KEY, SECURITY and ACCOUNT_NUMBER
 * are public instance fields, so other beans can read or assign them directly as well as through
 * the getters and setters. Neither route updates the statics after init(). StaticRazorPayConstenv
 * starts null and the other three statics start empty. equals and hashCode cover all four instance
 * fields.
 */
package com.example.demo.config;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class RazorPayConstConfiguration {
	private static final Logger log = LoggerFactory.getLogger(RazorPayConstConfiguration.class);

	/**
	 * This property name has no prefix, unlike the three below, so it is looked up as the
	 * top-level key RazorPayConstenv.
	 */
	@Value("${RazorPayConstenv}")
	private String RazorPayConstenv;

	@Value("${RazorPay.KEY}")
	public String KEY ;
	@Value("${RazorPay.SECURITY}")
	public String SECURITY ;
	@Value("${RazorPay.ACCOUNT.NUMBER}")
	public String ACCOUNT_NUMBER ;


	/**
	 * These three read "" before init(), while StaticRazorPayConstenv reads null, so a check for
	 * an unset value must handle both.
	 */
	public static String StaticKEY = "";
	public static String StaticSECURITY = "";
	public static String StaticACCOUNT_NUMBER = "";
	public static String StaticRazorPayConstenv;

	/**
	 * Runs once after injection, and all four copies are made before the logging. The log prints
	 * the instance field RazorPayConstenv but the static copies of the other three.
	 */
	@PostConstruct
	public  void init(){
		StaticRazorPayConstenv = RazorPayConstenv;
		StaticKEY = KEY;
		StaticSECURITY = SECURITY;
		StaticACCOUNT_NUMBER = ACCOUNT_NUMBER;
		log.info("");
		log.info("");
		log.info("");
		log.info("#####################################################################################");
		log.info("###################               RazorPay config...............  start                 ");
		log.info("#######");
		log.info("RazorPayConstenv="+RazorPayConstenv);
		log.info("StaticKEY="+StaticKEY);
		log.info("StaticSECURITY=******");
		log.info("StaticACCOUNT_NUMBER="+StaticACCOUNT_NUMBER);
		log.info("#######");
		log.info("###################               RazorPay config...............  end                   ");
		log.info("#####################################################################################");
	}

	public String getRazorPayConstenv() {
		return RazorPayConstenv;
	}

	public String getKEY() {
		return KEY;
	}

	public String getSECURITY() {
		return SECURITY;
	}

	public String getACCOUNT_NUMBER() {
		return ACCOUNT_NUMBER;
	}

	public void setRazorPayConstenv(String RazorPayConstenv) {
		this.RazorPayConstenv = RazorPayConstenv;
	}

	/**
	 * Assigns only the instance field; StaticKEY keeps the value copied at startup.
	 */
	public void setKEY(String KEY) {
		this.KEY = KEY;
	}

	public void setSECURITY(String SECURITY) {
		this.SECURITY = SECURITY;
	}

	public void setACCOUNT_NUMBER(String ACCOUNT_NUMBER) {
		this.ACCOUNT_NUMBER = ACCOUNT_NUMBER;
	}

	/**
	 * Two instances are equal when the four fields match in pairs, with nulls matching nulls, and
	 * the other object's canEqual accepts this one.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof RazorPayConstConfiguration)) return false;
		final RazorPayConstConfiguration other = (RazorPayConstConfiguration) o;
		if (!other.canEqual(this)) return false;
		final Object this$RazorPayConstenv = this.getRazorPayConstenv();
		final Object other$RazorPayConstenv = other.getRazorPayConstenv();
		if (this$RazorPayConstenv == null ? other$RazorPayConstenv != null : !this$RazorPayConstenv.equals(other$RazorPayConstenv))
			return false;
		final Object this$KEY = this.getKEY();
		final Object other$KEY = other.getKEY();
		if (this$KEY == null ? other$KEY != null : !this$KEY.equals(other$KEY)) return false;
		final Object this$SECURITY = this.getSECURITY();
		final Object other$SECURITY = other.getSECURITY();
		if (this$SECURITY == null ? other$SECURITY != null : !this$SECURITY.equals(other$SECURITY)) return false;
		final Object this$ACCOUNT_NUMBER = this.getACCOUNT_NUMBER();
		final Object other$ACCOUNT_NUMBER = other.getACCOUNT_NUMBER();
		if (this$ACCOUNT_NUMBER == null ? other$ACCOUNT_NUMBER != null : !this$ACCOUNT_NUMBER.equals(other$ACCOUNT_NUMBER))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof RazorPayConstConfiguration;
	}

	/**
	 * Hashes the fields in the same order as equals. With all four fields null the steps give 102,
	 * 6061, 357642 and then 21100921.
	 */
	@Override
	public int hashCode() 
		{final int PRIME = 59;
		int result = 1;
		final Object $RazorPayConstenv = this.getRazorPayConstenv();
		result = result * PRIME + ($RazorPayConstenv == null ? 43 : $RazorPayConstenv.hashCode());
		final Object $KEY = this.getKEY();
		result = result * PRIME + ($KEY == null ? 43 : $KEY.hashCode());
		final Object $SECURITY = this.getSECURITY();
		result = result * PRIME + ($SECURITY == null ? 43 : $SECURITY.hashCode());
		final Object $ACCOUNT_NUMBER = this.getACCOUNT_NUMBER();
		result = result * PRIME + ($ACCOUNT_NUMBER == null ? 43 : $ACCOUNT_NUMBER.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "RazorPayConstConfiguration(RazorPayConstenv=" + this.getRazorPayConstenv() + ", KEY=" + this.getKEY() + ", SECURITY=" + this.getSECURITY() + ", ACCOUNT_NUMBER=" + this.getACCOUNT_NUMBER() + ")";
	}
}
