/*
 * Handles FunPay payout notifications. The JSON request body is read, an outer status of 0 and an
 * inner status of 1 are required, the amount is converted from hundredths and the payout is
 * recorded through ILLxService. Every path writes a plain-text reply, FAIL or SUCCESS, straight to
 * the response through printData. Only a payout that was recorded without an exception yields
 * SUCCESS. readAsChars and printData are the shared body reader and reply writer.
 */
package com.ruoyi.web.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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

@Controller
public class FUNPAYCallbackController {

    private static final Logger log = LoggerFactory.getLogger(FUNPAYCallbackController.class);


    @Autowired
    private ILLxService lLxService;


    /**
     * 调用商家放款异步通知
     */
    @ResponseBody
    @RequestMapping("/api/funpay/payoutNotify")
    public void payoutCallback(HttpServletRequest request,HttpServletResponse resp) throws Exception {

        String requestBody = readAsChars(request);
        JSONObject retObj = JSONObject.parseObject(requestBody);

        // Guarding the log line keeps a logging failure from aborting the callback.
        try{
            log.info("【funpay支付异步通知】回调开始==>{}", retObj.toString());
        }catch (Exception e){
            //if logger fail nothing to do
        }

        String code = retObj.getString("status");
        // A missing outer status also fails this check, because "0".equals(null) is false.
        if (!"0".equals(code)) {
            printData("FAIL", resp);
            return;
        }
        // The body field holds a second JSON document encoded as a string, so it is parsed again
        // to reach the payout fields.
        JSONObject dataObj = JSONObject.parseObject(retObj.getString("body"));
        Map<String, Object> params = dataObj;

        log.info("【funpay支付异步通知】回调开始==>{}", JSON.toJSONString(params));

        //响应参数说明
        String platformOrderId = dataObj.getString("platformOrderId");

        String orderId = dataObj.getString("orderId");
        String status = dataObj.getString("status");
        // The amount arrives in hundredths and is divided by 100, so "12345" becomes 123.45.
        // Dividing by 100 always terminates, so BigDecimal.divide without a scale cannot throw
        // here. A non-numeric amount throws NumberFormatException before any update is made.
        String amount = dataObj.getString("amount");

        if (!"1".equals(status)) {
            // 非支付成功状态直接返回
            printData("FAIL", resp);
            return;
        }
        // 转换支付金额单位
        Double neAmount = new BigDecimal(amount).divide(new BigDecimal(100)).doubleValue();

        //补偿机制,如果内部异常
        try {
            // 更新放款状态
            lLxService.payout_test_StepTwo_callBack_NotifyBuChang_for_FunPay(orderId,
                    "" + neAmount, LoanChannel.FUNPAY.getCode());
        } catch (Exception e) {
            //如果是内部错误,返回FAIL
            log.info("如果内部错误,同样返回同步失败; req={}", requestBody);
            // Any exception from the update becomes FAIL, and the raw body is logged for
            // follow-up.
            printData("FAIL", resp);
            return;
        }
        try {
            // 响应请求数据
            printData("SUCCESS", resp);
        } catch (Exception e) {
            // ignore
        }
        return;
    }

    /**
     * 功能描述: <br> 获取流json串
     *
     * @param request
     * @return
     */
    private String readAsChars(HttpServletRequest request) {
        // Lines are joined without separators, which does not change the meaning of JSON. On an
        // IOException, whatever was read so far is returned, possibly an empty string.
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
     * The writer is closed after printing, which ends the response body. Every path in
     * payoutCallback calls this exactly once.
     */
    private void printData(String data, HttpServletResponse resp) {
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
