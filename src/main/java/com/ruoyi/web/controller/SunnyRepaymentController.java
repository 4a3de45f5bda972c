/*
 * Receives asynchronous repayment and payout result notifications from a payment gateway as
 * request parameters. Both handlers copy the parameters into a string map and verify its signature
 * through SunnyPayService.checkSign before doing anything else. Repayment status is handed to
 * LoanOrderSunnyRepayService. A payout notification is not trusted on its own: it is confirmed by
 * querying the gateway with SunnyPayUtil.FKQuery before ILLxService records it. Replies are plain
 * "success" or "fail" text written by printData, which closes the writer, so each path writes at
 * most once and then returns.
 */
package com.ruoyi.web.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.SunnyConfiguration;
import com.example.demo.tools.sunnypay.SunnyPayUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.web.service.LoanOrderSunnyRepayService;
import com.ruoyi.web.service.SunnyPayService;
import com.ruoyi.web.vo.ThirdResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.HashMap;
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
 * @Description sunny放款&还款结果异步通知
 */
@Controller
public class SunnyRepaymentController {
    private static final Logger log = LoggerFactory.getLogger(SunnyRepaymentController.class);
    @Autowired
    private SunnyPayService sunnyPayService;
    @Autowired
    private LoanOrderSunnyRepayService loanOrderSunnyRepayService;
    @Autowired
    private ILLxService lLxService;

