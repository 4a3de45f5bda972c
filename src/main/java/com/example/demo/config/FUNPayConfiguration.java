/*
 * Injects seven funpay.* properties into a Spring component and, from the PostConstruct hook,
 * copies each into a public static field. This lets code without the bean read the gateway URL,
 * merchant credentials, withdraw password and the two notify URLs. The copy runs only after
 * injection. The banner that follows logs the copied values with the merchant key and withdraw
 * password shown as a mask, or null when unset.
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
public class FUNPayConfiguration {
    private final static Logger log = LoggerFactory.getLogger(FUNPayConfiguration.class);

    @Value("${funpay.env}")
    @Getter
    @Setter
    private String funpayEnv;

    @Value("${funpay.Gatewayurl}")
    @Getter
    @Setter
    private String funpayGatewayurl;

    @Value("${funpay.MerchantID}")
    @Getter
    @Setter
    private String funpayMerchantID;

    @Value("${funpay.Merchantkey}")
    @Getter
    @Setter
    private String funpayMerchantkey;

    @Value("${funpay.withdrawPassword}")
    @Getter
    @Setter
    private String funpaywithdrawPassword;

    /**
     * The fk and hk notify URLs come from separate properties and are kept in separate fields.
     */
    @Value("${funpay.fk.notifyUrl}")
    @Getter
    @Setter
    private String funpayFkNotifyUrl;

    @Value("${funpay.hk.notifyUrl}")
    @Getter
    @Setter
    private String funpayHkNotifyUrl;

    /**
     * Null until init runs. Static code that reads them earlier, or in a context where this bean
     * is never created, gets null.
     */
    public static String staticFunpayEnv;
    public static String staticFunpayGatewayurl;
    public static String staticFunpayMerchantID;
    public static String staticFunpayMerchantkey;
    public static String staticFunpaywithdrawPassword;
    public static String staticFunpayFkNotifyUrl;
    public static String staticFunpayHkNotifyUrl;

    @PostConstruct
    public void init() {
        // The field-to-static copy is one-to-one and nothing here validates the values, so an
        // empty setting is passed through unchanged.
        staticFunpayEnv=this.funpayEnv;
        staticFunpayGatewayurl=this.funpayGatewayurl;
        staticFunpayMerchantID=this.funpayMerchantID;
        staticFunpayMerchantkey=this.funpayMerchantkey;
        staticFunpaywithdrawPassword=this.funpaywithdrawPassword;
        staticFunpayFkNotifyUrl=this.funpayFkNotifyUrl;
        staticFunpayHkNotifyUrl=this.funpayHkNotifyUrl;
        log.info("#####################################################################################");
        log.info("###################               FunpayConfiguration Config...............  start                 ");
        log.info("#######");
        log.info("staticFunpayEnv="+staticFunpayEnv);
        log.info("staticFunpayGatewayurl="+staticFunpayGatewayurl);
        log.info("staticFunpayMerchantID="+staticFunpayMerchantID);
        // secrets are masked in the log
        log.info("staticFunpayMerchantkey="+(staticFunpayMerchantkey==null?null:"******"));
        log.info("staticFunpaywithdrawPassword="+(staticFunpaywithdrawPassword==null?null:"******"));
        log.info("staticFunpayFkNotifyUrl="+staticFunpayFkNotifyUrl);
        log.info("staticFunpayHkNotifyUrl="+staticFunpayHkNotifyUrl);
        log.info("#######");
        log.info("###################               FunpayConfiguration Config...............  end                   ");
        log.info("#####################################################################################");

    }
}
