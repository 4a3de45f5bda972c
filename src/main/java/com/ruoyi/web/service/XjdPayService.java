/*
 * Sends AES-encrypted payment requests to the xjd gateway and checks the sign on its repayment
 * callbacks. launchXjdPayRequest serialises the parameter map to JSON and encrypts it with
 * AES/CBC/PKCS5Padding under the configured key and IV. It then Base64-encodes the result into a
 * single data field and posts that with the merchant key header. A reply counts as success only if
 * code is "0" and the nested data status is PENDING. checkSign hashes merchant key, callback data
 * and AES key with MD5 and compares the result with the received sign.
 */
package com.ruoyi.web.service;

import cn.hutool.http.Header;
import cn.hutool.http.HttpRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.XJDPayConfiguration;
import com.ruoyi.common.utils.security.Md5Utils;
import com.ruoyi.web.vo.ThirdResult;

import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class XjdPayService {
	
	private static final Logger log = LoggerFactory.getLogger(XjdPayService.class);
	/**
	 * SecretKeySpec takes only the algorithm name; the transformation below picks mode and
	 * padding, and the key length (16, 24 or 32 bytes) fixes the AES variant.
	 */
	private static final String KEY_ALGORITHM = "AES";
	private static final String AES128CBC = "AES/CBC/PKCS5Padding";

	/**
	 * 第三方请求
	 * @param reqUrl
	 * @param paramMap
	 * @return
	 */
	public ThirdResult launchXjdPayRequest(String reqUrl, Map<String, Object> paramMap) {
		try {
			log.info("【xjd支付请求】开始【reqUrl={}】【paramMap={}】",  reqUrl, JSON.toJSONString(paramMap));
			JSONObject requestObj = new JSONObject();
			// 加密 base64
			requestObj.put("data", Base64.encodeBase64String(encrypt(JSON.toJSONString(paramMap), XJDPayConfiguration.staticxjdpayAesKey, XJDPayConfiguration.staticxjdpayAesIv)));
			String result = HttpRequest.post(XJDPayConfiguration.staticxjdpayGatewayurl + reqUrl).header(Header.CONTENT_TYPE, "application/json").header("merchant_key", XJDPayConfiguration.staticxjdpayMmerchantKey).body(requestObj.toJSONString()).execute().body();
			JSONObject respObj = JSONObject.parseObject(result);
			String code = respObj.getString("code");
			if (!"0".equals(code)) {
				log.info("【xjd支付请求】【失败】结束【reqUrl={}】【paramMap={}】message={}", reqUrl, JSON.toJSONString(paramMap), respObj.getString("message"));
				return ThirdResult.fail(respObj.getString("message"), respObj);
			}
			// data arrives as a string that holds JSON, so it is parsed again. If data is missing,
			// dataObj is null and the next line throws into the catch.
			JSONObject dataObj = JSONObject.parseObject(respObj.getString("data"));
			String status = dataObj.getString("status");
			// Any status other than PENDING, compared ignoring case, is a failure even though code
			// was "0". On success the caller gets only the inner data object, not the whole reply.
			if (!"PENDING".equalsIgnoreCase(status)) {
				log.info("【xjd支付请求】【失败】结束【reqUrl={}】【paramMap={}】message={}", reqUrl, JSON.toJSONString(paramMap), dataObj.getString("message"));
				return ThirdResult.fail(dataObj.getString("message"), respObj);
			}
			log.info("【xjd支付请求】【成功】结束【reqUrl={}】【paramMap={}】result={}", reqUrl, JSON.toJSONString(paramMap), respObj.toJSONString());
			return ThirdResult.success(dataObj);
		} catch (Exception e) {
			log.error("【xjd支付请求】出现异常【reqUrl={}】【paramMap={}】【{}】", reqUrl, JSON.toJSONString(paramMap), e);
			return ThirdResult.fail("请求第三方异常");
		}
	}
	
	/**
     * AES方式加密
     *
     * @param data     待加密字符串
     * @param key     加密密钥
     * @param iv 偏移量
     * @return 加密结果
     * @throws Exception 加密异常
     */
    private byte[] encrypt(String data, String key, String iv) throws Exception {
        // Key and IV are used as raw UTF-8 bytes. The configured strings must therefore encode to
        // a valid AES key length and to exactly 16 bytes of IV, or init throws and the request
        // fails through the caller's catch.
        return encrypt(data.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8), iv.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * AES方式加密
     *
     * @param data     待加密数据
     * @param key     加密密钥
     * @param iv 偏移量数组
     * @return 加密结果
     * @throws Exception 加密异常
     */
    private byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws Exception{
        Key secretKey = new SecretKeySpec(key, KEY_ALGORITHM);
        // 参数分别代表 算法名称/加密模式/数据填充方式
        Cipher cipher = Cipher.getInstance(AES128CBC);
        // 使用密钥初始化，设置为加密模式
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
        // 执行操作
        return cipher.doFinal(data);
    }
    
    /**
	 * 检验sign
	 * @param waitSign
	 * @param data
	 * @return
	 */
	public boolean checkSign(String waitSign, String data) {
		log.info("【xjd还款回调验签】开始【reqSign={}】【data={}】", waitSign, data);
		if (StringUtils.isBlank(waitSign)) {
			log.info("【xjd还款回调验签】获取不到请求的签名字符串【data={}】", data);
			return false;
		}
		// The sign input is merchant key + raw data + AES key with no separators. data must be the
		// exact text received, since any reformatting changes the MD5.
		StringBuffer buffer = new StringBuffer();
		buffer.append(XJDPayConfiguration.staticxjdpayMmerchantKey);
		buffer.append(data);
		buffer.append(XJDPayConfiguration.staticxjdpayAesKey);
		String sign = Md5Utils.hash(buffer.toString());		
		if (!signMatches(waitSign, sign)) {
			log.info("【xjd还款回调验签】签名不匹配【reqSign={}】【data={}】", waitSign, data);
			return false;
		}
		log.info("【xjd还款回调验签】结束【reqSign={}】【data={}】", waitSign, data);
		return true;
	}
	
	/**
	 * Compares the UTF-8 bytes of both signs, ignoring case, through MessageDigest.isEqual; a null
	 * on either side is a mismatch.
	 */
	private static boolean signMatches(String received, String expected) {
		if (received == null || expected == null) {
			return false;
		}
		byte[] a = received.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8);
		byte[] b = expected.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8);
		return MessageDigest.isEqual(a, b);
	}
}