    /**
     * sunny还款结果异步通知
     * @param request
     * @param resp
     */
    @ResponseBody
    @RequestMapping("/api/sunny/repayNotify")
    public void repaymentCallback(HttpServletRequest request, HttpServletResponse resp) {
        // 获取参数
        Map<String, Object> map = new HashMap<>();
        Enumeration<?> er = request.getParameterNames();
        while (er.hasMoreElements()) {
            String name = (String) er.nextElement();
            String value = request.getParameter(name);
            // The concatenation stores every value as a String. getParameter returns only the
            // first value of a parameter sent more than once, so later duplicates are dropped.
            map.put(name, ""+value);
        }
        log.info("【sunny支付还款异步通知】回调开始==>{}", JSON.toJSONString(map));
        // String.valueOf turns a missing key into the text "null" rather than null. The map passed
        // to checkSign still contains the sign entry itself.
        String waitSign = String.valueOf(map.get("sign"));
        // 验签
        boolean flag = sunnyPayService.checkSign(waitSign, map);
        if (!flag) {
            log.info("【sunny支付还款异步通知】验签失败【waitSign={}】【paramMap={}】", waitSign, JSON.toJSONString(map));
            printData("fail", resp);
            return;
        }
        String merchantNo = String.valueOf(map.get("merchantNo"));
        String merchantOrderNo = String.valueOf(map.get("merchantOrderNo"));
        String orderNo = String.valueOf(map.get("orderNo"));
        String totalFee = String.valueOf(map.get("totalFee"));
        String realTotalFee = String.valueOf(map.get("realTotalFee"));
        String tradeStatus = String.valueOf(map.get("tradeStatus"));
        // Only orderNo, tradeStatus and the whole parameter map decide the outcome. The reply is
        // "success" only when the result code equals SUCCESS_CODE, ignoring case.
        ThirdResult result =  loanOrderSunnyRepayService.sunnyConfirmStatus(orderNo, tradeStatus, map);
        if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
            printData("success", resp);
            return;
        }
        printData("fail", resp);
    }





    /**
     * 异步通知 放款回调  sunny
     * @param request
     * @param resp
     */
    @ResponseBody
    @RequestMapping(value = "/api/sunny/payoutNotify")
    public void payoutrepaymentCallback(HttpServletRequest request, HttpServletResponse resp){
        log.info("payoutrepaymentCallback");
        // 获取参数
        Map<String, Object> map = new HashMap<>();
        Enumeration<?> er = request.getParameterNames();
        while (er.hasMoreElements()) {
            String name = (String) er.nextElement();
            String value = request.getParameter(name);
            map.put(name, ""+value);
        }
        log.info("【sunny payoutNotify 支付还款异步通知】回调开始==>{}", JSON.toJSONString(map));
        
        String waitSign = String.valueOf(map.get("sign"));
        // 验签
        boolean flag = sunnyPayService.checkSign(waitSign, map);
        if (!flag) {
            log.info("【sunny payoutNotify 支付放款异步通知】验签失败【waitSign={}】【paramMap={}】", waitSign, JSON.toJSONString(map));
            // On a signature failure this handler logs and returns without writing any reply body.
            return;
        }
        String merchantOrderNo = String.valueOf(map.get("merchantOrderNo"));//发起批量代付交易时,商户传入的唯一标识订单号
        String orderNo = String.valueOf(map.get("orderNo"));//代付交易唯一标识订单号
        // The amount arrives in fen and is divided by 100 before it is recorded, so "12345"
        // becomes 123.45.
        String totalFee = String.valueOf(map.get("withdrawFee"));//单位：分  代付金额	
        
        
        // The Gson instance is used only to log the query map, with null values kept visible.
        Gson gson = new GsonBuilder().serializeNulls().create();
        
        //  -- 到这里 代表放款接口调用成功 . 下下来需要调查询放款接口.只有查到放款成功 才调接口修改放款记录表为成功
        HashMap hashMapFangkuanQuery = new HashMap<>();
        hashMapFangkuanQuery.put("merchantOrderNo", ""+merchantOrderNo);//发起批量代付交易时,商户传入的唯一标识订单号
        hashMapFangkuanQuery.put("merchantNo", ""+SunnyConfiguration.staticSunnyPayMerchantNo);//商户号
        hashMapFangkuanQuery.put("timestamp", ""+System.currentTimeMillis());
        log.info("SunnyPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}",merchantOrderNo,gson.toJson(hashMapFangkuanQuery));
        String fangkuan_chaxun = null;
        // If the query throws, the stack trace is printed and fangkuan_chaxun stays null.
        try {
        	// 查询放款接口.只有查到放款成功 才调接口修改放款记录表为成功
        	fangkuan_chaxun = SunnyPayUtil.FKQuery(hashMapFangkuanQuery);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
        log.info("SunnyPayUtil.FKQuery  resp="+fangkuan_chaxun);
        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(fangkuan_chaxun);
        String code = jsonObject.get("errcode").toString();
        System.out.println(code);
        String withdrawStatus = jsonObject.get("withdrawStatus").toString();//转账状态 0,处理中 1,成功 2,失败
        System.out.println(withdrawStatus);
        // The payout is recorded only when the query reports errcode "0" and withdrawStatus "1".
        // Any other combination, including "processing", gets "fail".
        if("0".equals(code) && "1".equals(withdrawStatus)){
        	//  查到放款成功 才调接口修改放款记录表为成功
			try {
				// The recorder receives the merchant order number, the gateway order number, the
				// amount in yuan as text, and the channel code. If it throws, the reply is "fail"
				// and nothing else is written.
				lLxService.payout_test_StepTwo_callBack_NotifyBuChang(merchantOrderNo,orderNo,""+new BigDecimal(totalFee).divide(new BigDecimal(100)),LoanChannel.SUNNYPAY.getCode());
			} catch (Exception e) {
				log.info(e.getMessage()+"");
				printData("fail", resp);
				return;
			}
        	
        	//返回同步数据,封装给四方.告诉四方同步成功
            printData("success", resp);
        }else{
            printData("fail", resp);
        	
        }
    }

    /**
     * Replies "success" to any request without reading it.
     */
    @RequestMapping(value = "/api/sunny/aaaaa")
    public void answerSuccess(HttpServletRequest request, HttpServletResponse resp){
        printData("success", resp);
    }






    /**
     * 由于响应内容不会很长,所以拿出来公用
     *
     * @param data
     * @param resp
     */
    private void printData(String data, HttpServletResponse resp) {
        // Exceptions are only printed, so a failed write never escapes the handler. Closing the
        // writer means nothing more can be written to this response.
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

    /**
     * Joins the body lines with no separators, so line breaks are lost. On an IOException it
     * returns whatever had been read so far, possibly an empty string.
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
}
