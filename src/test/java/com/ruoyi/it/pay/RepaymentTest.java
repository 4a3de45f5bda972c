package com.ruoyi.it.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.FUNPayConfiguration;
import com.example.demo.config.GladPayConfiguration;
import com.example.demo.config.SiFangPayConfigConfiguration;
import com.example.demo.config.SunflowerPayConfiguration;
import com.example.demo.config.SunnyConfiguration;
import com.example.demo.config.TopstandConfiguration;
import com.example.demo.config.UPIBestConfiguration;
import com.example.demo.config.XJDPayConfiguration;
import com.example.demo.tools.sifangpay.WXPayUtil;
import com.example.demo.tools.sunflowerpay.TestRsaUtil;
import com.github.wxpay.sdk.WXPayConstants;
import com.google.gson.Gson;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.common.utils.security.Md5Utils;
import com.ruoyi.common.utils.third.sunny.SignUtils;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IUserService;
import com.ruoyi.web.controller.resp.RespLoginOrRegister;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/** Repayment per channel: POST /api/order_loan_repay as the app does -> the gateway's signed callback -> installment and order settled. */
@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class RepaymentTest
{
    @Autowired MockMvc mvc;
    @Autowired StringRedisTemplate redis;
    @Autowired JdbcTemplate jdbc;
    @Autowired IUserService userService;
    @Autowired ILoanOrderService orderService;
    @Autowired ILoanOrderItemService itemService;

    /** The signed-in user's LOANED order of 1000 with two unpaid terms of 500, the first due in 6 days. */
    String token;
    LoanOrder order;

    void loaned()
    {
        String id = SnowflakeIdUtils.getId();
        User u = new User();
        u.setUserId("U" + id);
        u.setMobile("9" + id.substring(id.length() - 9));
        u.setEmail(id + "@example.com");
        u.setFullName("Pay Tester");
        userService.insertUser(u);
        RespLoginOrRegister session = new RespLoginOrRegister();
        session.setToken(token = "T" + id);
        session.setUData(u);
        redis.opsForValue().set("userLoginSession:" + token, new Gson().toJson(session));
        order = new LoanOrder();
        order.setOrderId("ORDER-" + id);
        order.setUserId(u.getUserId());
        order.setProductId("P" + id);
        order.setAmount(new BigDecimal("1000"));
        order.setInterestRate(new BigDecimal("0.001"));
        order.setOverdueRate(new BigDecimal("0.01"));
        order.setRealRepayAmount(BigDecimal.ZERO);
        order.setDays(7);
        order.setTerm(2);
        order.setRepayTime(DateUtils.parseDate(DateUtils.addDate(13L, DateUtils.getDate() + DateUtils.BEGIN_TIME)));
        order.setStatus("LOANED");
        orderService.insertLoanOrder(order);
        for (int t = 1; t <= 2; t++)
        {
            LoanOrderItem i = new LoanOrderItem();
            i.setUserId(u.getUserId());
            i.setProductId(order.getProductId());
            i.setOrderId(order.getOrderId());
            i.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());
            i.setAmount(new BigDecimal("500"));
            i.setTerm(t);
            i.setDays(7);
            i.setInterestRate(order.getInterestRate());
            i.setInterest(BigDecimal.ZERO);
            i.setOverdueDay(0);
            i.setOverdueRate(order.getOverdueRate());
            i.setRepayTime(DateUtils.parseDate(DateUtils.addDate(7L * t - 1, DateUtils.getDate() + DateUtils.BEGIN_TIME)));
            i.setStatus("LOANED");
            itemService.insertLoanOrderItem(i);
        }
    }

    /** Starts the repayment through the app API; answers the channel's record (order_id, third_order_id, loan_item_id). */
    Map<String, Object> repay(String channel, String type, String table) throws Exception
    {
        loaned();
        JSONObject dto = new JSONObject().fluentPut("token", token).fluentPut("orderId", order.getOrderId()).fluentPut("repayType", type)
                .fluentPut("repayChannel", channel).fluentPut("fullName", "Pay Tester").fluentPut("mobile", "9000000000").fluentPut("email", "t@example.com");
        JSONObject res = JSON.parseObject(call(json("/api/order_loan_repay", dto)));
        assertEquals(0, res.getIntValue("code"), res.getString("msg"));
        assertNotNull(res.getJSONObject("data").getString("CASHFREE".equals(channel) ? "token" : "reqUrl"));
        return status(table, "PROCESSING");
    }

    Map<String, Object> status(String table, String expected)
    {
        Map<String, Object> r = jdbc.queryForMap("select order_id, third_order_id, loan_item_id, status from " + table + " where loan_order_id = ?", order.getOrderId());
        assertEquals(expected, r.get("status"));
        return r;
    }

    /** The record SUCCEEDED, its installment and (for ALL, every installment, with repay time and channel) the order SETTLE. */
    void assertSettled(String table, String orderStatus)
    {
        Map<String, Object> r = status(table, "SUCCEEDED");
        assertEquals("SETTLE", itemService.selectLoanOrderItemByItemId((String) r.get("loan_item_id")).getStatus());
        assertEquals(orderStatus, orderService.selectLoanOrderByOrderId(order.getOrderId()).getStatus());
        if ("SETTLE".equals(orderStatus))
        {
            assertEquals(0, jdbc.queryForObject("select count(*) from t_loan_order_item where order_id = ?"
                    + " and (status <> 'SETTLE' or real_repay_time is null or repay_channel is null)", Integer.class, order.getOrderId()));
        }
    }

    String call(MockHttpServletRequestBuilder req) throws Exception
    {
        return mvc.perform(req).andReturn().getResponse().getContentAsString();
    }

    static MockHttpServletRequestBuilder json(String url, Object body)
    {
        return post(url).contentType(MediaType.APPLICATION_JSON).content(body instanceof String ? (String) body : JSON.toJSONString(body));
    }

    static String wxSign(Map<String, ?> map, String key) throws Exception
    {
        return WXPayUtil.generateSignatureForSiFangPay(map, key, WXPayConstants.SignType.MD5);
    }

    String funPayNotify(Map<String, Object> r, boolean signed) throws Exception
    {
        JSONObject body = new JSONObject().fluentPut("orderId", r.get("order_id")).fluentPut("platformOrderId", r.get("third_order_id")).fluentPut("status", 1);
        String text = new JSONObject().fluentPut("status", "0").fluentPut("body", body.toJSONString()).toJSONString();
        String sign = signed ? Md5Utils.hash(JSON.toJSONString(JSON.parseObject(text)) + "|" + FUNPayConfiguration.staticFunpayMerchantkey) : "0123456789abcdef0123456789abcdef";
        return call(json("/api/funpay/repayNotify", text).header("Api-Sign", sign));
    }

    @Test
    void funPayAllSettlesTheOrder() throws Exception
    {
        Map<String, Object> r = repay("FUNPAY", "ALL", "t_repayment_record");
        assertEquals("FAIL", funPayNotify(r, false));
        status("t_repayment_record", "PROCESSING");
        assertEquals("SUCCESS", funPayNotify(r, true));
        assertSettled("t_repayment_record", "SETTLE");
    }

    @Test
    void funPayPartSettlesOneTerm() throws Exception
    {
        Map<String, Object> r = repay("FUNPAY", "PART", "t_repayment_record");
        funPayNotify(r, true);
        assertSettled("t_repayment_record", "LOANED");
        assertEquals(1, itemService.selectLoanOrderItemByItemId((String) r.get("loan_item_id")).getTerm());
    }

    @Test
    void fourPay01() throws Exception
    {
        Map<String, Object> r = repay("FOURPAY01", "ALL", "t_fourth_repay");
        Map<String, Object> cb = new TreeMap<>(Map.of("id", r.get("third_order_id"), "outTradeNo", r.get("order_id"), "payAmount", "100000", "payStatus", "Success"));
        String sign = wxSign(cb, SiFangPayConfigConfiguration.staticSiFangPayappKey);
        call(json("/api/fourth/repayNotify", cb).header("sign", "00" + sign.substring(2)));
        status("t_fourth_repay", "PROCESSING");
        call(json("/api/fourth/repayNotify", cb).header("sign", sign));
        assertSettled("t_fourth_repay", "SETTLE");
    }

    @Test
    void cashfree() throws Exception
    {
        cashfreeNotify(repay("CASHFREE", "ALL", "t_cashfree_repay"), "SUCCESS");
        assertSettled("t_cashfree_repay", "SETTLE");
    }

    String cashfreeNotify(Map<String, Object> r, String txStatus) throws Exception
    {
        return call(post("/api/cashfree/linkPayNotify").param("orderId", (String) r.get("order_id")).param("referenceId", "REF" + r.get("order_id")).param("txStatus", txStatus));
    }

    @Test
    void cashfreeDroppedPaymentSettlesNothing() throws Exception
    {
        cashfreeNotify(repay("CASHFREE", "ALL", "t_cashfree_repay"), "USER_DROPPED");
        status("t_cashfree_repay", "FAILED");
        assertEquals("LOANED", orderService.selectLoanOrderByOrderId(order.getOrderId()).getStatus());
    }

    @Test
    void sunnyPay() throws Exception
    {
        assertEquals("success", sunnyNotify(repay("SUNNYPAY", "ALL", "t_sunny_repay")));
        assertSettled("t_sunny_repay", "SETTLE");
    }

    String sunnyNotify(Map<String, Object> r) throws Exception
    {
        Map<String, Object> cb = new HashMap<>(Map.of("merchantNo", SunnyConfiguration.staticSunnyPayMerchantNo, "merchantOrderNo", r.get("order_id"),
                "orderNo", r.get("third_order_id"), "tradeStatus", "1"));
        MockHttpServletRequestBuilder req = post("/api/sunny/repayNotify").param("sign", SignUtils.sign(cb, SunnyConfiguration.staticSunnyPayKey));
        cb.forEach((k, v) -> req.param(k, (String) v));
        return call(req);
    }

    @Test
    void upiBest() throws Exception
    {
        assertEquals("SUCCESS", upiNotify(repay("UPIBEST", "ALL", "t_upi_repay")));
        assertSettled("t_upi_repay", "SETTLE");
    }

    String upiNotify(Map<String, Object> r) throws Exception
    {
        JSONObject cb = new JSONObject().fluentPut("merchant_sn", UPIBestConfiguration.staticUpiMerchantSn).fluentPut("order_sn", r.get("order_id"))
                .fluentPut("platform_osn", r.get("third_order_id")).fluentPut("status", "1").fluentPut("amount", "1000.00");
        cb.put("sign", Md5Utils.hash(UPIBestConfiguration.staticUpiMerchantAk + r.get("third_order_id") + "1" + "1000.00" + UPIBestConfiguration.staticUpiMerchantSk));
        return call(json("/api/upibest/repayNotify", cb));
    }

    @Test
    void topstand() throws Exception
    {
        Map<String, Object> r = repay("TOPSTAND", "ALL", "t_topstand_repay");
        Map<String, Object> data = new HashMap<>(Map.of("appid", TopstandConfiguration.staticTopstandAppId, "order_no", r.get("third_order_id"),
                "out_trade_no", r.get("order_id"), "amount", "100000", "currency", "INR", "sign", "bad"));
        JSONObject cb = new JSONObject().fluentPut("code", "0").fluentPut("msg", "ok").fluentPut("data", JSON.toJSONString(data));
        assertEquals("FAIL", call(json("/api/topstand/repayNotify", cb)));
        data.put("sign", wxSign(data, TopstandConfiguration.staticTopstandKey));
        cb.put("data", JSON.toJSONString(data));
        assertEquals("SUCCESS", call(json("/api/topstand/repayNotify", cb)));
        assertSettled("t_topstand_repay", "SETTLE");
    }

    @Test
    void xjdPay() throws Exception
    {
        assertEquals("{\"code\":200}", xjdNotify(repay("XJDPAY", "ALL", "t_repayment_record")));
        assertSettled("t_repayment_record", "SETTLE");
    }

    String xjdNotify(Map<String, Object> r) throws Exception
    {
        String data = new JSONObject().fluentPut("merchantOrderNo", r.get("order_id")).fluentPut("orderNo", r.get("third_order_id")).fluentPut("status", "SUCCESS").toJSONString();
        JSONObject cb = new JSONObject().fluentPut("data", data)
                .fluentPut("signature", Md5Utils.hash(XJDPayConfiguration.staticxjdpayMmerchantKey + data + XJDPayConfiguration.staticxjdpayAesKey));
        return call(json("/api/xjdpay/repayNotify", cb));
    }

    /** A paid callback for an order that is not yet repayable credits nothing and leaves the record PROCESSING, so the next callback settles it. */
    @Test
    void paidCallbackOnAnOrderNotRepayableIsTakenAgain() throws Exception
    {
        for (String[] c : new String[][] {{"CASHFREE", "t_cashfree_repay"}, {"SUNNYPAY", "t_sunny_repay"}, {"UPIBEST", "t_upi_repay"}, {"XJDPAY", "t_repayment_record"}})
        {
            Map<String, Object> r = repay(c[0], "ALL", c[1]);
            jdbc.update("update t_loan_order set status = 'LENDING' where order_id = ?", order.getOrderId());
            paid(c[0], r);
            status(c[1], "PROCESSING");
            jdbc.update("update t_loan_order set status = 'LOANED' where order_id = ?", order.getOrderId());
            paid(c[0], r);
            assertSettled(c[1], "SETTLE");
        }
    }

    String paid(String channel, Map<String, Object> r) throws Exception
    {
        return "CASHFREE".equals(channel) ? cashfreeNotify(r, "SUCCESS") : "SUNNYPAY".equals(channel) ? sunnyNotify(r) : "UPIBEST".equals(channel) ? upiNotify(r) : xjdNotify(r);
    }

    @Test
    void gladPay() throws Exception
    {
        Map<String, Object> r = repay("GLADPAY", "ALL", "t_repayment_record");
        Map<String, Object> cb = new HashMap<>(Map.of("memberid", GladPayConfiguration.staticgladpayPay_memberid, "orderid", r.get("order_id"),
                "transaction_id", r.get("third_order_id"), "amount", "1000.00", "returncode", "00", "sign", "bad"));
        assertEquals("FAIL", call(json("/api/gladpay/repayNotify", cb)));
        cb.put("sign", wxSign(cb, GladPayConfiguration.staticgladpayKey));
        assertEquals("OK", call(json("/api/gladpay/repayNotify", cb)));
        assertSettled("t_repayment_record", "SETTLE");
    }

    @Test
    void sunFlowerPay() throws Exception
    {
        Map<String, Object> r = repay("SUNFLOWERPAY", "ALL", "t_repayment_record");
        Map<String, Object> cb = new HashMap<>(Map.of("merchant_trade_no", r.get("order_id"), "platform_trade_no", r.get("third_order_id"),
                "amount", "1000.00", "trade_status", "1"));
        String sign = TestRsaUtil.encryptByPrivateKey(TestRsaUtil.getSignContent(cb), SunflowerPayConfiguration.staticsunflowerpayPrivate_key);
        cb.put("sign", sign.substring(4) + sign.substring(0, 4));
        assertEquals("FAIL", call(json("/api/sunflowerpay/repayNotify", cb)));
        cb.put("sign", sign);
        assertEquals("SUCCESS", call(json("/api/sunflowerpay/repayNotify", cb)));
        assertSettled("t_repayment_record", "SETTLE");
    }
}
