/*
 * Builds, signs and posts order requests to a payment service for repayment collection and payout
 * disbursement. Each of the four sending methods copies selected entries of the caller's map into
 * a request object and serializes it with Gson. It signs the raw map with MD5 using the configured
 * app key, then posts the JSON, key id and signature through OkHttpRequest to the configured base
 * URL plus an endpoint path. The static fields of SiFangPayConfigConfiguration must be populated
 * before any call, and each call returns the response body as an unparsed string.
 */
package com.example.demo.tools.sifangpay;

import com.example.demo.config.SiFangPayConfigConfiguration;
import com.github.wxpay.sdk.WXPayConstants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class SiFangPayUtil {

    /**
     * Creates a repayment (collection) order.
     */
    public static String huankuan_xiadang(HashMap map) {
        String reqUUID = UUID.randomUUID().toString();//request id for log correlation
        String url = "/pay/createOrder";

        ReqHKXiadang req = new ReqHKXiadang();
        // String.valueOf turns a missing key into the four-character text "null", so an absent
        // title is sent as "null" rather than as a JSON null.
        req.setTitle(String.valueOf(map.get("title")));//title
        req.setOutTradeNo(String.valueOf(map.get("outTradeNo")));//order number
        req.setCallbackUrl(String.valueOf(map.get("callbackUrl")));//callbackUrl

        //Gson instance that also serializes null values
        final Gson gson = new GsonBuilder().serializeNulls().create();

        log.info("reqUUID="+reqUUID+",req parmas="+gson.toJson(req));

        // Base URL and path are joined with no separator handling: a base of "H" gives
        // "H/pay/createOrder", and a base already ending in "/" yields a double slash.
        url = "" +SiFangPayConfigConfiguration.staticSiFangPayurl+ "" + url;

        String resp = "";

        OkHttpRequest okHttpRequest = new OkHttpRequest();
        try{

            log.info("reqUUID=" + reqUUID + ", huankuan_xiadang parmas=" + gson.toJson(req));

            // The signature is computed over the whole input map, not over the JSON body, so map
            // entries the request object does not copy still change it. If signing throws, the
            // exception is only printed and the request goes out with an empty signature.
            String sign = "";
            try{
                sign = WXPayUtil.generateSignatureForSiFangPay(map, SiFangPayConfigConfiguration.staticSiFangPayappKey, WXPayConstants.SignType.MD5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //send the request
            resp = okHttpRequest.post(url, gson.toJson(req), SiFangPayConfigConfiguration.staticSiFangPaykeyId, sign);
        } catch (IOException e) {
            e.printStackTrace();
            // On a transport failure the repayment create and query methods return null, whereas
            // the payout methods return the empty string that resp still holds.
            return null;
        } finally {
            // Runs on success and failure alike; after an IOException it logs the empty initial
            // response.
            log.info("reqUUID=" + reqUUID + "huankuan_xiadang response={}", resp);
        }
        return resp;
    }

    /**
     * Queries a repayment (collection) order.
     */
    public static String huankuan_chaxun(HashMap map) {
        String reqUUID = UUID.randomUUID().toString();//request id for log correlation
        String url = "/pay/queryOrder";

        ReqHKChaxun req = new ReqHKChaxun();
        // Only orderId is copied into the body; every other map entry still takes part in the
        // signature below.
        req.setOrderId(String.valueOf(map.get("orderId")));//order id

        //Gson instance that also serializes null values
        final Gson gson = new GsonBuilder().serializeNulls().create();

        log.info("reqUUID="+reqUUID+",req parmas="+gson.toJson(req));

        url = "" +SiFangPayConfigConfiguration.staticSiFangPayurl+ "" + url;

        String resp = "";

        OkHttpRequest okHttpRequest = new OkHttpRequest();
        try{

            log.info("reqUUID=" + reqUUID + ", huankuan_xiadang parmas=" + gson.toJson(req));

            String sign = "";
            try{
                sign = WXPayUtil.generateSignatureForSiFangPay(map, SiFangPayConfigConfiguration.staticSiFangPayappKey, WXPayConstants.SignType.MD5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //send the request
            resp = okHttpRequest.post(url, gson.toJson(req), SiFangPayConfigConfiguration.staticSiFangPaykeyId, sign);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            log.info("reqUUID=" + reqUUID + "huankuan_xiadang response={}", resp);
        }
        return resp;
    }

    /**
     * Cancels a repayment (collection) order.
     */
    public static String huankuan_quxiao(HashMap map) {


        return null;
    }

    /**
     * Status callback for repayment (collection) orders.
     */
    public static String huankuan_zhuangtaihuidiao(HashMap map) {


        return null;
    }

    /**
     * Creates a disbursement (payout) order.
     */
    public static String fangkuan_xiadang(HashMap map) {
        String reqUUID = UUID.randomUUID().toString();//request id for log correlation
        String url = "/payout/createOrder";

        ReqFKXiadang req = new ReqFKXiadang();
        req.setTitle(String.valueOf(map.get("title")));//title
        req.setOutTradeNo(String.valueOf(map.get("outTradeNo")));//order number
        // Amount is sent as the text form of whatever object the map holds: Integer 500 gives
        // "500" and Double 500.0 gives "500.0", so the caller's choice of type sets the format.
        req.setAmount(String.valueOf(map.get("amount")));//amount
        req.setCallbackUrl(String.valueOf(map.get("callbackUrl")));//callbackUrl
        req.setName(String.valueOf(map.get("name")));//name
        req.setAccount(String.valueOf(map.get("account")));//account
        req.setIfsc(String.valueOf(map.get("ifsc")));//ifsc

        //Gson instance that also serializes null values
        final Gson gson = new GsonBuilder().serializeNulls().create();

        log.info("reqUUID="+reqUUID+",req parmas="+gson.toJson(req));

        url = "" +SiFangPayConfigConfiguration.staticSiFangPayurl+ "" + url;

        String resp = "";

        OkHttpRequest okHttpRequest = new OkHttpRequest();
        try{

            log.info("reqUUID=" + reqUUID + ", huankuan_xiadang parmas=" + gson.toJson(req));

            String sign = "";
            try{
                sign = WXPayUtil.generateSignatureForSiFangPay(map, SiFangPayConfigConfiguration.staticSiFangPayappKey, WXPayConstants.SignType.MD5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //send the request
            resp = okHttpRequest.post(url, gson.toJson(req), SiFangPayConfigConfiguration.staticSiFangPaykeyId, sign);
        } catch (IOException e) {
            // There is no return here, so execution falls through to return resp, which is still
            // "" because post threw before assigning it.
            e.printStackTrace();
        } finally {
            log.info("reqUUID=" + reqUUID + "huankuan_xiadang response={}", resp);
        }
        return resp;
    }

    /**
     * Queries a disbursement (payout) order.
     */
    public static String fangkuan_chaxun(HashMap map) {
        String reqUUID = UUID.randomUUID().toString();//request id for log correlation
        String url = "/payout/queryOrder";

        ReqFKChaxun req = new ReqFKChaxun();
        // A missing orderId key is sent as the text "null", and the query still goes out.
        req.setOrderId(String.valueOf(map.get("orderId")));//order id

        //Gson instance that also serializes null values
        final Gson gson = new GsonBuilder().serializeNulls().create();

        log.info("reqUUID="+reqUUID+",req parmas="+gson.toJson(req));

        url = "" +SiFangPayConfigConfiguration.staticSiFangPayurl+ "" + url;

        String resp = "";

        OkHttpRequest okHttpRequest = new OkHttpRequest();
        try{

            log.info("reqUUID=" + reqUUID + ", huankuan_xiadang parmas=" + gson.toJson(req));

            String sign = "";
            try{
                sign = WXPayUtil.generateSignatureForSiFangPay(map, SiFangPayConfigConfiguration.staticSiFangPayappKey, WXPayConstants.SignType.MD5);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //send the request
            resp = okHttpRequest.post(url, gson.toJson(req), SiFangPayConfigConfiguration.staticSiFangPaykeyId, sign);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            log.info("reqUUID=" + reqUUID + "huankuan_xiadang response={}", resp);
        }
        // The raw response body is returned unparsed; callers read the service's status fields
        // themselves.
        return resp;
    }

    /**
     * Status callback for disbursement (payout) orders.
     */
    public static String fangkuan_zhuangtaihuidiao(HashMap map) {


        return null;
    }
}
