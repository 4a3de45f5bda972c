/*
 * Standalone main that queries a withdrawal by a fixed OrderId on the gateway's test host. It
 * signs the JSON with MD5 over body plus "|" plus key, POSTs it to /withdraw/query (the same path
 * FKQuery uses) and logs the reply.
 */
package com.example.demo.tools.funpay;

import com.common.util.MD5_32Util;

import java.util.Calendar;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestSignFunPay_withdraw_query {

    private static final Logger log = LoggerFactory.getLogger(TestSignFunPay_withdraw_query.class);

    public static void main(String args[]) throws Exception {
        String resp = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        System.out.println("UTC时间---》" + calendar.getTime().getTime());
        String shijiancuoString = ""+calendar.getTime().getTime();
        // The OrderId is a literal, so each run queries the same withdrawal. Only the millisecond
        // timestamp changes between runs.
        String reqBodyString = "{\"body\":{\"OrderId\":\"069B5C0FE89741BEB6453B961700D764\"},\"merchantId\":\"YOUR_MERCHANT_ID\",\"timestamp\":\""+shijiancuoString+"\"}";
        log.info(reqBodyString);
        String calcString = reqBodyString+"|YOUR_MERCHANT_KEY";
        // The signature is the lowercase MD5 of the body text joined to the key with a pipe.
        String md5 = MD5_32Util.MD5(calcString).toLowerCase();
        log.info("md5="+md5);

         OkHttpClient client = new OkHttpClient().newBuilder()
         .build();
         MediaType mediaType = MediaType.parse("application/json");
         RequestBody body = RequestBody.create(mediaType,reqBodyString);
         Request request = new Request.Builder()
         .url("https://testgateway.shineupay.com/withdraw/query")
         .method("POST", body)
         .addHeader("Api-Sign", ""+md5)
         .addHeader("Content-Type", "application/json")
         .build();
         Response response = client.newCall(request).execute();
         // The reply is read fully into a String and only logged.
         resp = response.body().string();
         log.info("  resp="+resp);

    }
}
