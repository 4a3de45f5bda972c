/*
 * Encrypts the caller's map for the xjd gateway and posts it. The map becomes JSON, the JSON is
 * AES-encrypted with the key and IV from XJDPayConfiguration, and the Base64 ciphertext goes under
 * data. The response is returned as received, with no decryption.
 */
package com.example.demo.tools.xjdpay;

import cn.hutool.http.Header;
import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.XJDPayConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * xjd 代付: 请求体 {"data": base64(AES/CBC/PKCS5Padding(JSON))}, 请求头 merchant_key, 返回原始响应
 */
public class TestXJDPayUtil {

    private static final Logger log = LoggerFactory.getLogger(TestXJDPayUtil.class);

    /** 代付下单 */
    public static String FKDo(HashMap<String, String> ht) throws Exception {
        return post("/payout/init", ht);
    }

    /** 代付查询 */
    public static String FKQuery(HashMap<String, String> ht) throws Exception {
        return post("/payout/query", ht);
    }

    private static String post(String path, HashMap<String, String> ht) throws Exception {
        // A new Cipher is made per call, because Cipher objects are not thread-safe and this
        // static method may run concurrently.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(XJDPayConfiguration.staticxjdpayAesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(XJDPayConfiguration.staticxjdpayAesIv.getBytes(StandardCharsets.UTF_8)));
        JSONObject requestObj = new JSONObject();
        // PKCS5 padding rounds up to the next 16-byte block, so 20 bytes of JSON encrypt to 32
        // bytes, which is 44 Base64 characters; exactly 16 bytes also give 32.
        requestObj.put("data", Base64.encodeBase64String(cipher.doFinal(JSON.toJSONString(ht).getBytes(StandardCharsets.UTF_8))));
        String resp = HttpRequest.post(XJDPayConfiguration.staticxjdpayGatewayurl + path).header(Header.CONTENT_TYPE, "application/json")
                .header("merchant_key", XJDPayConfiguration.staticxjdpayMmerchantKey).body(requestObj.toJSONString()).execute().body();
        log.info("{} resp={}", path, resp);
        return resp;
    }
}
