/*
 * Talks to the gladpay gateway. Outgoing calls are form POSTs with an MD5 sign added to the
 * parameters. Callbacks are accepted only when the sign sent with them equals one rebuilt from
 * their parameters. Both paths use the private sign helper with the gladpay key, so they stay in
 * step. Replies become ThirdResult, success only when status equals "success" in any letter case,
 * and every exception turns into a generic failure.
 */
package com.ruoyi.web.service;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.GladPayConfiguration;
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
* gladpay支付
* */
@Service
public class GladPayService {

	private static final Logger log = LoggerFactory.getLogger(GladPayService.class);

	/**
	 * 第三方请求 (表单 POST, 参数 sign)
	 * @param reqUrl
	 * @param paramMap
	 * @return 成功时 obj 为整个响应 (transaction_id, payUrl)
	 */
	public ThirdResult launchGladPayRequest(String reqUrl, Map<String, Object> paramMap) {
		try {
			log.info("【gladpay支付请求】开始【reqUrl={}】【paramMap={}】", reqUrl, JSON.toJSONString(paramMap));
			// Puts the sign into the caller's own map, so the map must be mutable and holds the
			// sign afterwards; the log lines below show it. An immutable map throws here and ends
			// in the catch as a generic failure.
			paramMap.put("sign", sign(paramMap));
			String result = HttpUtil.createPost(GladPayConfiguration.staticgladpayPay_url + reqUrl).form(paramMap).execute().body();
			JSONObject respObj = JSONObject.parseObject(result);
			// equalsIgnoreCase accepts "SUCCESS" or "Success". A reply without status reads as
			// null and becomes a failure that keeps the reply in obj.
			if (!"success".equalsIgnoreCase(respObj.getString("status"))) {
				log.info("【gladpay支付请求】【失败】结束【reqUrl={}】【paramMap={}】message={}", reqUrl, JSON.toJSONString(paramMap), respObj.getString("msg"));
				return ThirdResult.fail(respObj.getString("msg"), respObj);
			}
			log.info("【gladpay支付请求】【成功】结束【reqUrl={}】【paramMap={}】result={}", reqUrl, JSON.toJSONString(paramMap), result);
			return ThirdResult.success(respObj);
		} catch (Exception e) {
			log.error("【gladpay支付请求】出现异常【reqUrl={}】【paramMap={}】", reqUrl, JSON.toJSONString(paramMap), e);
			return ThirdResult.fail("请求第三方异常");
		}
	}

	/**
	 * 检验sign
	 * @param waitSign 第三方传来
	 * @param paramMap 参数 (含 sign, 不参与签名)
	 * @return
	 */
	public boolean checkSign(String waitSign, Map<String, Object> paramMap) {
		log.info("【gladpay支付回调验签】开始【reqSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
		if (StringUtils.isBlank(waitSign)) {
			log.info("【gladpay支付回调验签】获取不到签名字符串【paramMap={}】", JSON.toJSONString(paramMap));
			return false;
		}
		try {
			String sign = sign(paramMap);
			// Both sides are lower-cased before comparing, so the case of the hex digits in the
			// callback's sign does not matter.
			if (!MessageDigest.isEqual(waitSign.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8),
					sign.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8))) {
				log.info("【gladpay支付回调验签】签名不匹配【reqSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
				return false;
			}
		} catch (Exception e) {
			log.error("【gladpay支付回调验签】出现异常【paramMap={}】", JSON.toJSONString(paramMap), e);
			return false;
		}
		return true;
	}

	// 排序, 跳过 sign 与空值, &key=, MD5 大写
	private String sign(Map<String, Object> paramMap) throws Exception {
		return WXPayUtil.generateSignatureForSiFangPay(paramMap, GladPayConfiguration.staticgladpayKey, WXPayConstants.SignType.MD5);
	}
}
