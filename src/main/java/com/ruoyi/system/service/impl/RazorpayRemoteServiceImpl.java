package com.ruoyi.system.service.impl;

import com.example.demo.config.RazorPayConstConfiguration;
import com.razorpay.RazorpayClient;
import com.razorpay.RazorpayException;
import com.ruoyi.system.service.IRazorpayRemoteService;

import java.math.BigDecimal;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Razorpay 接口 (key: RazorPayConstConfiguration)
 */
@Service
public class RazorpayRemoteServiceImpl implements IRazorpayRemoteService
{
    private static final Logger log = LoggerFactory.getLogger(RazorpayRemoteServiceImpl.class);

    private RazorpayClient client() throws RazorpayException
    {
        return new RazorpayClient(RazorPayConstConfiguration.StaticKEY, RazorPayConstConfiguration.StaticSECURITY);
    }

    /**
     * 查询支付列表
     */
    @Override
    public String RazorpayfetchAll() throws RazorpayException
    {
        return client().payments.fetchAll().toString();
    }

    /**
     * 确认收款
     */
    @Override
    public String RazorpayCapture(String amount, String payment_id, String currency) throws RazorpayException
    {
        JSONObject request = new JSONObject();
        request.put("amount", amount);
        request.put("currency", currency);
        return client().payments.capture(payment_id, request).toString();
    }

    /**
     * 查询支付
     */
    @Override
    public String RazorpayQuery(String payment_id) throws RazorpayException
    {
        return client().payments.fetch(payment_id).toString();
    }

    /**
     * 放款查询接口
     */
    @Override
    public String demoFetchPayoutById(String paymentId)
    {
        try
        {
            return client().payments.get("payouts/" + paymentId, null).toString();
        }
        catch (RazorpayException e)
        {
            log.error("demoFetchPayoutById error={}", e.getMessage());
            return null;
        }
    }

    /**
     * 还款下单: 金额(卢比)按派士下单
     */
    @Override
    public String repaymentForInvoke_prepare(String userId, String amount, String orderId)
    {
        try
        {
            JSONObject request = new JSONObject();
            request.put("amount", new BigDecimal(amount).multiply(new BigDecimal(100)).intValue());
            request.put("currency", "INR");
            request.put("receipt", orderId);
            JSONObject notes = new JSONObject();
            notes.put("userId", userId);
            request.put("notes", notes);
            return client().orders.create(request).toString();
        }
        catch (RazorpayException e)
        {
            log.error("repaymentForInvoke_prepare error={}", e.getMessage());
            return null;
        }
    }
}
