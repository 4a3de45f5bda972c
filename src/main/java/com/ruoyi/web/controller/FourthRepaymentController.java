/*
 * Receives the fourth-party payment provider's JSON callbacks for repayments and payouts. Both
 * handlers read the raw body and verify the "sign" header against the parsed fields with
 * FourthPayService.checkSign. A request that fails verification is logged and dropped without any
 * reply body. Repayments go to LoanOrderFourthRepayService.fourthConfirmStatus with the provider
 * id, pay status and full JSON. Payouts are converted from hundredths and recorded through
 * ILLxService, one at a time under a shared lock.
 */
package com.ruoyi.web.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.web.service.FourthPayService;
import com.ruoyi.web.service.LoanOrderFourthRepayService;

import java.io.BufferedReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class FourthRepaymentController {

	private static final Logger log = LoggerFactory.getLogger(FourthRepaymentController.class);

	@Autowired
	private LoanOrderFourthRepayService loanOrderFourthRepayService;

	/**
	 * 回调通知
	 *
	 * @param request
	 */
	@ResponseBody
	@RequestMapping("/api/fourth/repayNotify")
	public void repaymentCallback(HttpServletRequest request)
	{
		// readAsChars returns an empty string when the body cannot be read.
		String requestBody = readAsChars(request);
		JSONObject dataObj = JSONObject.parseObject(requestBody);
		Map<String, Object> params = dataObj;

		log.info("【四方支付还款异步通知】回调开始==>{}", JSON.toJSONString(params));

		// 验签
		String waitSign = request.getHeader("sign");

		// params is the same JSONObject as dataObj, viewed as a Map, so the signature is checked
		// against exactly the fields read below.
		boolean flag = fourthPayService.checkSign(waitSign, params);
		if(!flag){
			log.info("【四方支付还款异步通知】验签失败【waitSign={}】【paramMap={}】", waitSign, JSON.toJSONString(params));
			return;
		}

		// 响应参数说明
		String id = dataObj.getString("id");
		String payAmount = dataObj.getString("payAmount");
		String payString = dataObj.getString("payString");
		String payStatus = dataObj.getString("payStatus");
		String payTime = dataObj.getString("payTime");
		String outTradeNo = dataObj.getString("outTradeNo");

		// outTradeNo is passed as the order reference and id as the provider's transaction id. The
		// raw JSON goes along for the service to keep.
		loanOrderFourthRepayService.fourthConfirmStatus(outTradeNo, id, payStatus,dataObj.toJSONString());
	}


	
	/**
	 * Shared monitor for payoutCallback. With Spring's default singleton scope there is one
	 * controller instance, so concurrent payout callbacks run strictly one after another.
	 */
	private final Object lock  = new Object[0];
	@Autowired
	private FourthPayService fourthPayService;
	@Autowired
	private ILLxService lLxService;

	/**
	 * 调用商家放款异步通知
	 */
	@ResponseBody
	@RequestMapping("/api/fourth/payoutNotify")
	public void payoutCallback(HttpServletRequest request) throws Exception {
		// The lock covers the whole handler, including body reading and the signature check. This
		// keeps two notifications for the same order from recording the payout at the same time.
		synchronized (lock) {

		String requestBody = readAsChars(request);
		JSONObject dataObj = JSONObject.parseObject(requestBody);
		Map<String, Object> params = dataObj;

		log.info("【四方支付放款异步通知,payoutCallback】回调开始==>{}", JSON.toJSONString(params));

		// 验签
		String waitSign = request.getHeader("sign");

		boolean flag = fourthPayService.checkSign(waitSign, params);
		if(!flag){
			log.info("【四方支付放款异步通知,payoutCallback】验签失败【waitSign={}】【paramMap={}】", waitSign,
					JSON.toJSONString(params));
			return;
		}

		// 响应参数说明
		String id = dataObj.getString("id");
		String status = dataObj.getString("status");
		// The amount is in hundredths and is divided by 100 below, so "50000" is recorded as
		// 500.0. The service receives that double as a string.
		String amount = dataObj.getString("amount");
		String outTradeNo = dataObj.getString("outTradeNo");

		// 转换支付金额单位
		Double neAmount = new BigDecimal(amount).divide(new BigDecimal(100)).doubleValue();

			// 更新放款状态
			lLxService.payout_test_StepTwo_callBack_NotifyBuChang(outTradeNo, id,
					"" + neAmount, LoanChannel.FOURPAY01.getCode());
		}
		return;

		}
	/**
	 * Lines are joined without separators. On an IOException, whatever was read so far is
	 * returned, possibly an empty string.
	 */
	private  String readAsChars(HttpServletRequest request) {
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

}
