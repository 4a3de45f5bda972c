/*
 * Receives payout and repayment result callbacks whose JSON body carries top-level code and msg
 * fields plus a data object holding the signed fields. Both handlers hold the same lock, so only
 * one callback is processed at a time per controller instance. For payouts, code "-1" marks a
 * failure: after checkPayoutSign succeeds, the matching payout record moves from PROCESSING to
 * FAILED. Any other code re-signs seven data fields with the configured key and passes the amount
 * to ILLxService. Repayments are verified by TopstandPayService.checkSign and resolved by
 * LoanOrderTopstandRepayService. Replies are uppercase "SUCCESS" or "FAIL".
 */
package com.ruoyi.web.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.TopstandConfiguration;
import com.github.wxpay.sdk.WXPayConstants;
import com.github.wxpay.sdk.WXPayUtil;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.ITPayPayoutrecordService;
import com.ruoyi.web.service.LoanOrderTopstandRepayService;
import com.ruoyi.web.service.TopstandPayService;
import com.ruoyi.web.vo.ThirdResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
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
 * @Description Topstand放款&还款结果异步通知
 */
@Controller
public class TopstandRepaymentController {
    private static final Logger log = LoggerFactory.getLogger(TopstandRepaymentController.class);
    /**
     * A private instance object used only as a monitor. Because both callback handlers synchronize
     * on it, payout and repayment notifications also wait for each other.
     */
    private final Object lock = new Object[0];
    @Autowired
    private TopstandPayService topstandPayService;
    @Autowired
    private ILLxService lLxService;
    
    @Autowired
    private ITPayPayoutrecordService tPayPayoutrecordService; // 放款记录

    @Autowired
    private LoanOrderTopstandRepayService loanOrderTopstandRepayService;




    /**
     * @Description Topstand放款结果异步通知
     * @paramter [request, resp]
     * @return void
     **/
    @ResponseBody
    @RequestMapping(value = "/api/topstand/payoutNotify")
    public void payoutCallback(HttpServletRequest request, HttpServletResponse resp) throws Exception{
        synchronized(lock){
            // The whole body is read before parsing, because the fields needed are nested inside
            // the "data" string.
            String requestBody = readAsChars(request);
            JSONObject retObj = JSONObject.parseObject(requestBody);
            // The log call is wrapped so that a logging failure cannot stop processing.
            try {
            	log.info("【topstand支付还款异步通知】回调开始==>{}", retObj.toString());
			} catch (Exception e) {
			}
            String code = retObj.getString("code");
            String msg = retObj.getString("msg");
            // Only code "-1" takes the failure branch. Every other code falls through to the
            // success handling below.
            if("-1".equals(code)){
            	try {
            		JSONObject dataObj = JSONObject.parseObject(retObj.getString("data"));
            		Map<String, Object> params = dataObj;
            		if (!checkPayoutSign(dataObj)) {
            			log.info("【topstand支付放款异步通知】验签失败【paramMap={}】", JSON.toJSONString(params));
            			printData("FAIL", resp);
            			return;
            		}
            		String out_trade_no = dataObj.getString("out_trade_no"); // 我们传过去的reqSerialNumber,他们接收后,返回回来的
            		String reqLiushui = out_trade_no;
            		//根据流水号去更新提现记录表
            		TPayPayoutrecord reqQPayoutrecord = new TPayPayoutrecord();
            		reqQPayoutrecord.setReqSerialNumber(reqLiushui);
            		// Payout records are looked up by request serial number. If the list is empty,
            		// the guarded get(0) leaves orderId null.
            		List<TPayPayoutrecord> list = tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
            		String orderId = null;try {
            			orderId = list.get(0).getOrderId();
					} catch (Exception e) {
					}
            		if(null!=orderId){
            			TPayPayoutrecord payoutrecord = list.get(0);
            			// Only a record still in PROCESSING becomes FAILED. A record already final
            			// is left unchanged and still answered "SUCCESS", so a repeated
            			// notification is acknowledged without changing anything.
            			if(null!=payoutrecord && "PROCESSING".equals(payoutrecord.getPayStatuz())){
            				payoutrecord.setPayStatuz("FAILED");
            				//update 提款记录表为失败
            				int update_payout = tPayPayoutrecordService.updateTPayPayoutrecord(payoutrecord);
            			}
            			printData("SUCCESS", resp);
            			log.info("失败订单,双方数据同步成功.请求体={}",requestBody);
            			return;
            		}else{
            			// With no matching record, control falls through to the "FAIL" reply
            			// below.
            			log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={}",reqLiushui);
            		}
				} catch (Exception e) {
				}
            	
            	// Also reached when anything in the branch throws, because the catch is empty.
            	printData("FAIL", resp);
    			return;
            }
            // From here the callback is treated as a successful payout.
            JSONObject dataObj = JSONObject.parseObject(retObj.getString("data"));
            Map<String, Object> params = dataObj;
            log.info("【topstand支付还款异步通知】回调开始==>{}", JSON.toJSONString(params));
            String waitSign = dataObj.getString("sign");
            String appid = dataObj.getString("appid");
            String order_no = dataObj.getString("order_no");
            String out_trade_no = dataObj.getString("out_trade_no");
            String bank_type = dataObj.getString("bank_type");
            String amount = dataObj.getString("amount");
            String fee = dataObj.getString("fee");
            String currency = dataObj.getString("currency");
            
            // The same seven fields as checkPayoutSign are signed. A missing field is signed as
            // the text "null" because of the concatenation.
            HashMap map1 = new HashMap();
            map1.put("appid", ""+appid);
            map1.put("order_no", ""+order_no);
            map1.put("out_trade_no", ""+out_trade_no);
            map1.put("bank_type", ""+bank_type);
            map1.put("amount", ""+amount);
            map1.put("fee", ""+fee);
            map1.put("currency", ""+currency);
            
            // generateSignature signs the map using the configured key with the MD5 sign type. The
            // result is compared with the sign value from the data object.
            String signParamStr = WXPayUtil.generateSignature(map1, TopstandConfiguration.staticTopstandKey, WXPayConstants.SignType.MD5);
            System.out.println(signParamStr);
         // 验签
            boolean flag = waitSign.equals(signParamStr);
            if (!flag) {
                log.info("【topstand支付还款异步通知】验签失败【waitSign={}】【paramMap={}】", waitSign, JSON.toJSONString(params));
                printData("FAIL", resp);
    			return;
            }
            // The amount is converted from minor units, so "50000" becomes 500.0.
            Double neAmount = new BigDecimal(amount).divide(new BigDecimal(100)).doubleValue();
            try {
            	// Only out_trade_no, the converted amount and the channel code are passed on. If
            	// recording fails, the reply is "FAIL" rather than "SUCCESS".
            	lLxService.payout_test_StepTwo_callBack_NotifyBuChang_for_Topstand(out_trade_no,""+neAmount,LoanChannel.TOPSTAND.getCode());
			} catch (Exception e) {
				log.info("如果内部错误,同样返回同步失败; req={}",requestBody);
				 printData("FAIL", resp);
	    			return;
			}
            printData("SUCCESS", resp);
            return;
            
            
            
        }
    }









