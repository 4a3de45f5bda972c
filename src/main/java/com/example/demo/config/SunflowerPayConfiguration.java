/*
 * Loads the sunflowerpay settings from Spring properties: environment, pay URL, member id, public
 * key, private key and two notify URLs. After construction it republishes them as public static
 * fields and logs them, masking only the private key. Static readers see null until Spring has
 * created this bean and init has run, and init is the only place in this class that writes them.
 */
package com.example.demo.config;

import javax.annotation.PostConstruct;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@Data
public class SunflowerPayConfiguration {
    private static final Logger log = LoggerFactory.getLogger(SunflowerPayConfiguration.class);

    /**
     * These property keys are lowercase with underscores, unlike the SiFangPay keys. None has a
     * default, so a missing key fails startup with an unresolved-placeholder error.
     */
    @Value("${sunflowerpay.env}")
    private String sunflowerpayEnv;
    @Value("${sunflowerpay.pay_url}")
    private String sunflowerpayPay_url;
    @Value("${sunflowerpay.pay_memberid}")
    private String sunflowerpayPay_memberid;
    @Value("${sunflowerpay.public_key}")
    private String sunflowerpayPublic_key;
    @Value("${sunflowerpay.private_key}")
    private String sunflowerpayPrivate_key;
    @Value("${sunflowerpay.fk.notifyUrl}")
    private String sunflowerpayFKNotifyUrl;
    @Value("${sunflowerpay.hk.notifyUrl}")
    private String sunflowerpayHKNotifyUrl;

    public static String staticsunflowerpayEnv;
    public static String staticsunflowerpayPay_url;
    public static String staticsunflowerpayPay_memberid;
    public static String staticsunflowerpayPublic_key;
    public static String staticsunflowerpayPrivate_key;
    public static String staticsunflowerpayFKNotifyUrl;
    public static String staticsunflowerpayHKNotifyUrl;

    /**
     * Spring calls this once injection is done, so each copy takes an already resolved value.
     */
    @PostConstruct
    public void init() {
        SunflowerPayConfiguration.staticsunflowerpayEnv = sunflowerpayEnv;
        SunflowerPayConfiguration.staticsunflowerpayPay_url = sunflowerpayPay_url;
        SunflowerPayConfiguration.staticsunflowerpayPay_memberid = sunflowerpayPay_memberid;
        SunflowerPayConfiguration.staticsunflowerpayPublic_key = sunflowerpayPublic_key;
        SunflowerPayConfiguration.staticsunflowerpayPrivate_key = sunflowerpayPrivate_key;
        SunflowerPayConfiguration.staticsunflowerpayFKNotifyUrl = sunflowerpayFKNotifyUrl;
        SunflowerPayConfiguration.staticsunflowerpayHKNotifyUrl = sunflowerpayHKNotifyUrl;


        log.info("#####################################################################################");
        log.info("###################               sunflowerpayConfiguration Config...............  start                 ");
        log.info("#######");
        log.info("staticsunflowerpayEnv=" + staticsunflowerpayEnv);
        log.info("staticsunflowerpayPay_url=" + staticsunflowerpayPay_url);
        log.info("staticsunflowerpayPay_memberid=" + staticsunflowerpayPay_memberid);
        // Prints the public key in full, while the next line masks the private key with a fixed
        // string.
        log.info("staticsunflowerpayPublic_key=" + staticsunflowerpayPublic_key);
        log.info("staticsunflowerpayPrivate_key=******");
        log.info("staticsunflowerpayFKNotifyUrl=" + staticsunflowerpayFKNotifyUrl);
        log.info("staticsunflowerpayHKNotifyUrl=" + staticsunflowerpayHKNotifyUrl);
        log.info("#######");
        log.info("###################               sunflowerpayConfiguration Config...............  end                   ");
        log.info("#####################################################################################");
    }
}
