/*
 * Sends JSON requests to sunflowerpay with an RSA-based sign and verifies callback signatures with
 * a public key. Outgoing, the sign is built from getSignContent's string and the configured
 * private key, then stored in the map before the body is serialised. Incoming, callers pass a
 * content string, the received sign and a public key to checkByPublicKey. Replies become
 * ThirdResult, success only when the code field is "0".
 */
package com.ruoyi.web.service;

import cn.hutool.http.Header;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.SunflowerPayConfiguration;
import com.example.demo.tools.sunflowerpay.TestRsaUtil;
import com.ruoyi.web.vo.ThirdResult;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/*
* sunflowerpay支付 (RSA 签名)
* */
@Service
public class SunFlowerPayService {

	private static final Logger log = LoggerFactory.getLogger(SunFlowerPayService.class);

	/**
	 * 第三方请求 (JSON POST, sign 为私钥签名)
	 * @param reqUrl
	 * @param paramMap
	 * @return 成功时 obj 为整个响应 (platform_trade_no, pay_cashier_url)
	 */
	public ThirdResult launchSunFlowerPayRequest(String reqUrl, Map<String, Object> paramMap) {
		try {
			log.info("【sunflowerpay支付请求】开始【reqUrl={}】【paramMap={}】", reqUrl, JSON.toJSONString(paramMap));
			// The sign is added to the caller's map before serialising, so it travels inside the
			// JSON body and stays in the caller's map afterwards.
			paramMap.put("sign", TestRsaUtil.encryptByPrivateKey(getSignContent(paramMap), SunflowerPayConfiguration.staticsunflowerpayPrivate_key));
			String result = HttpUtil.createPost(SunflowerPayConfiguration.staticsunflowerpayPay_url + reqUrl).header(Header.CONTENT_TYPE, "application/json").body(JSON.toJSONString(paramMap)).execute().body();
			JSONObject respObj = JSONObject.parseObject(result);
			if (!"0".equals(respObj.getString("code"))) {
				log.info("【sunflowerpay支付请求】【失败】结束【reqUrl={}】【paramMap={}】message={}", reqUrl, JSON.toJSONString(paramMap), respObj.getString("message"));
				return ThirdResult.fail(respObj.getString("message"), respObj);
			}
			log.info("【sunflowerpay支付请求】【成功】结束【reqUrl={}】【paramMap={}】result={}", reqUrl, JSON.toJSONString(paramMap), result);
			return ThirdResult.success(respObj);
		} catch (Exception e) {
			log.error("【sunflowerpay支付请求】出现异常【reqUrl={}】【paramMap={}】", reqUrl, JSON.toJSONString(paramMap), e);
			return ThirdResult.fail("请求第三方异常");
		}
	}

	/**
	 * 待签名串 (跳过 sign)
	 */
	public String getSignContent(Map<String, Object> paramMap) {
		return TestRsaUtil.getSignContent(paramMap);
	}

	/**
	 * 公钥验签
	 */
	public boolean checkByPublicKey(String content, String sign, String publicKey) {
		// Blank signs are refused at once, before any Base64 decoding.
		if (StringUtils.isBlank(sign)) {
			return false;
		}
		try {
			Signature signature = Signature.getInstance("SHA256withRSA");
			// publicKey must be Base64 of an X.509 encoded RSA key. Bad Base64, a wrong key type
			// or a malformed sign all throw and end as false rather than propagating.
			signature.initVerify(KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
			signature.update(content.getBytes(StandardCharsets.UTF_8));
			return signature.verify(Base64.getDecoder().decode(sign));
		} catch (Exception e) {
			log.info("【sunflowerpay回调验签】验签异常【content={}】【{}】", content, e.getMessage());
			return false;
		}
	}
}