    /**
     * @Description Topstand还款结果异步通知
     * @paramter [request, resp]
     * @return void
     **/
    @ResponseBody
    @RequestMapping(value = "/api/topstand/repayNotify")
    public void repaymentCallback(HttpServletRequest request, HttpServletResponse resp) {
        // Shares the lock with payoutCallback.
        synchronized(lock){
            String requestBody = readAsChars(request);
            JSONObject retObj = JSONObject.parseObject(requestBody);
            JSONObject dataObj = JSONObject.parseObject(retObj.getString("data"));
            Map<String, Object> params = dataObj;
            log.info("【topstand支付还款异步通知】回调开始==>{}", JSON.toJSONString(params));
            String waitSign = dataObj.getString("sign");
            String appId = dataObj.getString("appid");
            // 验签
            boolean flag = topstandPayService.checkSign(waitSign, appId, params);
            if (!flag) {
                log.info("【topstand支付还款异步通知】验签失败【waitSign={}】【paramMap={}】", waitSign, JSON.toJSONString(params));
                printData("FAIL", resp);
                return;
            }
            String code = retObj.getString("code");
            String msg = retObj.getString("msg");
            String orderNo = dataObj.getString("order_no");
            String merchantOrderNo = dataObj.getString("out_trade_no");
            String type = dataObj.getString("type");
            String realTotalAmount = dataObj.getString("amount");
            String fee = dataObj.getString("fee");
            String currency = dataObj.getString("currency");
            // The outcome is decided from the gateway order_no, the top-level code and msg, and
            // the full data map. The reply is "SUCCESS" only when the result code matches
            // SUCCESS_CODE, ignoring case.
            ThirdResult result =  loanOrderTopstandRepayService.topstandConfirmStatus(orderNo, code, msg, params);
            if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                printData("SUCCESS", resp);
                return;
            }
            printData("FAIL", resp);
        }
    }



    /**
     * Builds the seven-field map in a fixed set of keys and compares its MD5 signature with the
     * received sign. An exception from signing propagates to the caller, whose catch turns it into
     * a "FAIL" reply.
     */
    private boolean checkPayoutSign(JSONObject dataObj) throws Exception {
        HashMap<String, String> signMap = new HashMap<>();
        signMap.put("appid", "" + dataObj.getString("appid"));
        signMap.put("order_no", "" + dataObj.getString("order_no"));
        signMap.put("out_trade_no", "" + dataObj.getString("out_trade_no"));
        signMap.put("bank_type", "" + dataObj.getString("bank_type"));
        signMap.put("amount", "" + dataObj.getString("amount"));
        signMap.put("fee", "" + dataObj.getString("fee"));
        signMap.put("currency", "" + dataObj.getString("currency"));
        String signParamStr = WXPayUtil.generateSignature(signMap, TopstandConfiguration.staticTopstandKey, WXPayConstants.SignType.MD5);
        // A missing sign makes equals return false, so verification fails rather than throwing.
        return signParamStr.equals(dataObj.getString("sign"));
    }

    /**
     * Joins the body lines with no separators. On an IOException it returns what was read so far,
     * possibly an empty string.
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
     * 由于响应内容不会很长,所以拿出来公用
     *
     * @param data
     * @param resp
     */
    private void printData(String data, HttpServletResponse resp) {
        // Write errors are only printed. Closing the writer ends the response body, so each
        // handler calls this once and then returns.
        try {
            PrintWriter out = resp.getWriter();
            out.print(data);
            out.flush();
            out.close();
            out = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
