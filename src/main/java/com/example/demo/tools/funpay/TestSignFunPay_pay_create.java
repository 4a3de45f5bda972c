/*
 * Standalone main that creates a pay order on the gateway's test host and logs the reply. It
 * concatenates the order JSON (amount 400, a fresh order id, notify and redirect URLs, extend
 * fields), signs it with MD5 over body plus "|" plus key, and POSTs the same text to /pay/create.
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

public class TestSignFunPay_pay_create {

    private static final Logger log = LoggerFactory.getLogger(TestSignFunPay_pay_create.class);

    public static void main(String args[]) throws Exception {
        String resp = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        System.out.println("UTC时间---》" + calendar.getTime().getTime());
        String shijiancuoString = ""+calendar.getTime().getTime();
        // The order id is the current epoch milliseconds, so each run normally sends a new id. Two
        // runs in the same millisecond would send the same id.
        String orderId = ""+System.currentTimeMillis();
        // This request spells the top-level timestamp key "Timestamp", while the other requests
        // use lowercase "timestamp". The signature is computed over exactly this text either way.
        String reqBodyString = "{\"body\":{\"Amount\":400,\"OrderId\":\""+orderId+"\",\"Details\":\"PayUser\",\"UserId\":\"Ue46f4767\",\"notifyUrl\":\"http://callback.example/front/api/funpay/repayNotify\",\"redirectUrl\":\"http://localhost:2001/Pay/Success\",\"extend2\":\"2134234\",\"extend3\":\"9000000011\",\"extend4\":\"payer@mail.example\"},\"merchantId\":\"YOUR_MERCHANT_ID\",\"Timestamp\":\""+shijiancuoString+"\"}";
        log.info(reqBodyString);
        // Hashing the literal string that is later sent keeps the signature and the body
        // byte-for-byte consistent.
        String calcString = reqBodyString+"|YOUR_MERCHANT_KEY";
        String md5 = MD5_32Util.MD5(calcString).toLowerCase();
        log.info("md5="+md5);

         OkHttpClient client = new OkHttpClient().newBuilder()
         .build();
         MediaType mediaType = MediaType.parse("application/json");
         RequestBody body = RequestBody.create(mediaType,reqBodyString);
         Request request = new Request.Builder()
         .url("https://testgateway.shineupay.com/pay/create")
         .method("POST", body)
         .addHeader("Api-Sign", ""+md5)
         .addHeader("Content-Type", "application/json")
         .build();
         Response response = client.newCall(request).execute();
         resp = response.body().string();
         log.info("  resp="+resp);

    }
}
