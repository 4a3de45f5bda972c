/*
 * Serializes the caller's string map to JSON with fastjson and posts it to the
 * TopstandConfiguration base URL plus a fixed path, returning the raw body; nothing here signs or
 * parses.
 */
package com.example.demo.tools.topstand;

import cn.hutool.http.Header;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.example.demo.config.TopstandConfiguration;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * topstand 代付: JSON POST (调用方已放入 sign), 返回原始响应
 */
public class TestTopstandPayUtil {

    private static final Logger log = LoggerFactory.getLogger(TestTopstandPayUtil.class);

    /** 代付下单 */
    public static String FKDo(HashMap<String, String> ht) throws Exception {
        return post("/payout/create", ht);
    }

    /** 代付查询 */
    public static String FKQuery(HashMap<String, String> ht) throws Exception {
        return post("/payout/query", ht);
    }

    private static String post(String path, HashMap<String, String> ht) {
        // fastjson drops null map values by default, and an HTTP error status comes back as body
        // text rather than an exception.
        String resp = HttpUtil.createPost(TopstandConfiguration.staticTopstandUrl + path)
                .header(Header.CONTENT_TYPE, "application/json").body(JSON.toJSONString(ht)).execute().body();
        log.info("{} resp={}", path, resp);
        return resp;
    }
}
