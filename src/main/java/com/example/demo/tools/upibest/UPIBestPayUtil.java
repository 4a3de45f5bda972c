/*
 * Posts the caller's map as fastjson JSON to a fixed path under UPIBestConfiguration's URL and
 * returns the raw body, unsigned and unparsed.
 */
package com.example.demo.tools.upibest;

import cn.hutool.http.Header;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.example.demo.config.UPIBestConfiguration;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * upibest 代付: JSON POST (调用方已放入 sign), 返回原始响应
 */
public class UPIBestPayUtil {

    private static final Logger log = LoggerFactory.getLogger(UPIBestPayUtil.class);

    /** 代付下单 */
    public static String FKDo(HashMap ht) throws Exception {
        return post("/gateway/payout", ht);
    }

    /** 代付查询 */
    public static String FKQuery(HashMap ht) throws Exception {
        return post("/gateway/payout/query", ht);
    }

    private static String post(String path, HashMap ht) {
        // Until UPIBestConfiguration.init has run, staticUpiUrl is null and the URL starts with
        // the text null, so the request fails.
        String resp = HttpUtil.createPost(UPIBestConfiguration.staticUpiUrl + path)
                .header(Header.CONTENT_TYPE, "application/json").body(JSON.toJSONString(ht)).execute().body();
        log.info("{} resp={}", path, resp);
        return resp;
    }
}
