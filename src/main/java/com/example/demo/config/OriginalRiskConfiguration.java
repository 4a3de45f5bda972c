/*
 * Copies the original.risk url and key properties into public static fields once Spring has
 * injected them, then logs the url and a masked key. The statics start as empty strings, so code
 * that reads them before init() sees "" rather than null. Setters change only the instance fields.
 * equals and hashCode compare and hash both instance fields.
 */
package com.example.demo.config;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class OriginalRiskConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(OriginalRiskConfiguration.class);
	@Value("${original.risk.url}")
	private String originalriskurl;
	@Value("${original.risk.key}")
	private String originalriskkey;

	/**
	 * These empty-string starting values hold until init() runs. After that they hold whatever was
	 * injected.
	 */
	public static String Staticoriginalriskurl = "";
	public static String Staticoriginalriskkey = "";


	@PostConstruct
	public  void  init(){
	
		Staticoriginalriskurl = originalriskurl;
		Staticoriginalriskkey = originalriskkey;
		log.info("");
		log.info("#####################################################################################");
		log.info("###################               OriginalRiskConfiguration config...............  start                 ");
		log.info("#######");
		log.info("Staticoriginalriskurl="+Staticoriginalriskurl);
		log.info("Staticoriginalriskkey=******");
		log.info("#######");
		log.info("###################               OriginalRiskConfiguration config...............  end                   ");
		log.info("#####################################################################################");
	}

	public String getOriginalriskurl() {
		return originalriskurl;
	}

	public String getOriginalriskkey() {
		return originalriskkey;
	}

	/**
	 * Leaves Staticoriginalriskurl unchanged, so code reading the static keeps the value from
	 * startup.
	 */
	public void setOriginalriskurl(String originalriskurl) {
		this.originalriskurl = originalriskurl;
	}

	public void setOriginalriskkey(String originalriskkey) {
		this.originalriskkey = originalriskkey;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof OriginalRiskConfiguration)) return false;
		final OriginalRiskConfiguration other = (OriginalRiskConfiguration) o;
		if (!other.canEqual(this)) return false;
		final Object this$originalriskurl = this.getOriginalriskurl();
		final Object other$originalriskurl = other.getOriginalriskurl();
		if (this$originalriskurl == null ? other$originalriskurl != null : !this$originalriskurl.equals(other$originalriskurl))
			return false;
		final Object this$originalriskkey = this.getOriginalriskkey();
		final Object other$originalriskkey = other.getOriginalriskkey();
		if (this$originalriskkey == null ? other$originalriskkey != null : !this$originalriskkey.equals(other$originalriskkey))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof OriginalRiskConfiguration;
	}

	/**
	 * Uses the same two fields as equals, in the same order. With both fields null the result is
	 * 1*59+43 = 102, then 102*59+43 = 6061.
	 */
	@Override
	public int hashCode() 
		{final int PRIME = 59;
		int result = 1;
		final Object $originalriskurl = this.getOriginalriskurl();
		result = result * PRIME + ($originalriskurl == null ? 43 : $originalriskurl.hashCode());
		final Object $originalriskkey = this.getOriginalriskkey();
		result = result * PRIME + ($originalriskkey == null ? 43 : $originalriskkey.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "OriginalRiskConfiguration(originalriskurl=" + this.getOriginalriskurl() + ", originalriskkey=" + this.getOriginalriskkey() + ")";
	}
}
