/*
 * Accepts Cashfree payment-link notifications sent as request parameters and flattens each one to
 * its first value. It logs them, then forwards the order id, reference id, transaction status and
 * the full parameter JSON to LoanOrderCashfreeRepayService.cashfreeConfirmLinkStatus, which
 * decides what the status means.
 */
package com.ruoyi.web.controller;

import com.alibaba.fastjson.JSONObject;
import com.ruoyi.web.service.LoanOrderCashfreeRepayService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
public class CashfreeRepaymentController {

    private static final Logger log = LoggerFactory.getLogger(CashfreeRepaymentController.class);

    @Autowired
    private LoanOrderCashfreeRepayService loanOrderCashfreeRepayService;

    /**
     * 回调通知
     *
     * @param request
     */
    @ResponseBody
    @RequestMapping("/api/cashfree/linkPayNotify")
    public void repaymentCallback(HttpServletRequest request) {

        // Only the first value of a repeated parameter survives. A parameter absent from the
        // request makes getString return null, and that null is passed on as is.
        Map<String, String[]> map = request.getParameterMap();
        JSONObject params = new JSONObject();
        for (String key : map.keySet()) {
            String[] values = map.get(key);
            params.put(key, values[0]);
        }
        String orderId = params.getString("orderId");
        String orderAmount = params.getString("orderAmount");
        String referenceId = params.getString("referenceId");
        String txStatus = params.getString("txStatus");
        String paymentMode = params.getString("paymentMode");
        String txMsg = params.getString("txMsg");
        String txTime = params.getString("txTime");
        String signature = params.getString("signature");
        log.info("【Cashfree异步通知】cftoken支付的回调开始==>{}", params.toJSONString());

        // The complete JSON goes along with the three extracted fields, so the service also
        // receives amount, mode, time and signature.
        loanOrderCashfreeRepayService.cashfreeConfirmLinkStatus(orderId, referenceId,txStatus,params.toJSONString());
    }

}
