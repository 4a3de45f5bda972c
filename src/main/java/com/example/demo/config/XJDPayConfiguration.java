/*
 * Holds the xjd gateway settings that TestXJDPayUtil reads through the statics: the gateway URL
 * becomes the request URL prefix, the merchant key a header, and the AES key and IV set up the
 * request cipher. The key and IV are UTF-8 encoded there. The key must give 16, 24 or 32 bytes and
 * the IV exactly 16 bytes, or every call fails.
 */
package com.example.demo.config;

import javax.annotation.PostConstruct;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Copies the xjdpay.* properties into public statics at startup so code without injection can read
 * them.
 */
@Data
@Component
public class XJDPayConfiguration {
    private final static Logger log = LoggerFactory.getLogger(XJDPayConfiguration.class);

    /**
     * Every placeholder lacks a default, so startup fails if any xjdpay property is absent.
     */
    @Value("${xjdpay.env}")
    private String xjdpayEnv;
    @Value("${xjdpay.Gatewayurl}")
    private String xjdpayGatewayurl;
    @Value("${xjdpay.merchantKey}")
    private String xjdpayMerchantKey;
    @Value("${xjdpay.aesKey}")
    private String xjdpayAesKey;
    @Value("${xjdpay.aesIv}")
    private String xjdpayAesIv;

    /**
     * These statics stay null until init runs during bean creation.
     */
    public static String staticxjdpayEnv;
    public static String staticxjdpayGatewayurl;
    /**
     * Named staticxjdpayMmerchantKey, unlike the instance field xjdpayMerchantKey; TestXJDPayUtil
     * sends it as the merchant_key header under this name.
     */
    public static String staticxjdpayMmerchantKey;
    public static String staticxjdpayAesKey;
    public static String staticxjdpayAesIv;

    @PostConstruct
    public void init() {
        // Copied before the log lines, which read the statics rather than the instance fields.
        staticxjdpayEnv = this.xjdpayEnv;
        staticxjdpayGatewayurl = this.xjdpayGatewayurl;
        staticxjdpayMmerchantKey = this.xjdpayMerchantKey;
        staticxjdpayAesKey = this.xjdpayAesKey;
        staticxjdpayAesIv = this.xjdpayAesIv;
        log.info("#####################################################################################");
        log.info("###################               XJDPayConfiguration Config...............  start                 ");
        log.info("#######");
        log.info("staticxjdpayEnv=" + staticxjdpayEnv);
        log.info("staticxjdpayGatewayurl=" + staticxjdpayGatewayurl);
        // secrets are masked in the log
        log.info("staticxjdpayMmerchantKey=******");
        log.info("staticxjdpayAesKey=******");
        log.info("staticxjdpayAesIv=******");
        log.info("#######");
        log.info("###################               XJDPayConfiguration Config...............  end                   ");
        log.info("#####################################################################################");
    }
}
