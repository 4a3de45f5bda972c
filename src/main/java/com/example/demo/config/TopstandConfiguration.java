/*
 * Reads the topstand environment name, URL, app id, key and two notify URLs from Spring
 * properties. Once injection is done, init publishes them as public static fields for callers that
 * hold no reference to the bean. The statics are null until init runs, so any static code that
 * reads them earlier in startup sees null. Startup logging prints each value, with the key masked.
 */
package com.example.demo.config;

import javax.annotation.PostConstruct;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Lombok's generated setters change only the instance fields. The statics change only when init
 * runs.
 */
@Data
@Component
public class TopstandConfiguration {

    private static final Logger log = LoggerFactory.getLogger(TopstandConfiguration.class);

    @Value("${topstand.env}")
    private String topstandEnv;

    @Value("${topstand.url}")
    private String topstandUrl;
    @Value("${topstand.appId}")
    private String topstandAppId;

    @Value("${topstand.key}")
    private String topstandKey;

    @Value("${topstand.fk.notifyUrl}")
    private String topstandFkNotifyUrl;
    @Value("${topstand.hk.notifyUrl}")
    private String topstandHkNotifyUrl;

    public static String staticTopstandEnv;
    public static String staticTopstandUrl;
    public static String staticTopstandAppId;
    public static String staticTopstandKey;
    public static String staticTopstandFkNotifyUrl;
    public static String staticTopstandHkNotifyUrl;

    @PostConstruct
    public void init() {
        // Each static takes its value from the matching instance field. Adding a property means
        // adding the @Value field, the static field and a line here, or the new static stays null.
        staticTopstandEnv = topstandEnv;
        staticTopstandUrl = topstandUrl;
        staticTopstandAppId = topstandAppId;
        staticTopstandKey = topstandKey;
        staticTopstandFkNotifyUrl = topstandFkNotifyUrl;
        staticTopstandHkNotifyUrl = topstandHkNotifyUrl;
        log.info("#####################################################################################");
        log.info("###################               TopstandConfiguration Config...............  start                 ");
        log.info("#######");
        log.info("staticTopstandEnv=" + staticTopstandEnv);
        log.info("staticTopstandUrl=" + staticTopstandUrl);
        log.info("staticTopstandAppId=" + staticTopstandAppId);
        log.info("staticTopstandKey=******");
        log.info("staticTopstandFkNotifyUrl=" + staticTopstandFkNotifyUrl);
        log.info("staticTopstandHkNotifyUrl=" + staticTopstandHkNotifyUrl);
        log.info("#######");
        log.info("###################               TopstandConfiguration Config...............  end                   ");
        log.info("#####################################################################################");
    }

}
