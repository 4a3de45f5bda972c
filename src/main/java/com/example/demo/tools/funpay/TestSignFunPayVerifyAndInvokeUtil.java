/*
 * Standalone main that POSTs a signed balance request, with an empty body object, to the gateway's
 * test host and logs the reply. It builds and signs the JSON the same way as the other request
 * mains.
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

public class TestSignFunPayVerifyAndInvokeUtil {

    private static final Logger log = LoggerFactory.getLogger(TestSignFunPayVerifyAndInvokeUtil.class);

    public static void main(String args[]) throws Exception {
        String resp = "";
        Calendar calendar = Calendar.getInstance();
        // getTime() gives epoch milliseconds, which do not depend on time zone, so setting UTC
        // here does not change the timestamp.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        System.out.println("UTC时间---》" + calendar.getTime().getTime());
        String shijiancuoString = ""+calendar.getTime().getTime();
        String reqBodyString = "{\"body\":{},\"merchantId\":\"YOUR_MERCHANT_ID\",\"timestamp\":\""+shijiancuoString+"\"}";
        log.info(reqBodyString);
        // The signature is the MD5 of the body text, then "|", then the key, lowercased before it
        // is sent.
        String calcString = reqBodyString+"|YOUR_MERCHANT_KEY";
        String md5 = MD5_32Util.MD5(calcString).toLowerCase();
        log.info("md5="+md5);

         OkHttpClient client = new OkHttpClient().newBuilder()
         .build();
         MediaType mediaType = MediaType.parse("application/json");
         RequestBody body = RequestBody.create(mediaType,reqBodyString);
         Request request = new Request.Builder()
         .url("https://testgateway.shineupay.com/withdraw/balance")
         .method("POST", body)
         .addHeader("Api-Sign", ""+md5)
         .addHeader("Content-Type", "application/json")
         .build();
         // execute() blocks until the reply arrives and throws IOException on connection failure.
         Response response = client.newCall(request).execute();
         resp = response.body().string();
         log.info("  resp="+resp);

    }
}
