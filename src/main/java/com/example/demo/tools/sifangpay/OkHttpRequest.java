/*
 * Posts a JSON string with the merchant keyId and sign as headers and returns the response body as
 * text.
 */
package com.example.demo.tools.sifangpay;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 四方支付 JSON POST: 商户 keyId 与签名放在请求头
 */
public class OkHttpRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();

    public String post(String url, String json, String keyId, String sign) throws IOException {
        // Concatenating with "" turns a null keyId or sign into the text null rather than an
        // exception from addHeader.
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, json))
                .addHeader("keyId", "" + keyId)
                .addHeader("sign", "" + sign)
                .build();
        // Error statuses come back as body text, not exceptions; try-with-resources closes the
        // response once the body has been read.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
