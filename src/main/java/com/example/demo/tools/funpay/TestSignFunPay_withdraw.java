/*
 * Standalone main that submits a bank-card payout to the gateway's test host and logs the reply.
 * It concatenates the withdrawal JSON (amount 20 in INR, payout product name, notify URL, and
 * payee details nested under ExtInfo), signs it with MD5 over body plus "|" plus key, and POSTs it
 * to /v2/Withdraw/Create, the same path FKDo uses.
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

public class TestSignFunPay_withdraw {

    private static final Logger log = LoggerFactory.getLogger(TestSignFunPay_withdraw.class);

    public static void main(String args[]) throws Exception {
        String resp = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        System.out.println("UTC时间---》" + calendar.getTime().getTime());
        String shijiancuoString = ""+calendar.getTime().getTime();
        String NotifyUrl = "http://callback.example/front/api/funpay/payoutNotify";
        // Epoch milliseconds as the order id give each run its own id, unless two runs fall in the
        // same millisecond.
        String orderId = ""+System.currentTimeMillis();
        // The nested ExtInfo object carries the payee's name, card number, IFSC, contact and
        // address. Its exact text, including key order, is part of the signed string.
        String reqBodyString = "{\"body\":{\"Version\":\"1.0.0\",\"AdvPasswordMd5\":\"YOUR_ADV_PASSWORD_MD5\",\"OrderId\":\""+orderId+"\",\"Amount\":20,\"ReceiveCurrency\":\"INR\",\"NotifyUrl\":\""+NotifyUrl+"\",\"Details\":\"withdraw\",\"ProdName\":\"ind.bankcard.payout\",\"ExtInfo\":{\"UserName\":\"tom\",\"BankCardNumber\":\"123456\",\"IFSC\":\"HDFC0004369\",\"Phone\":\"9000000022\",\"Email\":\"payee@mail.example\",\"City\":\"City\",\"Province\":\"Province\",\"Address\":\"Address\"}},\"merchantId\":\"YOUR_MERCHANT_ID\",\"timestamp\":\""+shijiancuoString+"\"}";

        log.info(reqBodyString);
        // The signature covers the whole JSON above, so changing any field, including whitespace,
        // changes the Api-Sign value.
        String calcString = reqBodyString+"|YOUR_MERCHANT_KEY";
        String md5 = MD5_32Util.MD5(calcString).toLowerCase();
        log.info("md5="+md5);

         OkHttpClient client = new OkHttpClient().newBuilder()
         .build();
         MediaType mediaType = MediaType.parse("application/json");
         RequestBody body = RequestBody.create(mediaType,reqBodyString);
         Request request = new Request.Builder()
         .url("https://testgateway.shineupay.com/v2/Withdraw/Create")
         .method("POST", body)
         .addHeader("Api-Sign", ""+md5)
         .addHeader("Content-Type", "application/json")
         .build();
         Response response = client.newCall(request).execute();
         resp = response.body().string();
         log.info("  resp="+resp);
    }
}
