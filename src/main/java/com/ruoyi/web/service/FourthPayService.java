/*
 * Sends signed JSON requests to the SiFangPay gateway and checks the MD5 signatures on its
 * callbacks. Both directions sign the parameter map with the same WXPayUtil routine and the static
 * app key, so a request and a callback built from the same fields yield the same sign. Gateway
 * replies become ThirdResult, success only when the reply's code is "0". Every exception becomes a
 * generic failure instead of reaching the caller.
 */
package com.ruoyi.web.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.SiFangPayConfigConfiguration;
import com.example.demo.tools.sifangpay.OkHttpRequest;
import com.example.demo.tools.sifangpay.WXPayUtil;
import com.github.wxpay.sdk.WXPayConstants;
import com.ruoyi.web.vo.ThirdResult;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/*
* 四方支付 (SiFangPay) 代收
* */
@Service
public class FourthPayService {

	private static final Logger log = LoggerFactory.getLogger(FourthPayService.class);

	/**
	 * 第三方请求
	 * @param reqUrl
	 * @param paramMap
	 * @return 成功时 obj 为整个响应
	 */
	public ThirdResult launchFourthRequest(String reqUrl, Map<String, Object> paramMap) {
		try {
			log.info("【四方支付请求】开始【reqUrl={}】【paramMap={}】", reqUrl, JSON.toJSONString(paramMap));
			// The sign is computed over the map and handed to OkHttpRequest separately with the
			// key id. The map is not changed, so the sign is not part of the JSON body.
			String sign = WXPayUtil.generateSignatureForSiFangPay(paramMap, SiFangPayConfigConfiguration.staticSiFangPayappKey, WXPayConstants.SignType.MD5);
			String result = new OkHttpRequest().post(SiFangPayConfigConfiguration.staticSiFangPayurl + reqUrl, JSON.toJSONString(paramMap),
					SiFangPayConfigConfiguration.staticSiFangPaykeyId, sign);
			JSONObject respObj = JSONObject.parseObject(result);
			// A reply with no code also fails, since getString gives null and "0".equals(null) is
			// false. The failure keeps the whole reply as obj; an empty or non-JSON body throws
			// instead and ends in the catch.
			if (!"0".equals(respObj.getString("code"))) {
				log.info("【四方支付请求】【失败】结束【reqUrl={}】【paramMap={}】message={}", reqUrl, JSON.toJSONString(paramMap), respObj.getString("message"));
				return ThirdResult.fail(respObj.getString("message"), respObj);
			}
			log.info("【四方支付请求】【成功】结束【reqUrl={}】【paramMap={}】result={}", reqUrl, JSON.toJSONString(paramMap), result);
			return ThirdResult.success(respObj);
		} catch (Exception e) {
			log.error("【四方支付请求】出现异常【reqUrl={}】【paramMap={}】", reqUrl, JSON.toJSONString(paramMap), e);
			return ThirdResult.fail("请求第三方异常");
		}
	}

	/**
	 * 检验sign
	 * @param waitSign 请求头 sign
	 * @param paramMap 回调参数
	 * @return
	 */
	public boolean checkSign(String waitSign, Map<String, Object> paramMap) {
		log.info("【四方支付回调验签】开始【reqSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
		if (StringUtils.isBlank(waitSign)) {
			log.info("【四方支付回调验签】获取不到签名字符串【paramMap={}】", JSON.toJSONString(paramMap));
			return false;
		}
		try {
			String sign = WXPayUtil.generateSignatureForSiFangPay(paramMap, SiFangPayConfigConfiguration.staticSiFangPayappKey, WXPayConstants.SignType.MD5);
			// Both digests are lower-cased first, so an upper-case hex sign from the gateway
			// matches the locally built one; MessageDigest.isEqual then compares the full byte
			// arrays.
			if (!MessageDigest.isEqual(waitSign.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8),
					sign.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8))) {
				log.info("【四方支付回调验签】签名不匹配【reqSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
				return false;
			}
		} catch (Exception e) {
			log.error("【四方支付回调验签】出现异常【paramMap={}】", JSON.toJSONString(paramMap), e);
			return false;
		}
		return true;
	}
}
