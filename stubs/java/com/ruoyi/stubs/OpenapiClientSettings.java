/*
 * Stand-in wiring: hands the setting epoch.openapi.url to the OpenapiClient stand-in (the vendor
 * SDK it replaces carries its server address itself). Not part of the product.
 */
package com.ruoyi.stubs;

import io.ixvanix.platform.util.web.interactive.sample.OpenapiClient;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import javax.annotation.PostConstruct;

@Component
public class OpenapiClientSettings
{
    @Value("${epoch.openapi.url}")
    private String url;

    @PostConstruct
    public void init()
    {
        OpenapiClient.setServerUrl(url);
    }
}
