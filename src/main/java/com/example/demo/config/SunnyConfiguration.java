/*
 * Binds the sunnyPay settings from Spring's environment into instance fields, then copies each one
 * into a public static field once the bean is built, so code that holds no reference to the bean
 * can read them as plain statics. The copy happens only in init, which Spring calls after it
 * injects the @Value fields. Until then every static field is null. init also logs each value at
 * startup, with a fixed mask printed in place of the key.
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
public class SunnyConfiguration {

    private static final Logger log = LoggerFactory.getLogger(SunnyConfiguration.class);

    @Value("${sunnyPay.env}")
    private String sunnyPayEnv;
    @Value("${sunnyPay.url}")
    private String sunnyPayUrl;
    @Value("${sunnyPay.merchantNo}")
    private String sunnyPayMerchantNo;
    @Value("${sunnyPay.key}")
    private String sunnyPayKey;
    @Value("${sunnyPay.fk.notifyUrl}")
    private String sunnyPayFkNotifyUrl;
    @Value("${sunnyPay.hk.notifyUrl}")
    private String sunnyPayHkNotifyUrl;

    public static String staticSunnyPayEnv;
    public static String staticSunnyPayUrl;
    public static String staticSunnyPayMerchantNo;
    public static String staticSunnyPayKey;
    public static String staticSunnyPayFkNotifyUrl;
    public static String staticSunnyPayHkNotifyUrl;


    @PostConstruct
    public void init() {
        staticSunnyPayEnv = sunnyPayEnv;
        staticSunnyPayUrl = sunnyPayUrl;
        staticSunnyPayMerchantNo = sunnyPayMerchantNo;
        staticSunnyPayKey = sunnyPayKey;
        staticSunnyPayFkNotifyUrl = sunnyPayFkNotifyUrl;
        staticSunnyPayHkNotifyUrl = sunnyPayHkNotifyUrl;
        log.info("#####################################################################################");
        log.info("###################               SunnyConfiguration Config...............  start                 ");
        log.info("#######");
        log.info("staticSunnyPayEnv=" + staticSunnyPayEnv);
        log.info("staticSunnyPayUrl=" + staticSunnyPayUrl);
        log.info("staticSunnyPayMerchantNo=" + staticSunnyPayMerchantNo);
        // Only the key is masked. The environment, URLs and merchant number go to the log in full.
        log.info("staticSunnyPayKey=******");
        log.info("staticSunnyPayFkNotifyUrl=" + staticSunnyPayFkNotifyUrl);
        log.info("staticSunnyPayHkNotifyUrl=" + staticSunnyPayHkNotifyUrl);
        log.info("#######");
        log.info("###################               SunnyConfiguration Config...............  end                   ");
        log.info("#####################################################################################");
    }

}
