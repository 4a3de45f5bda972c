/*
 * Sends FunPay gateway requests and checks callback signatures. A request wraps the caller's map
 * as body, next to the merchant id and a millisecond timestamp. It MD5-hashes that wrapper's JSON
 * text joined to the merchant key, then sends the same JSON with the hash in the Api-Sign header.
 * Status 0 is success, while any other status or any exception is a failure. checkSign rebuilds
 * the digest from a received map, so both sides must serialize it to identical text.
 */
package com.ruoyi.web.service;

import cn.hutool.http.Header;
import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.FUNPayConfiguration;
import com.ruoyi.common.utils.security.Md5Utils;
import com.ruoyi.web.vo.ThirdResult;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/*
* funpay支付
* */
@Service
public class FunPayService {

    private static final Logger log = LoggerFactory.getLogger(FunPayService.class);

    /**
     * funpay支付请求
     *
     * @param reqUrl 请求地址，统一地址
     * @param paramMap 业务参数
     * */
    public ThirdResult launchFunpayRequest(String reqUrl, Map<String,Object> paramMap){
        try{
            log.info("【funpay支付请求】开始【reqUrl={}】【paramMap={}】",reqUrl, JSON.toJSONString(paramMap));

            // 组装请求参数
            Map<String,Object> reqMap = new LinkedHashMap<>();
            // Insertion order makes the map iterate as body, merchantId, timestamp.
            reqMap.put("body",paramMap);
            reqMap.put("merchantId",FUNPayConfiguration.staticFunpayMerchantID);
            Calendar calendar = Calendar.getInstance();
            // The time zone does not change the value read next, because Date.getTime() is always
            // milliseconds since the epoch.
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            reqMap.put("timestamp", String.valueOf(calendar.getTime().getTime()));

            // 请求
            String result = HttpRequest.post(FUNPayConfiguration.staticFunpayGatewayurl+reqUrl)
                    .header(Header.CONTENT_TYPE,"application/json")
                    .header("Api-Sign",signStr(reqMap))
                    .body(JSON.toJSONString(reqMap))
                    .execute()
                    .body();

            // 解析
            JSONObject respObj = JSONObject.parseObject(result);

            String code = respObj.getString("status");
            // A missing status is null and fails. On success the whole response is returned, with
            // no field extracted.
            if(!"0".equalsIgnoreCase(code)){
                log.info("【funpay支付请求】【失败】结束【reqUrl={}】【paramMap={}】message={}",
                        reqUrl, JSON.toJSONString(paramMap),respObj.getString("message"));
                return ThirdResult.fail(respObj.getString("message"),respObj);
            }

            log.info("【funpay支付请求】【成功】结束【reqUrl={}】【paramMap={}】result={}",
                    reqUrl, JSON.toJSONString(paramMap),respObj.toJSONString());
            return ThirdResult.success(respObj);
        }catch (Exception e){
            log.error("【funpay支付请求】出现异常【reqUrl={}】【paramMap={}】【{}】",
                    reqUrl, JSON.toJSONString(paramMap),e);
            return ThirdResult.fail("请求第三方异常");
        }
    }

    /**
     * 请求生成签名
     *
     * @param params 参数
     * @return 签名
     */
    public String signStr(Map<String, Object> params) {
        // For the map {"a":1} and key k, the hashed input is {"a":1}|k.
        StringBuffer buffer = new StringBuffer();
        buffer.append(JSON.toJSONString(params))
                .append("|")
                .append(FUNPayConfiguration.staticFunpayMerchantkey);
        return Md5Utils.hash(buffer.toString());
    }
    /**
     * 校验签名
     *
     * @param waitSign 签名
     * @param params 参数
     * @return 校验结果
     */
    public boolean checkSign(String waitSign, Map<String, Object> params) {
        log.info("【funpay还款回调验签】开始【reqSign={}】【paramMap={}】",waitSign,JSON.toJSONString(params));
        // A null, empty or whitespace-only signature is rejected before any hashing.
        if (StringUtils.isBlank(waitSign)){
            log.info("【funpay还款回调验签】获取不到请求的签名字符串【paramMap={}】",JSON.toJSONString(params));
            return false;
        }

        // This repeats signStr's construction, so the two must stay identical for callbacks to
        // verify.
        StringBuffer buffer = new StringBuffer();
        buffer.append(JSON.toJSONString(params))
                .append("|")
                .append(FUNPayConfiguration.staticFunpayMerchantkey);
        String sign = Md5Utils.hash(buffer.toString());

        // Both digests are lowercased, so hex in either case matches. MessageDigest.isEqual then
        // compares the bytes.
        if (!MessageDigest.isEqual(waitSign.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8),
                sign.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8))){
            log.info("【funpay还款回调验签】签名不匹配【reqSign={}】【sign={}】【paramMap={}】",waitSign,sign,JSON.toJSONString(params));
            return false;
        }

        log.info("【funpay还款回调验签】结束【reqSign={}】【paramMap={}】",waitSign,JSON.toJSONString(params));
        return true;
    }
}
