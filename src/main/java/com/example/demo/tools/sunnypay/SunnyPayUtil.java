/*
 * Signs a copy of the caller's map with SignUtils and the key from SunnyConfiguration. It posts
 * the copy as form fields to a fixed path under the configured URL and returns the body unparsed.
 */
package com.example.demo.tools.sunnypay;

import cn.hutool.http.HttpUtil;

import com.example.demo.config.SunnyConfiguration;
import com.ruoyi.common.utils.third.sunny.SignUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * sunny 代付: 表单 POST, 参数 sign 为 SignUtils 签名, 返回原始响应
 */
public class SunnyPayUtil {

    private static final Logger log = LoggerFactory.getLogger(SunnyPayUtil.class);

    /** 代付下单 */
    public static String FKDo(HashMap ht) throws Exception {
        return post("/withdraw/create", ht);
    }

    /** 代付查询 */
    public static String FKQuery(HashMap ht) throws Exception {
        return post("/withdraw/query", ht);
    }

    private static String post(String path, Map<String, Object> ht) {
        // The copy keeps the added sign out of the caller's map, so the map can be reused.
        Map<String, Object> paramMap = new HashMap<>(ht);
        // SignUtils ignores any sign already in the map, so a stale one is overwritten here and
        // never signed.
        paramMap.put("sign", SignUtils.sign(paramMap, SunnyConfiguration.staticSunnyPayKey));
        String resp = HttpUtil.createPost(SunnyConfiguration.staticSunnyPayUrl + path).form(paramMap).execute().body();
        log.info("{} resp={}", path, resp);
        return resp;
    }
}
