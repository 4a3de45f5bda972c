/*
 * Copies seven gladpay properties that Spring injects into private fields over to public static
 * fields once the bean is built, so code without the bean can read values such as
 * GladPayConfiguration.staticgladpayKey. Data moves from property injection into the private
 * fields, then init() copies each field to its static twin and logs them with the key masked. The
 * statics hold null until init() runs, and setter calls after that change only the instance
 * fields, not the statics. equals, hashCode and toString work on the seven instance fields through
 * their getters.
 */
package com.example.demo.config;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class GladPayConfiguration {
	
	/**
	 * One logger is shared by all instances, and only init() uses it.
	 */
	private static final Logger log = LoggerFactory.getLogger(GladPayConfiguration.class);
	@Value("${gladpay.env}")
	private String gladpayEnv;
	@Value("${gladpay.pay_url}")
	private String gladpayPay_url;
	@Value("${gladpay.pay_memberid}")
	private String gladpayPay_memberid;
	@Value("${gladpay.pay_bankcode}")
	private String gladpayPay_bankcode;
	@Value("${gladpay.key}")
	private String gladpayKey;
	@Value("${gladpay.fk.notifyUrl}")
	private String gladpayFKNotifyUr;
	@Value("${gladpay.hk.notifyUrl}")
	private String gladpayHKNotifyUr;

	/**
	 * The static copies have no initializer, so they read null until init() has run. A class that
	 * reads them during startup, before this bean is built, sees null.
	 */
	public static String staticgladpayEnv;

	public static String staticgladpayPay_url;

	public static String staticgladpayPay_memberid;

	public static String staticgladpayPay_bankcode;

	public static String staticgladpayKey;

	public static String staticgladpayFKNotifyUr;

	public static String staticgladpayHKNotifyUr;


	@PostConstruct
	public void init() {

		// The seven assignments can run in any order, but all of them must come before the logging
		// below, which prints the static copies.
		staticgladpayEnv = gladpayEnv ;
		staticgladpayPay_url = gladpayPay_url ;
		staticgladpayPay_memberid = gladpayPay_memberid ;
		staticgladpayPay_bankcode = gladpayPay_bankcode ;
		staticgladpayKey = gladpayKey ;
		staticgladpayFKNotifyUr = gladpayFKNotifyUr ;
		staticgladpayHKNotifyUr = gladpayHKNotifyUr;

		log.info("#####################################################################################");
		log.info("###################               gladpayConfiguration Config...............  start                 ");
		log.info("#######");
		log.info("staticgladpayEnv="+staticgladpayEnv);
		log.info("staticgladpayPay_url="+staticgladpayPay_url);
		log.info("staticgladpayPay_memberid="+staticgladpayPay_memberid);
		log.info("staticgladpayPay_bankcode="+staticgladpayPay_bankcode);
		// The key is logged as a fixed mask instead of its value.
		log.info("staticgladpayKey=******");
		log.info("staticgladpayFKNotifyUr="+staticgladpayFKNotifyUr);
		log.info("staticgladpayHKNotifyUr="+staticgladpayHKNotifyUr);
		log.info("#######");
		log.info("###################               gladpayConfiguration Config...............  end                   ");
		log.info("#####################################################################################");
	}

	public String getGladpayEnv() {
		return gladpayEnv;
	}

	public String getGladpayPay_url() {
		return gladpayPay_url;
	}

	public String getGladpayPay_memberid() {
		return gladpayPay_memberid;
	}

	public String getGladpayPay_bankcode() {
		return gladpayPay_bankcode;
	}

	public String getGladpayKey() {
		return gladpayKey;
	}

	public String getGladpayFKNotifyUr() {
		return gladpayFKNotifyUr;
	}

	public String getGladpayHKNotifyUr() {
		return gladpayHKNotifyUr;
	}

	/**
	 * Each setter updates only its instance field. The matching static keeps what init() copied,
	 * so code reading the statics does not see a change made here.
	 */
	public void setGladpayEnv(String gladpayEnv) {
		this.gladpayEnv = gladpayEnv;
	}

	public void setGladpayPay_url(String gladpayPay_url) {
		this.gladpayPay_url = gladpayPay_url;
	}

	public void setGladpayPay_memberid(String gladpayPay_memberid) {
		this.gladpayPay_memberid = gladpayPay_memberid;
	}

	public void setGladpayPay_bankcode(String gladpayPay_bankcode) {
		this.gladpayPay_bankcode = gladpayPay_bankcode;
	}

	public void setGladpayKey(String gladpayKey) {
		this.gladpayKey = gladpayKey;
	}

	public void setGladpayFKNotifyUr(String gladpayFKNotifyUr) {
		this.gladpayFKNotifyUr = gladpayFKNotifyUr;
	}

	public void setGladpayHKNotifyUr(String gladpayHKNotifyUr) {
		this.gladpayHKNotifyUr = gladpayHKNotifyUr;
	}

	/**
	 * Two instances are equal when all seven fields match in pairs, with two nulls counting as a
	 * match. The check returns false at the first field that differs.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof GladPayConfiguration)) return false;
		final GladPayConfiguration other = (GladPayConfiguration) o;
		// Asking the other object's canEqual lets a subclass that overrides canEqual refuse
		// equality, so a.equals(b) and b.equals(a) give the same answer.
		if (!other.canEqual(this)) return false;
		final Object this$gladpayEnv = this.getGladpayEnv();
		final Object other$gladpayEnv = other.getGladpayEnv();
		if (this$gladpayEnv == null ? other$gladpayEnv != null : !this$gladpayEnv.equals(other$gladpayEnv)) return false;
		final Object this$gladpayPay_url = this.getGladpayPay_url();
		final Object other$gladpayPay_url = other.getGladpayPay_url();
		if (this$gladpayPay_url == null ? other$gladpayPay_url != null : !this$gladpayPay_url.equals(other$gladpayPay_url)) return false;
		final Object this$gladpayPay_memberid = this.getGladpayPay_memberid();
		final Object other$gladpayPay_memberid = other.getGladpayPay_memberid();
		if (this$gladpayPay_memberid == null ? other$gladpayPay_memberid != null : !this$gladpayPay_memberid.equals(other$gladpayPay_memberid))
			return false;
		final Object this$gladpayPay_bankcode = this.getGladpayPay_bankcode();
		final Object other$gladpayPay_bankcode = other.getGladpayPay_bankcode();
		if (this$gladpayPay_bankcode == null ? other$gladpayPay_bankcode != null : !this$gladpayPay_bankcode.equals(other$gladpayPay_bankcode))
			return false;
		final Object this$gladpayKey = this.getGladpayKey();
		final Object other$gladpayKey = other.getGladpayKey();
		if (this$gladpayKey == null ? other$gladpayKey != null : !this$gladpayKey.equals(other$gladpayKey)) return false;
		final Object this$gladpayFKNotifyUr = this.getGladpayFKNotifyUr();
		final Object other$gladpayFKNotifyUr = other.getGladpayFKNotifyUr();
		if (this$gladpayFKNotifyUr == null ? other$gladpayFKNotifyUr != null : !this$gladpayFKNotifyUr.equals(other$gladpayFKNotifyUr))
			return false;
		final Object this$gladpayHKNotifyUr = this.getGladpayHKNotifyUr();
		final Object other$gladpayHKNotifyUr = other.getGladpayHKNotifyUr();
		if (this$gladpayHKNotifyUr == null ? other$gladpayHKNotifyUr != null : !this$gladpayHKNotifyUr.equals(other$gladpayHKNotifyUr))
			return false;
		return true;
	}

	/**
	 * Returns true for this class and any subclass. A subclass that adds state can override it so
	 * that base instances stop comparing equal to it.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof GladPayConfiguration;
	}

	/**
	 * Folds in the same seven fields, in the same order as equals, so equal instances get equal
	 * hashes. Each step is result*59 plus the field's hash, or 43 for null. With every field null
	 * the result goes 1, 102, 6061, 357642, 21100921, 1244954382. The sixth step then goes past
	 * the int range and wraps, which Java int arithmetic does without error.
	 */
	@Override
	public int hashCode() 
		{final int PRIME = 59;
		int result = 1;
		final Object $gladpayEnv = this.getGladpayEnv();
		result = result * PRIME + ($gladpayEnv == null ? 43 : $gladpayEnv.hashCode());
		final Object $gladpayPay_url = this.getGladpayPay_url();
		result = result * PRIME + ($gladpayPay_url == null ? 43 : $gladpayPay_url.hashCode());
		final Object $gladpayPay_memberid = this.getGladpayPay_memberid();
		result = result * PRIME + ($gladpayPay_memberid == null ? 43 : $gladpayPay_memberid.hashCode());
		final Object $gladpayPay_bankcode = this.getGladpayPay_bankcode();
		result = result * PRIME + ($gladpayPay_bankcode == null ? 43 : $gladpayPay_bankcode.hashCode());
		final Object $gladpayKey = this.getGladpayKey();
		result = result * PRIME + ($gladpayKey == null ? 43 : $gladpayKey.hashCode());
		final Object $gladpayFKNotifyUr = this.getGladpayFKNotifyUr();
		result = result * PRIME + ($gladpayFKNotifyUr == null ? 43 : $gladpayFKNotifyUr.hashCode());
		final Object $gladpayHKNotifyUr = this.getGladpayHKNotifyUr();
		result = result * PRIME + ($gladpayHKNotifyUr == null ? 43 : $gladpayHKNotifyUr.hashCode());
		return result;
	}

	/**
	 * Builds the text from the getters in field order. A null field prints as "null".
	 */
	@Override
	public String toString() {
		return "GladPayConfiguration(gladpayEnv=" + this.getGladpayEnv() + ", gladpayPay_url=" + this.getGladpayPay_url() + ", gladpayPay_memberid=" + this.getGladpayPay_memberid() + ", gladpayPay_bankcode=" + this.getGladpayPay_bankcode() + ", gladpayKey=" + this.getGladpayKey() + ", gladpayFKNotifyUr=" + this.getGladpayFKNotifyUr() + ", gladpayHKNotifyUr=" + this.getGladpayHKNotifyUr() + ")";
	}
}
