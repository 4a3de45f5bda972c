/*
 * Stringifies keys and values, then lets the wxpay SDK sign the resulting String map.
 */
package com.example.demo.tools.sifangpay;

import com.github.wxpay.sdk.WXPayConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * 四方支付签名: 与 com.github.wxpay.sdk.WXPayUtil.generateSignature 相同 (按键排序, 跳过 sign 与空值, 拼 key, 大写摘要), 值可为任意类型
 */
public class WXPayUtil {

    public static String generateSignatureForSiFangPay(Map<?, ?> data, String key, WXPayConstants.SignType signType) throws Exception {
        Map<String, String> strMap = new HashMap<>();
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            // Nulls are dropped because String.valueOf would turn them into the text null, which
            // would then be signed as a value.
            if (null != entry.getValue()) {
                // Keys are stringified too, so an Integer 1 and a String "1" become one entry and
                // the later one in iteration wins.
                strMap.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        }
        return com.github.wxpay.sdk.WXPayUtil.generateSignature(strMap, key, signType);
    }
}
