/*
 * Sends one SMS over HTTP. The account, an MD5 of account plus password plus timestamp, and the
 * timestamp go into the URL query string, while the recipient and text go in a JSON body.
 * Credentials and the URL come from static TianYiHongSmsConfiguration fields, which must be set
 * before smsSend runs.
 */
package com.example.demo.tools.sms;

import cn.hutool.http.Header;
import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.example.demo.config.TianYiHongSmsConfiguration;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.security.Md5Utils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.PostConstruct;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class SMSIntTianYiHongUtil {

    @PostConstruct
    public void init() {
    }


    public static void smsSend(String mobile, String msg) {
        String reqUUID = UUID.randomUUID().toString();//request id for log correlation
        // Computed once because the same value must appear in both the hashed sign and the
        // datetime parameter.
        String datetime=  DateUtils.getAssignDateTime(150);
        String sign = TianYiHongSmsConfiguration.StaticSmsAccount+TianYiHongSmsConfiguration.StaticSmsPassword+datetime;
        // LinkedHashMap keeps the query order fixed as account, sign, datetime.
        Map<String, String > headMap = new LinkedHashMap<>();
        headMap.put("account",TianYiHongSmsConfiguration.StaticSmsAccount);
        headMap.put("sign", Md5Utils.hash(sign));
        headMap.put("datetime",datetime);

        // auth parameters go into the query string
        StringBuilder sb = new StringBuilder();
        for(Map.Entry<String,String> entry : headMap.entrySet()){
            sb.append(entry.getKey()).append("=").append(entry.getValue())
                    .append("&");
        }

        Map<String, String > paramMap = new HashMap<>();
        // Prefixes the literal 91, so "9876543210" is sent as "919876543210".
        paramMap.put("numbers","91"+mobile);
        paramMap.put("content",msg);

        log.info("reqUUID="+reqUUID+"tianYiHongSmsSend head={},param={}", JSON.toJSONString(headMap),JSON.toJSONString(paramMap));
        // The substring drops the trailing "&", which is always present because three entries are
        // appended. The query is joined directly onto StaticSmsUrl with unencoded values, so the
        // configured URL must already end with its query separator.
        String result  = HttpRequest.post(TianYiHongSmsConfiguration.StaticSmsUrl + sb.toString().substring(0,sb.length()-1))
                .header(Header.CONTENT_TYPE, "application/json")
                .body(JSON.toJSONString(paramMap))
                .execute().body();

        // The response is only logged and never checked; exceptions from execute are not caught
        // here and reach the caller.
        log.info("reqUUID="+reqUUID+"tianYiHongSmsSend resp={}",JSON.toJSONString(result));

    }
}
