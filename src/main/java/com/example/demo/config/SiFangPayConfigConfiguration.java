/*
 * Reads the SiFangPay settings from Spring properties into instance fields, then copies each into
 * a public static field once the bean is built, so code without injection can read them, and logs
 * the values with the app key masked. The static fields hold null until Spring has created this
 * bean and run init, so static readers must run after context startup.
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
public class SiFangPayConfigConfiguration {
    private static final Logger log = LoggerFactory.getLogger(SiFangPayConfigConfiguration.class);
    @Value("${SiFangPay.env}")
    private String SiFangPayenv;
    @Value("${SiFangPay.url}")
    private String SiFangPayurl;
    @Value("${SiFangPay.keyId}")
    private String SiFangPaykeyId;
    @Value("${SiFangPay.appKey}")
    private String SiFangPayappKey;
    @Value("${SiFangPay.FK.notifyUrl}")
    private String SiFangPayFKnotifyUrl;
    @Value("${SiFangPay.HK.notifyUrl}")
    private String SiFangPayHKnotifyUrl;

    public static String staticSiFangPayenv;
    public static String staticSiFangPayurl;
    public static String staticSiFangPaykeyId;
    public static String staticSiFangPayappKey;
    public static String staticSiFangPayFKnotifyUrl;
    public static String staticSiFangPayHKnotifyUrl;

    /**
     * Runs after field injection, so every injected field is already set when its value is copied.
     */
    @PostConstruct
    public void init() {
        SiFangPayConfigConfiguration.staticSiFangPayenv = SiFangPayenv;
        SiFangPayConfigConfiguration.staticSiFangPaykeyId = SiFangPaykeyId;
        SiFangPayConfigConfiguration.staticSiFangPayurl = SiFangPayurl;
        SiFangPayConfigConfiguration.staticSiFangPayappKey = SiFangPayappKey;
        SiFangPayConfigConfiguration.staticSiFangPayFKnotifyUrl = SiFangPayFKnotifyUrl;
        SiFangPayConfigConfiguration.staticSiFangPayHKnotifyUrl = SiFangPayHKnotifyUrl;

        log.info("#####################################################################################");
        log.info("###################               SiFangPayConfigConfiguration Config...............  start                 ");
        log.info("#######");
        log.info("staticSiFangPayenv=" + staticSiFangPayenv);
        log.info("staticSiFangPaykeyId=" + staticSiFangPaykeyId);
        log.info("staticSiFangPayurl=" + staticSiFangPayurl);
        // Prints a fixed mask instead of the app key value.
        log.info("staticSiFangPayappKey=******");
        log.info("staticSiFangPayFKnotifyUrl=" + staticSiFangPayFKnotifyUrl);
        log.info("staticSiFangPayHKnotifyUrl=" + staticSiFangPayHKnotifyUrl);
        log.info("#######");
        log.info("###################               SiFangPayConfigConfiguration Config...............  end                   ");
        log.info("#####################################################################################");

    }
}
