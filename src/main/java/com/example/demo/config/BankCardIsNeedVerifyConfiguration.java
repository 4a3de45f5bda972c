/*
 * Injects the sms.getSmsCode.env property into a Spring component and, once injection finishes,
 * copies it into a public static field so code that never receives the bean can still read it. The
 * startup banner then logs the copied value.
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
public class BankCardIsNeedVerifyConfiguration {
    private final static Logger log = LoggerFactory.getLogger(BankCardIsNeedVerifyConfiguration.class);
    @Value("${sms.getSmsCode.env}")
    @Getter
    @Setter
    private String bankCardIsNeedVerifyenv;
    /**
     * Stays at the empty-string default until init runs, so reads made before this bean is created
     * see that default.
     */
    public static String StaticBankCardIsNeedVerifyenv="";
    @PostConstruct
    public void init() {
        // Copied before logging so the banner prints the injected value.
        StaticBankCardIsNeedVerifyenv=this.bankCardIsNeedVerifyenv;
        log.info("");
        log.info("");
        log.info("#####################################################################################");
        log.info("###################               BankCardIsNeedVerifyConfiguration config...............  start                 ");
        log.info("#######");
        log.info("StaticBankCardIsNeedVerifyenv="+StaticBankCardIsNeedVerifyenv);
        log.info("#######");
        log.info("###################               BankCardIsNeedVerifyConfiguration config...............  end                   ");
        log.info("#####################################################################################");

    }
}
