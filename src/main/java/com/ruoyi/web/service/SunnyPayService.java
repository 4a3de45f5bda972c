/*
 * Sends signed form-encoded requests to the sunny payment gateway and verifies the sign on its
 * callbacks. launchSunnyRequest signs the caller's map with the configured pay key, posts it and
 * turns the reply's errcode into a ThirdResult. checkSign drops the sign entry from a callback's
 * parameters, recomputes the sign with the same SignUtils.sign call and key, and compares the two.
 * Both methods change the map they are given.
 */
package com.ruoyi.web.service;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.SunnyConfiguration;
import com.ruoyi.common.utils.third.sunny.SignUtils;
import com.ruoyi.web.vo.ThirdResult;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SunnyPayService {
	
	private static final Logger log = LoggerFactory.getLogger(SunnyPayService.class);
	
	/**
	 * 第三方请求
	 * @param reqUrl
	 * @param paramMap
	 * @return
	 */
	public ThirdResult launchSunnyRequest(String reqUrl, Map<String, Object> paramMap) {
		try {
			log.info("【sunny支付请求】开始【reqUrl={}】【paramMap={}】",  reqUrl, JSON.toJSONString(paramMap));
			Map<String, String> headers = new HashMap<>();
			headers.put("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
			// The sign is computed before it is put into the map, so it never covers itself; the
			// caller's map keeps the added sign entry after this method returns.
			String sign = SignUtils.sign(paramMap, SunnyConfiguration.staticSunnyPayKey);
			paramMap.put("sign", sign);
			String result = HttpUtil.createPost(SunnyConfiguration.staticSunnyPayUrl + reqUrl).addHeaders(headers).form(paramMap).execute().body();
			JSONObject respObj = JSONObject.parseObject(result);
			String code = respObj.getString("errcode");
			String msg = respObj.getString("msg");
			// Only an errcode of "0" counts as success, and a missing errcode gives null, which
			// fails this check. The whole response object goes back with the failure so callers
			// can still read the gateway's fields.
			if (!"0".equalsIgnoreCase(code)) {
				log.info("【sunny支付请求】【失败】结束【reqUrl={}】【paramMap={}】message={}", reqUrl, JSON.toJSONString(paramMap), msg);
				return ThirdResult.fail(msg, respObj);
			}
			log.info("【sunny支付请求】【成功】结束【reqUrl={}】【paramMap={}】message={}", reqUrl, JSON.toJSONString(paramMap), msg);
			return ThirdResult.success(respObj);
		} catch (Exception e) {
			log.error("【sunny支付请求】出现异常【reqUrl={}】【paramMap={}】", reqUrl, JSON.toJSONString(paramMap), e);
			return ThirdResult.fail("请求第三方异常");
		}
	}
	
	/**
	 * 检验sign
	 * @param waitSign 第三方传来
	 * @param paramMap 参数
	 * @return
	 */
	public boolean checkSign(String waitSign, Map<String, Object> paramMap) {
		log.info("【sunny支付回调验签】开始【reqSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
		if (StringUtils.isBlank(waitSign)) {
			log.info("【sunny支付回调验签】获取不到签名字符串【paramMap={}】", JSON.toJSONString(paramMap));
			return false;
		}
		// 移除sign
		paramMap.remove("sign");
		// 开始验签
		String sign = SignUtils.sign(paramMap, SunnyConfiguration.staticSunnyPayKey);	
		// Recomputing over the map without sign mirrors how launchSunnyRequest signs before adding
		// sign. The removal above also changes the caller's map.
		if (!signMatches(waitSign, sign)) {
			log.info("【sunny支付回调验签】签名不匹配【reqSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
			return false;
		}
		log.info("【sunny支付回调验签】结束【reqSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
		return true;
	}
	
	/**
	 * Both signs are lowercased and compared as UTF-8 bytes, so hex case differences are ignored.
	 * MessageDigest.isEqual takes time independent of where the bytes first differ, and a null on
	 * either side is a mismatch.
	 */
	private static boolean signMatches(String received, String expected) {
		if (received == null || expected == null) {
			return false;
		}
		byte[] a = received.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8);
		byte[] b = expected.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8);
		return MessageDigest.isEqual(a, b);
	}
	
	/**
	 * Manual run that builds a sample create-trade request from configuration and prints the
	 * result; it calls the gateway directly, outside Spring.
	 */
	public static void main(String[] args) {
		String reqUrl = "/trade/create";
		Map<String, Object> paramMap = new HashMap<>();
		paramMap.put("merchantNo", SunnyConfiguration.staticSunnyPayMerchantNo);
		paramMap.put("merchantOrderNo", "1616150430");
		paramMap.put("payType", "pay_wap");
		paramMap.put("totalFee", "1");
		paramMap.put("name", "Sample Buyer");
		paramMap.put("mobile", "8000000000");
		paramMap.put("email", "buyer@example.com");
		paramMap.put("notifyUrl", SunnyConfiguration.staticSunnyPayHkNotifyUrl);
		ThirdResult result = new SunnyPayService().launchSunnyRequest(reqUrl, paramMap);
		System.out.println(JSONObject.toJSON(result));
	}
}
