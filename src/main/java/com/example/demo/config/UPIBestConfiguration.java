/*
 * Reads the upibest environment, gateway URL, merchant serial and two merchant keys into instance
 * fields. Once Spring has injected them, it copies each one into a public static, so static
 * helpers such as UPIBestPayUtil can build requests without injection. It logs the copied values
 * at startup with both keys masked. Anything reading the statics depends on this bean having been
 * created first.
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
public class UPIBestConfiguration {

    private static final Logger log = LoggerFactory.getLogger(UPIBestConfiguration.class);

    /**
     * No placeholder has a default, so a missing upibest property stops the context from
     * starting.
     */
    @Value("${upibest.env}")
    private String upiEnv;
    @Value("${upibest.url}")
    private String upiUrl;
    @Value("${upibest.merchantSn}")
    private String upiMerchantSn;
    @Value("${upibest.merchantAk}")
    private String upiMerchantAk;
    @Value("${upibest.merchantSk}")
    private String upiMerchantSk;

    /**
     * These are null until init runs, so read them only after this bean is created.
     */
    public static String staticUpiEnv;
    public static String staticUpiUrl;
    public static String staticUpiMerchantSn;
    public static String staticUpiMerchantAk;
    public static String staticUpiMerchantSk;

    @PostConstruct
    public void init() {
        // The statics are assigned before the log lines, which print the static copies, so the log
        // shows exactly what static readers will see.
        staticUpiEnv = upiEnv;
        staticUpiUrl = upiUrl;
        staticUpiMerchantSn = upiMerchantSn;
        staticUpiMerchantAk = upiMerchantAk;
        staticUpiMerchantSk = upiMerchantSk;
        log.info("#####################################################################################");
        log.info("###################               UPIBestConfiguration Config...............  start                 ");
        log.info("#######");
        log.info("staticUpiEnv=" + staticUpiEnv);
        log.info("staticUpiUrl=" + staticUpiUrl);
        log.info("staticUpiMerchantSn=" + staticUpiMerchantSn);
        // The keys are masked so they stay out of the log.
        log.info("staticUpiMerchantAk=******");
        log.info("staticUpiMerchantSk=******");
        log.info("#######");
        log.info("###################               UPIBestConfiguration Config...............  end                   ");
        log.info("#####################################################################################");
    }

}
