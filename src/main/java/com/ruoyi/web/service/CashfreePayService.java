/*
 * Calls the Cashfree API with the app id, secret key, endpoint and notify URL read from static
 * fields on CashFreeConfiguration. One method posts JSON to get a checkout token; the other posts
 * a form to create an order and get a payment link. Both count a status of OK in any letter case
 * as success. Any other status becomes a failure carrying the response text, and any exception
 * becomes a generic failure, so callers always get a ThirdResult.
 */
package com.ruoyi.web.service;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.CashFreeConfiguration;
import com.ruoyi.web.vo.ThirdResult;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 调用cashfree支付
 * */
@Service
public class CashfreePayService {

    private static final Logger log = LoggerFactory.getLogger(CashfreePayService.class);

    /**
     * 请求生成cashfree支付token
     * @param orderId   订单号
     * @param amount   	支付金额
     * */
    public ThirdResult launchGeneratorCfToken(String orderId, String amount){
        // Parsing sits inside the try, so an empty body also ends in the catch: parseObject then
        // returns null and the getString calls below throw.
        try{
            log.info("【请求生成cashfree付款token】开始【orderId={}】【amount={}】",orderId,amount);

            // 配置请求头
            HashMap<String, String> headers = new HashMap<>();
            // Credentials go in request headers here, while the link method sends them as form
            // fields.
            headers.put("x-client-id", CashFreeConfiguration.staticCashFreeAppId);
            headers.put("x-client-secret", CashFreeConfiguration.staticCashFreeSecretKey);

            // 配置参数
            JSONObject params = new JSONObject();
            // The amount is sent as given, with no parsing or range check.
            params.put("orderId", orderId);
            params.put("orderAmount", amount);
            params.put("orderCurrency", "INR");
            params.put("notifyUrl", CashFreeConfiguration.staticCashFreeNotifyUrl);

            // 请求接口
            String reqUrl = CashFreeConfiguration.staticCashFreeEndpoint + "/api/v2/cftoken/order";
            // Success is decided only from the status field in the body, never from the HTTP
            // status code.
            String result = HttpUtil.createPost(reqUrl)
                    .addHeaders(headers)
                    .body(params.toJSONString())
                    .execute()
                    .body();

            // 解析
            JSONObject respObj = JSONObject.parseObject(result);
            String status = respObj.getString("status");
            String message = respObj.getString("message");
            String cftoken = respObj.getString("cftoken");
            // A missing status is null and fails. On success the token becomes the result value,
            // and the full response is kept alongside it.
            if(!"OK".equalsIgnoreCase(status)){
                log.info("【请求生成cashfree付款token】【失败】结束【orderId={}】【amount={}】message={}",
                        orderId,amount,message);
                return ThirdResult.fail(message,respObj);
            }else{
                log.info("【请求生成cashfree付款token】【成功】结束【orderId={}】【amount={}】message={}",
                        orderId,amount,message);
                return ThirdResult.success(cftoken,respObj);
            }
        }catch (Exception e){
            log.error("【请求生成cashfree付款token】出现异常【orderId={}】【amount={}】",orderId,amount,e);
            // The exception is only logged, so the caller gets a fixed message and no response
            // object.
            return ThirdResult.fail("请求第三方异常");
        }
    }

    /**
     * 请求生成cashfree支付链接
     * @param fullName      姓名
     * @param mobile        手机号
     * @param email         邮箱
     * @param orderId   	订单号
     * @param amount   	    支付金额
     * @param paymentResultUrl   	支付结果，同步跳转地址
     * */
    public ThirdResult launchGeneratorRepaymentLink(String fullName, String mobile, String email,
                                                    String orderId, String amount, String paymentResultUrl){
        try{
            log.info("【请求生成cashfree付款链接】开始【orderId={}】【amount={}】",orderId,amount);

            // 配置参数
            Map<String,Object> paramsMap = new HashMap<>();
            paramsMap.put("appId",CashFreeConfiguration.staticCashFreeAppId);
            paramsMap.put("secretKey",CashFreeConfiguration.staticCashFreeSecretKey);
            paramsMap.put("orderId",orderId);
            paramsMap.put("orderAmount",amount);
            paramsMap.put("orderCurrency","INR");
            paramsMap.put("orderNote",orderId);
            paramsMap.put("customerEmail",email);
            paramsMap.put("customerName",fullName);
            paramsMap.put("customerPhone",mobile);
            // A blank returnUrl is left out entirely rather than sent empty.
            if(StringUtils.isNotBlank(paymentResultUrl)) {
                paramsMap.put("returnUrl",paymentResultUrl);
            }
            paramsMap.put("notifyUrl",CashFreeConfiguration.staticCashFreeNotifyUrl);

            // 请求接口
            String reqUrl = CashFreeConfiguration.staticCashFreeEndpoint + "/api/v1/order/create";
            // This overload posts the map as form fields, not as a JSON body.
            String result = HttpUtil.post(reqUrl, paramsMap);

            // 解析
            JSONObject respObj = JSONObject.parseObject(result);
            String status = respObj.getString("status");
            // Failure text for this call comes from reason, not message.
            String reason = respObj.getString("reason");
            String paymentLink = respObj.getString("paymentLink");

            if(!"OK".equalsIgnoreCase(status)){
                log.info("【请求生成cashfree付款链接】【失败】结束【orderId={}】【amount={}】message={}",
                        orderId,amount,reason);
                return ThirdResult.fail(reason,respObj);
            }else{
                log.info("【请求生成cashfree付款链接】【成功】结束【orderId={}】【amount={}】",orderId,amount);
                return ThirdResult.success(paymentLink,respObj);
            }
        }catch (Exception e){
            log.error("【请求生成cashfree付款链接】出现异常【orderId={}】【amount={}】",orderId,amount,e);
            return ThirdResult.fail("请求第三方异常");
        }
    }

    public static void main(String[] args) {}
}
