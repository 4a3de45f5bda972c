/*
 * Holds four sms properties that Spring injects: the environment, the send URL, the account and
 * the password. init() copies them into public static fields so code without the bean can reach
 * them, then logs them with the password masked. The statics read "" until init() runs, and setter
 * calls after that change only the instance fields. equals, hashCode and toString work on the four
 * instance fields in declaration order.
 */
package com.example.demo.config;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SMSCodeConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(SMSCodeConfiguration.class);
	@Value("${sms.getSmsCode.env}")
	private String smsgetSmsCodeenv ;
	@Value("${sms.sendURL}")
	private String smssendURL ;
	@Value("${sms.account}")
	private String smsaccount ;
	@Value("${sms.password}")
	private String smspassword ;

	/**
	 * Each static mirrors the instance field with the same stem. Only init() writes them, once.
	 */
	public static String StaticsmsgetSmsCodeenv = "";
	public static String StaticsmssendURL = "";
	public static String Staticsmsaccount = "";
	public static String Staticsmspassword = "";


	@PostConstruct
	public  void  init(){
		StaticsmsgetSmsCodeenv = smsgetSmsCodeenv;
		StaticsmssendURL = smssendURL;
		Staticsmsaccount = smsaccount;
		Staticsmspassword = smspassword;
		log.info("");
		log.info("");
		log.info("#####################################################################################");
		log.info("###################               StaticsmsgetSmsCodeenv config...............  start                 ");
		log.info("#######");
		log.info("StaticsmsgetSmsCodeenv="+StaticsmsgetSmsCodeenv);
		log.info("StaticsmssendURL="+StaticsmssendURL);
		log.info("Staticsmsaccount="+Staticsmsaccount);
		log.info("Staticsmspassword=******");
		log.info("#######");
		log.info("###################               StaticsmsgetSmsCodeenv config...............  end                   ");
		log.info("#####################################################################################");
		
	}

	public String getSmsgetSmsCodeenv() {
		return smsgetSmsCodeenv;
	}

	public String getSmssendURL() {
		return smssendURL;
	}

	public String getSmsaccount() {
		return smsaccount;
	}

	public String getSmspassword() {
		return smspassword;
	}

	/**
	 * Changes only the instance field; StaticsmsgetSmsCodeenv keeps its startup value.
	 */
	public void setSmsgetSmsCodeenv(String smsgetSmsCodeenv) {
		this.smsgetSmsCodeenv = smsgetSmsCodeenv;
	}

	public void setSmssendURL(String smssendURL) {
		this.smssendURL = smssendURL;
	}

	public void setSmsaccount(String smsaccount) {
		this.smsaccount = smsaccount;
	}

	public void setSmspassword(String smspassword) {
		this.smspassword = smspassword;
	}

	/**
	 * First confirms through canEqual that the other object accepts this one, then compares the
	 * four fields in pairs through their getters, with two nulls counting as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof SMSCodeConfiguration)) return false;
		final SMSCodeConfiguration other = (SMSCodeConfiguration) o;
		if (!other.canEqual(this)) return false;
		final Object this$smsgetSmsCodeenv = this.getSmsgetSmsCodeenv();
		final Object other$smsgetSmsCodeenv = other.getSmsgetSmsCodeenv();
		if (this$smsgetSmsCodeenv == null ? other$smsgetSmsCodeenv != null : !this$smsgetSmsCodeenv.equals(other$smsgetSmsCodeenv))
			return false;
		final Object this$smssendURL = this.getSmssendURL();
		final Object other$smssendURL = other.getSmssendURL();
		if (this$smssendURL == null ? other$smssendURL != null : !this$smssendURL.equals(other$smssendURL)) return false;
		final Object this$smsaccount = this.getSmsaccount();
		final Object other$smsaccount = other.getSmsaccount();
		if (this$smsaccount == null ? other$smsaccount != null : !this$smsaccount.equals(other$smsaccount)) return false;
		final Object this$smspassword = this.getSmspassword();
		final Object other$smspassword = other.getSmspassword();
		if (this$smspassword == null ? other$smspassword != null : !this$smspassword.equals(other$smspassword)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof SMSCodeConfiguration;
	}

	/**
	 * Each step multiplies by 59 and adds the field's hash, or 43 for null. With four null fields
	 * the steps give 102, 6061, 357642 and then 21100921.
	 */
	@Override
	public int hashCode() 
		{final int PRIME = 59;
		int result = 1;
		final Object $smsgetSmsCodeenv = this.getSmsgetSmsCodeenv();
		result = result * PRIME + ($smsgetSmsCodeenv == null ? 43 : $smsgetSmsCodeenv.hashCode());
		final Object $smssendURL = this.getSmssendURL();
		result = result * PRIME + ($smssendURL == null ? 43 : $smssendURL.hashCode());
		final Object $smsaccount = this.getSmsaccount();
		result = result * PRIME + ($smsaccount == null ? 43 : $smsaccount.hashCode());
		final Object $smspassword = this.getSmspassword();
		result = result * PRIME + ($smspassword == null ? 43 : $smspassword.hashCode());
		return result;
	}

	/**
	 * Lists the four fields through their getters in declaration order. A null field appears as
	 * "null".
	 */
	@Override
	public String toString() {
		return "SMSCodeConfiguration(smsgetSmsCodeenv=" + this.getSmsgetSmsCodeenv() + ", smssendURL=" + this.getSmssendURL() + ", smsaccount=" + this.getSmsaccount() + ", smspassword=" + this.getSmspassword() + ")";
	}
}
