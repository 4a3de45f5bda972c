/*
 * Talks to the UPI payment gateway: it builds MD5 order signs, posts JSON requests and verifies
 * callback signs. sign and checkSign both wrap their fields between the configured merchant ak and
 * sk before hashing with Md5Utils. They hash different fields, so a request sign cannot be used to
 * check a callback. launchUpiRequest sends the map unchanged as the JSON body and maps the reply's
 * code and message into a ThirdResult. No method holds state; all configuration comes from
 * UPIBestConfiguration statics.
 */
package com.ruoyi.web.service;

import cn.hutool.http.Header;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.UPIBestConfiguration;
import com.ruoyi.common.utils.security.Md5Utils;
import com.ruoyi.web.vo.ThirdResult;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UpiPayService {
	
	private static final Logger log = LoggerFactory.getLogger(UpiPayService.class);
	
	/**
	 * upi生成签名
	 * @param orderSn
	 * @param amount
	 * @return
	 */
	public String sign(String orderSn, String amount) {
		log.info("【upi支付生成签名】开始【orderSn={}】【amount={}】",  orderSn, amount);
		StringBuffer buffer = new StringBuffer();
		buffer.append(UPIBestConfiguration.staticUpiMerchantAk);
		buffer.append(orderSn);
		buffer.append(amount);
		buffer.append(UPIBestConfiguration.staticUpiMerchantSk);
		String signStr = Md5Utils.hash(buffer.toString());
		log.info("【upi支付生成签名】结束【orderSn={}】【amount={}】【sign={}】",  orderSn, amount, signStr);
		return signStr;
	}
	
	/**
	 * 第三方请求
	 * @param reqUrl
	 * @param paramMap
	 * @return
	 */
	public ThirdResult launchUpiRequest(String reqUrl, Map<String, Object> paramMap) {
		try {
			log.info("【upi支付请求】开始【reqUrl={}】【paramMap={}】",  reqUrl, JSON.toJSONString(paramMap));
			String result = HttpUtil.createPost(UPIBestConfiguration.staticUpiUrl + reqUrl).header(Header.CONTENT_TYPE, "application/json").body(JSON.toJSONString(paramMap)).execute().body();
			JSONObject respObj = JSONObject.parseObject(result);
			String code = respObj.getString("code");
			String msg = respObj.getString("message");
			// Success needs code "0". A numeric 0, as in the sample reply built in main, reads
			// back as "0" through getString; a missing code fails.
			if (!"0".equalsIgnoreCase(code)) {
				log.info("【upi支付请求】【失败】结束【reqUrl={}】【paramMap={}】message={}", reqUrl, JSON.toJSONString(paramMap), msg);
				return ThirdResult.fail(msg, respObj);
			}
			log.info("【upi支付请求】【成功】结束【reqUrl={}】【paramMap={}】message={}", reqUrl, JSON.toJSONString(paramMap), msg);
			return ThirdResult.success(respObj);
		} catch (Exception e) {
			log.error("【upi支付请求】出现异常【reqUrl={}】【paramMap={}】", reqUrl, JSON.toJSONString(paramMap), e);
			return ThirdResult.fail("请求第三方异常");
		}
	}
	
	/**
	 * 检验sign
	 * @param waitSign
	 * @param merchantSn
	 * @param platformOsn
	 * @param status
	 * @param amount
	 * @param paramMap
	 * @return
	 */
	public boolean checkSign(String waitSign, String merchantSn, String platformOsn, String status, String amount, Map<String, Object> paramMap) {
		log.info("【upi支付回调验签】开始【reqSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
		// 校验商户编号
		if (StringUtils.isBlank(merchantSn)) {
			log.info("【upi支付回调验签】获取不到商户编号【paramMap={}】", JSON.toJSONString(paramMap));
			return false;
		}
		if (StringUtils.isBlank(waitSign)) {
			log.info("【upi支付回调验签】获取不到签名字符串【paramMap={}】", JSON.toJSONString(paramMap));
			return false;
		}
		// The merchant number must equal the configured one before any hashing, so callbacks for
		// another merchant are rejected early. The blank check above keeps this equals call from
		// seeing null.
		if (!merchantSn.equals(UPIBestConfiguration.staticUpiMerchantSn)) {
			log.info("【upi支付回调验签】请求的商户编号与系统配置不一致【paramMap={}】", JSON.toJSONString(paramMap));
			return false;
		}
		// The callback sign is ak + platformOsn + status + amount + sk. A null field is appended
		// as the text "null" and hashed that way.
		StringBuffer buffer = new StringBuffer();
		buffer.append(UPIBestConfiguration.staticUpiMerchantAk);
		buffer.append(platformOsn);
		buffer.append(status);
		buffer.append(amount);
		buffer.append(UPIBestConfiguration.staticUpiMerchantSk);
		String sign = Md5Utils.hash(buffer.toString());		
		if (!signMatches(waitSign, sign)) {
			log.info("【upi支付回调验签】签名不匹配【reqSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
			return false;
		}
		log.info("【upi支付回调验签】结束【reqSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
		return true;
	}
	
	/**
	 * Case differences in the hex sign are ignored by lowercasing both sides before the byte
	 * comparison, and a null sign never matches.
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
	 * Prints a hand-built ThirdResult shaped like a successful gateway reply; it sends nothing.
	 */
	public static void main(String[] args) {
		ThirdResult result = new ThirdResult();
		result.setCode("0000");
		result.setMsg("success");
		JSONObject obj = new JSONObject();
		obj.put("code", 0);
		obj.put("message", "success");
		JSONObject data = new JSONObject();
		data.put("platform_osn", "skdhf123456");
		data.put("pay_url", "http://.../pay/axrjk");
		obj.put("data", data);
		result.setObj(obj);
		System.err.println(JSON.toJSONString(result));
	}
	
}
