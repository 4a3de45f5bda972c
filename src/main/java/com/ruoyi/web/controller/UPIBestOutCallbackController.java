/*
 * Receives UPIBest's asynchronous repayment and payout notifications as raw JSON bodies and
 * answers each with plain-text SUCCESS or FAIL. Both handlers follow the same path: read the body
 * with readAsChars, parse it with fastjson, verify a signature, hand the order to a service, then
 * reply through printData. Repayments are verified and applied by UpiPayService and
 * LoanOrderUpiRepayService. Payouts are verified here from the configured merchant keys and passed
 * to ILLxService, one at a time under a shared lock.
 */
package com.ruoyi.web.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.common.util.MD5_32Util;
import com.example.demo.config.UPIBestConfiguration;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.web.service.LoanOrderUpiRepayService;
import com.ruoyi.web.service.UpiPayService;
import com.ruoyi.web.vo.ThirdResult;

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
 * UPIBest 还款与放款异步回调
 */
@Controller
public class UPIBestOutCallbackController {
	private static final Logger log = LoggerFactory.getLogger(UPIBestOutCallbackController.class);


	/**
	 * 还款异步通知
	 */
	@ResponseBody
	@RequestMapping("/api/upibest/repayNotify")
	public void repaymentCallback(HttpServletRequest request, HttpServletResponse resp) {
		
		String requestBody = readAsChars(request);

		// The parsed JSONObject doubles as the Map given to the signature check and the status
		// update, so both see every field the platform sent, not only those extracted below.
		JSONObject dataObj = JSONObject.parseObject(requestBody);
		Map<String, Object> paramMap = dataObj;

		log.info("【upi支付还款异步通知】回调开始==>{}", JSON.toJSONString(paramMap));

		String merchant_sn = dataObj.getString("merchant_sn");
		// 商户订单编号
		String order_sn = dataObj.getString("order_sn");
		// 支付平台订单号
		String platform_osn = dataObj.getString("platform_osn");
		// 订单状态
		String status = dataObj.getString("status");
		// 状态描述
		String message = dataObj.getString("message");
		// 金额
		String amount = dataObj.getString("amount");
		// 支付时间
		String time_paid = dataObj.getString("time_paid");
		// 签名
		String waitSign = dataObj.getString("sign");

		// 1.要验证签名
		boolean flag = upiPayService.checkSign(waitSign, merchant_sn, platform_osn,status, amount, paramMap);
		// A failed check stops before any repayment state is touched and the platform receives
		// FAIL.
		if(!flag) {
			log.info("【upi支付还款异步通知】验签失败【waitSign={}】【paramMap={}】", waitSign, JSON.toJSONString(paramMap));
			printData("FAIL", resp);
			return;
		}

		// 还款数据处理
		ThirdResult result = loanOrderUpiRepayService.upiConfirmStatus(platform_osn,status,paramMap);
		// Only a code equal to SUCCESS_CODE, ignoring case, is acknowledged; every other result
		// from upiConfirmStatus is answered FAIL.
		if(ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
			printData("SUCCESS", resp);
			return;
		}
		printData("FAIL", resp);
		return;
	}





	@Autowired
	private ILLxService lLxService;
	@Autowired
	private UpiPayService upiPayService;
	@Autowired
	private LoanOrderUpiRepayService loanOrderUpiRepayService;


	/**
	 * Monitor shared by all payout notifications on this controller instance, so one payout
	 * callback completes before the next starts.
	 */
	private final Object lock = new Object[0];

	/**
	 * UPIBest 放款异步回调
	 */
	@ResponseBody
	@RequestMapping("/api/upibest/payoutNotify")
	public void payoutCallback(HttpServletRequest request, HttpServletResponse resp) throws Exception {
		// 放款回调按顺序执行
		synchronized (lock) {
			// 1.读取流参数并转为json
			String requestBody = readAsChars(request);
			JSONObject dataObj = JSONObject.parseObject(requestBody);

			Map<String, Object> params = dataObj;

			log.info("【放款UPIBest发起的回调通知,payoutCallback】回调开始==>{}", JSON.toJSONString(params));

			String merchant_ak = UPIBestConfiguration.staticUpiMerchantAk;
			String merchant_sk = UPIBestConfiguration.staticUpiMerchantSk;
			// String.valueOf turns an absent field into the text "null", so a missing field still
			// enters the signature as those four letters instead of raising an error.
			String merchant_sn = String.valueOf(params.get("merchant_sn"));
			// 商户单号
			String order_sn = String.valueOf(params.get("order_sn"));
			// 支付平台单号
			String platform_osn = String.valueOf(params.get("platform_osn"));
			// 交易状态
			String status = String.valueOf(params.get("status"));

			// 状态描述
			String message = String.valueOf(params.get("message"));

			// 金额
			String amount = String.valueOf(params.get("amount"));
			// 转账成功时间
			String time_transfered = String.valueOf(params.get("time_transfered"));
			String sign = String.valueOf(params.get("sign"));

			// Expected signature is the lowercase MD5 of access key, platform order number,
			// status, amount and secret key, in that order; order_sn and the time are not covered.
			String signCalc = "" + merchant_ak + platform_osn+ status + amount + merchant_sk;
			signCalc = MD5_32Util.MD5(signCalc).toLowerCase();

			if (!signCalc.equals(sign)) {
				log.info("【放款UPIBest发起的回调通知,payoutCallback】验签失败【waitSign={}】【paramMap={}】", sign, JSON.toJSONString(params));
				printData("FAIL", resp);
				return;
			}

			// 状态 1 代表成功
			if ("1".equals(status) || 1==Integer.valueOf(status)) {

				String outTradeNo = order_sn;
				// Going through double normalises the amount text, e.g. "100" becomes "100.0" and
				// "250.50" becomes "250.5".
				String amoStringNEW = "" + new BigDecimal(amount).doubleValue();

				lLxService.payout_test_StepTwo_callBack_NotifyBuChang_for_UPIBest(outTradeNo,amoStringNEW,LoanChannel.UPIBEST.getCode());

				printData("SUCCESS", resp);
				return;
			} else {
				printData("FAIL", resp);
				return;
			}
		}

	}
	/**
	 * Lines are joined without separators; on an IOException the trace is printed and whatever was
	 * read, possibly an empty string, is returned.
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

	/**
	 * Writes the whole response body and closes the writer, so nothing can follow; errors are only
	 * printed.
	 */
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




	public static void main(String[] args) {
		System.out.println(""+null);
	}
}
