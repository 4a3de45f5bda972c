/*
 * Injects seven cashFree.* properties into a Spring component and, in init, copies each into a
 * public static field so static code can reach the settings without the bean. The copy runs from
 * the PostConstruct hook because injection has to finish first. The startup banner then logs the
 * copied values, showing the secret key and client secret only as a mask, or null when unset.
 */
package com.example.demo.config;

import javax.annotation.PostConstruct;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
@EqualsAndHashCode
@ToString
public class CashFreeConfiguration {
    private final static Logger log = LoggerFactory.getLogger(CashFreeConfiguration.class);
    @Value("${cashFree.env}")
    @Getter
    @Setter
    private String cashFreeEnv;
    @Value("${cashFree.endpoint}")
    @Getter
    @Setter
    private String cashFreeEndpoint;
    @Value("${cashFree.appId}")
    @Getter
    @Setter
    private String cashFreeAppId;
    @Value("${cashFree.secretKey}")
    @Getter
    @Setter
    private String cashFreeSecretKey;
    @Value("${cashFree.clientId}")
    @Getter
    @Setter
    private String cashFreeClientId;
    @Value("${cashFree.clientSecret}")
    @Getter
    @Setter
    private String cashFreeClientSecret;
    @Value("${cashFree.notifyUrl}")
    @Getter
    @Setter
    private String cashFreeNotifyUrl;

    /**
     * Static copies of the injected fields. Each is null until init runs, and assigning to one
     * later does not change the instance field or its getter.
     */
    public static String staticCashFreeEnv;
    public static String staticCashFreeEndpoint;
    public static String staticCashFreeAppId;
    public static String staticCashFreeSecretKey;
    public static String staticCashFreeClientId;
    public static String staticCashFreeClientSecret;
    public static String staticCashFreeNotifyUrl;

    @PostConstruct
    public void init() {
        // Each static is assigned from its own field one-to-one, so a new property needs a field,
        // a static and a line here.
        staticCashFreeEnv=this.cashFreeEnv;
        staticCashFreeEndpoint=this.cashFreeEndpoint;
        staticCashFreeAppId=this.cashFreeAppId;
        staticCashFreeSecretKey=this.cashFreeSecretKey;
        staticCashFreeClientId=this.cashFreeClientId;
        staticCashFreeClientSecret=this.cashFreeClientSecret;
        staticCashFreeNotifyUrl=this.cashFreeNotifyUrl;
        log.info("#####################################################################################");
        log.info("###################               CashFreeConfiguration Config...............  start                 ");
        log.info("#######");
        log.info("staticCashFreeEnv="+staticCashFreeEnv);
        // The endpoint is copied but not logged. The banner lists env, app id, client id and
        // notify URL in plain text.
        log.info("staticCashFreeAppId="+staticCashFreeAppId);
        // secrets are masked in the log
        log.info("staticCashFreeSecretKey="+(staticCashFreeSecretKey==null?null:"******"));
        log.info("staticCashFreeClientId="+staticCashFreeClientId);
        log.info("staticCashFreeClientSecret="+(staticCashFreeClientSecret==null?null:"******"));
        log.info("staticCashFreeNotifyUrl="+staticCashFreeNotifyUrl);
        log.info("#######");
        log.info("###################               CashFreeConfiguration Config...............  end                   ");
        log.info("#####################################################################################");

    }
}
