/*
 * Receives XJDPAY's asynchronous payout notification, a JSON body wrapping a "data" JSON string
 * and a "signature", and replies {"code":200} on success or an empty body on any failure. After
 * readAsChars it parses the inner data and checks an MD5 signature built from the configured
 * merchant key and AES key. It then converts the amount from fen and hands the merchant order
 * number to ILLxService.
 */
package com.ruoyi.web.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.common.util.MD5_32Util;
import com.example.demo.config.XJDPayConfiguration;
import com.google.gson.GsonBuilder;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.system.service.ILLxService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * XJDPAY 放款回调
 */
@Controller
public class XJDPAYCallbackController {
	private static final Logger log = LoggerFactory.getLogger(XJDPAYCallbackController.class);
	
	@Autowired
	private ILLxService lLxService;
	
	/**
	 * 异步通知 XJDPAY 第三方通道的 放款异步回调
	 */
	@ResponseBody
	@RequestMapping("/api/xjdpay/payoutNotify")
	public String payoutCallback(HttpServletRequest request, HttpServletResponse resp) throws Exception {
		new GsonBuilder().serializeNulls().create();
		String requestBody = readAsChars(request);

		JSONObject retObj = JSONObject.parseObject(requestBody);
		// If the body did not parse, retObj is null and toString throws here and is swallowed; the
		// same null then fails inside the next try, which returns an empty body.
		try {
			log.info("【xjdpay支付还款异步通知】回调开始==>{}", retObj.toString());
		}catch(Exception ex) {}

		// 主要是有的返回 “ data ”:" "   没有data的解析错误
		JSONObject dataObj = null;
		Map<String, Object> params = null;
		try {
			dataObj = JSONObject.parseObject(retObj.getString("data"));
			params = dataObj;
		}catch (Exception ex) {
			return "";
		}
		//1.验签查看
		String da1 = dataObj.toString();

		//==============验同步================
		String signOrginal = "" + XJDPayConfiguration.staticxjdpayMmerchantKey +
				da1 + XJDPayConfiguration.staticxjdpayAesKey;
		// The signed text is fastjson's serialisation of the parsed data object, placed between
		// the merchant key and the AES key; both sides are lowercased, so the comparison ignores
		// case.
		signOrginal = MD5_32Util.MD5(signOrginal).toLowerCase();
		String signature = String.valueOf(retObj.get("signature")).toLowerCase();
		if(!signOrginal.equals(signature)) {
			log.info("签名验证不通过. 接收签名值={}, 计算签名值={},请求全部参数为={}",
					signature,signOrginal,retObj.toString());
			return "";
		}

		log.info("【xjdpay支付还款异步通知】回调开始==>{}", JSON.toJSONString(params));

		// 参数解析
		String orderNo=dataObj.getString("orderNo");
		String merchantOrderNo=dataObj.getString("merchantOrderNo");
        String status = dataObj.getString("status");
		String amount=dataObj.getString("amount");		// 单位: 分
		String processAmount=dataObj.getString("processAmount");
		String processedTime=dataObj.getString("processedTime");
		String message=dataObj.getString("message");
		String extraInfo=dataObj.getString("extraInfo");
		String type=dataObj.getString("type");

        // Dividing fen by 100 gives e.g. "12345" to 123.45, passed on as "123.45"; division by 100
        // always terminates, so BigDecimal needs no rounding here.
        Double neAmount= new BigDecimal(amount).divide(new BigDecimal(100)).doubleValue();

		try {
			lLxService.payout_test_StepTwo_callBack_NotifyBuChang_for_XJDPay(merchantOrderNo,""+neAmount,LoanChannel.XJDPAY.getCode());
          
		}catch(Exception ex) {
			// An exception from the payout service gets the same empty reply as a failed
			// signature.
			log.info("如果内部错误,同样返回同步失败; req={}",requestBody);
			return "";
		}
		
		// This body is the only success reply; every other exit returns an empty string.
		return "{\"code\":200}";
	}
	/**
	 * Lines are joined without separators; on an IOException the trace is printed and the text
	 * read so far, possibly empty, is returned.
	 */
	private String readAsChars(HttpServletRequest request) {
		BufferedReader br = null;
		StringBuilder sb = new StringBuilder("");
		try {
			br = request.getReader();
			String str;
			while ((str = br.readLine()) != null) {
				sb.append(str);
			}
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (null != br) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return sb.toString();
	}
	
	private void printData(String data, HttpServletResponse resp) {
		try {
			PrintWriter out;
			out = resp.getWriter();
			out.print(data);
			out.flush();
			out.close();
			out = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
