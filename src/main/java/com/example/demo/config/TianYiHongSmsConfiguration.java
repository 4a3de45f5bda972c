/*
 * Injects the tianyihong.sms URL, account and password, then init copies them into public static
 * fields and logs them, with the password masked.
 */
package com.example.demo.config;

import javax.annotation.PostConstruct;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Data
@Component
public class TianYiHongSmsConfiguration {

    private static final Logger log = LoggerFactory.getLogger(TianYiHongSmsConfiguration.class);

    @Value("${tianyihong.sms.url}")
    private String smsUrl;
    @Value("${tianyihong.sms.account}")
    private String smsAccount;
    @Value("${tianyihong.sms.password}")
    private String smsPassword;

    /**
     * These start as empty strings rather than null, so a read before init returns "" and not
     * null. init then replaces each one with its injected value.
     */
    public static String StaticSmsUrl="";
    public static String StaticSmsAccount="";
    public static String StaticSmsPassword="";

    @PostConstruct
    public void init() {
        // This runs after Spring has injected the three @Value fields. That is why the copy sits
        // in a @PostConstruct method and not in the constructor, where those fields would still be
        // null.
        StaticSmsUrl = smsUrl;
        StaticSmsAccount = smsAccount;
        StaticSmsPassword = smsPassword;
        log.info("");
        log.info("");
        log.info("#####################################################################################");
        log.info("###################               TianYiHongSmsConfiguration config...............  start                 ");
        log.info("#######");
        log.info("StaticSmsUrl=" + StaticSmsUrl);
        log.info("StaticSmsAccount=" + StaticSmsAccount);
        log.info("StaticSmsPassword=******");
        log.info("#######");
        log.info("###################               TianYiHongSmsConfiguration config...............  end                   ");
        log.info("#####################################################################################");
    }
}
