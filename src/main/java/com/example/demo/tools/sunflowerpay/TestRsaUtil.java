/*
 * getSignContent builds the text that encryptByPrivateKey signs; both methods are static and hold
 * no state.
 */
package com.example.demo.tools.sunflowerpay;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;

/**
 * sunflowerpay RSA 签名: 待签串为按键排序的 k=v&... (跳过 sign 与空值), SHA256withRSA, Base64
 */
public class TestRsaUtil {

    public static String getSignContent(Map<String, ?> params) {
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap sorts keys in case-sensitive String order, so Amount sorts before
        // amount; a null key throws NullPointerException.
        for (Map.Entry<String, ?> entry : new TreeMap<>(params).entrySet()) {
            String value = entry.getValue() == null ? "" : String.valueOf(entry.getValue());
            // For {b=2, a=1, sign=x, c=} the result is a=1&b=2, because sign and the empty c are
            // skipped.
            if (!"sign".equals(entry.getKey()) && !value.isEmpty()) {
                sb.append(sb.length() == 0 ? "" : "&").append(entry.getKey()).append('=').append(value);
            }
        }
        return sb.toString();
    }

    public static String encryptByPrivateKey(String content, String privateKey) throws Exception {
        // The key must be bare Base64 of a PKCS#8 key; PEM header lines or line breaks make the
        // basic decoder throw.
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(content.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }
}
