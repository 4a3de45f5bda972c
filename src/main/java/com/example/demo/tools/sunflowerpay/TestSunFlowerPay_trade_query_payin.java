/*
 * Sends one signed status query for a payin trade to the gateway's trade query endpoint and logs
 * the raw reply. main puts four business fields into a map and passes the map to
 * TestRsaUtil.getSignContent to build the text to sign. That text is signed with PRIVATE_KEY and
 * the result is added under "sign". The whole map is then posted as JSON with OkHttp. The order
 * matters: "sign" is added only after signing, so the signed content covers just those four
 * fields.
 */
package com.example.demo.tools.sunflowerpay;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jjkj.common.util.DateUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TestSunFlowerPay_trade_query_payin {
    private static final Logger log = LoggerFactory.getLogger(TestSunFlowerPay_trade_query_payin.class);

    private static final String PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAvULlatVkf+f2tYd5l1w5WtUD9j8KU7QJy9hI7kVepZwuSLUwl5BZZgnJYovDCGFPn9Onlbph88YH62OGDfWvnPOtBOP0y5wRo9NYXxgktGWYvm7UXyvTuyyLwpEmnfiO04tVUJQWoN5JeIrLL9KxqB/nb8Mk+DZMGrPBFgxhtOyQPNkmbscgPhQChIP7q49xDIgODD40CfIa0nm4lbMCnKqIwhKUfNwtczEw69VuNr4Zqu26YEfYCk7vcSZQM0zUSmBlWDcOZZ+Hkq89ek5zqUaK/+u+qzgMbtSHm82q3evOeL2RnnB5GrvA/aBsEMnYpOJi0mgmOPgOdhXLXTeS5QIDAQAB";
    private static final String PRIVATE_KEY = "YOUR_PRIVATE_KEY";


    public static void main(String[] args) throws Exception {

        String resp = "";

        // serializeNulls writes null values as JSON null instead of dropping the key.
        Gson gson = new GsonBuilder().serializeNulls().create();
        log.info("zzzzzzzzzzzzzzzzzzzzz");

        String shijiancuoString = com.jjkj.common.util.DateUtil.getCurrentDateString();
        String merchant_trade_no  = "123123";
        HashMap map = new HashMap();
        map.put("merchant_id", "YOUR_MERCHANT_ID");
        map.put("trade_type", "payin");
        // The ""+ prefix makes every value a String; a null here would become the text "null".
        map.put("merchant_trade_no", ""+merchant_trade_no);
        map.put("timestamp", ""+shijiancuoString);
        String str = TestRsaUtil.getSignContent(map);
        // Signing must happen before "sign" is put, or the signature would be computed over its
        // own field.
        String signStr = TestRsaUtil.encryptByPrivateKey(str, PRIVATE_KEY);
        map.put("sign", ""+signStr);
        log.info("map req="+gson.toJson(map));

        OkHttpClient client = new OkHttpClient().newBuilder()
                .build();
        MediaType mediaType = MediaType.parse("application/json");
        // The body is serialized from the same map as the log line above, so it matches what was
        // logged.
        RequestBody body = RequestBody.create(mediaType, gson.toJson(map));
        Request request = new Request.Builder()
                .url("https://www.sunflowerspay.com/gateway/api/trade/query")
                .method("POST", body)
                .addHeader("Content-Type", "application/json")
                .build();
        // execute() is synchronous and blocks until the reply arrives; a network failure throws
        // and ends main, since main declares throws Exception.
        Response response = client.newCall(request).execute();
        // string() reads the whole body into memory, whatever its HTTP status.
        resp = response.body().string();
        log.info("/trade/query resp="+resp);

    }

}
