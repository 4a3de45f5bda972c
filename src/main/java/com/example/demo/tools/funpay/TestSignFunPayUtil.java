/*
 * Sends signed JSON requests to a payment gateway to create and query withdrawals, and has a main
 * that parses a sample query reply. FKDo and FKQuery both serialize the given map with Gson,
 * append "|" and the merchant key, and send the lowercase MD5 of that string in the Api-Sign
 * header. The same JSON text is then POSTed as the body. The gateway URL and key come from static
 * fields of FUNPayConfiguration, so those must be filled before either method runs.
 */
package com.example.demo.tools.funpay;

import com.alibaba.fastjson.JSONObject;
import com.common.util.MD5_32Util;
import com.example.demo.config.FUNPayConfiguration;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestSignFunPayUtil {

    private static final Logger log = LoggerFactory.getLogger(TestSignFunPayUtil.class);

    /**
     * Posts ht to the withdrawal-create path and returns the raw response body text, whatever the
     * HTTP status. Network failures escape as IOException through the throws clause.
     */
    public static String FKDo(HashMap ht) throws Exception {
        // serializeNulls writes null-valued entries as "key":null, so they are included in both
        // the signed text and the body.
        Gson gson = new GsonBuilder().serializeNulls().create();
        log.info("FKDo req=" + gson.toJson(ht));
        String resp = "";
        String reqBodyString = gson.toJson(ht);
        log.info(reqBodyString);
        String url = "" + FUNPayConfiguration.staticFunpayGatewayurl;
        url = url + "/v2/Withdraw/Create";
        // The signed text is the exact body text, a pipe, then the key. For example, body {"a":1}
        // with key k gives {"a":1}|k. The body is not serialized again after signing, so the
        // gateway hashes the same bytes.
        String calcString = reqBodyString + "|" + FUNPayConfiguration.staticFunpayMerchantkey;
        String md5 = MD5_32Util.MD5(calcString).toLowerCase();
        log.info("md5=" + md5);

        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, reqBodyString);
        Request request = new Request.Builder()
                .url("" + url)
                .method("POST", body)
                .addHeader("Api-Sign", "" + md5)
                .addHeader("Content-Type", "application/json")
                .build();
        Response response = client.newCall(request).execute();
        // string() reads the whole response body into memory as one String.
        resp = response.body().string();
        log.info("FKDo resp=" + resp);
        return resp;
    }

    /**
     * Works like FKDo, with the same serialization, signing and header. Only the target path and
     * the response log prefix differ.
     */
    public static String FKQuery(HashMap ht) throws Exception {
        Gson gson = new GsonBuilder().serializeNulls().create();
        log.info("FKDo req=" + gson.toJson(ht));
        String resp = "";
        String reqBodyString = gson.toJson(ht);
        log.info(reqBodyString);
	  String url = "" + FUNPayConfiguration.staticFunpayGatewayurl;
        url = url + "/withdraw/query";//加出款查询接口
	  log.info("url={}",url);
        String calcString = reqBodyString + "|" + FUNPayConfiguration.staticFunpayMerchantkey;
        String md5 = MD5_32Util.MD5(calcString).toLowerCase();
        log.info("md5=" + md5);


        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, reqBodyString);
        Request request = new Request.Builder()
                .url("" + url)
                .method("POST", body)
                .addHeader("Api-Sign", "" + md5)
                .addHeader("Content-Type", "application/json")
                .build();
        Response response = client.newCall(request).execute();
        resp = response.body().string();
        log.info("FKQuery resp=" + resp);
        return resp;

    }


    //********************测试*******************
    public static void main(String args[]) {
        Gson gson = new GsonBuilder().serializeNulls().create();
        String fangkuan_chaxun = "{\"body\":{" +
                "\"platformOrderId\":\"20211015B0AGW8EQXM2O1950\"," +
                "\"createTime\":\"2021-10-15T06:42:12Z\"," +
                "\"message\":\"test fail\"," +
                "\"status\":2," +
                "\"amount\":20," +
                "\"bodyId\":\"A2W9WKC5G4JK5716\"}," +
                "\"status\":0," +
                "\"merchantId\":\"YOUR_MERCHANT_ID\"," +
                "\"timestamp\":\"1634359763162\"}";
        // Parses a sample query reply with fastjson. The top-level "status" (0 here) is separate
        // from the nested body.status (2).
        JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
        // toString() on a missing "status" key would throw NullPointerException, so this line
        // assumes the key is present.
        String code = jsonObject.get("status").toString();
        System.out.println(code);
        Object bodyValue=jsonObject.get("body");
        // Converting the body to a Map happens only when the "body" key is present.
        if(null==bodyValue){
            System.out.println("sssss");
        }else{
            String bodyString = jsonObject.get("body").toString();
            System.out.println(bodyString.toString());
            // Gson parses untyped numbers into Double, so amount 20 comes back as 20.0 in this
            // map.
            Map map = gson.fromJson(bodyString, Map.class);
            log.info("ssssss");
        }

    }
}
