/*
 * Checks every payout channel end to end. lending() creates a product, a user, a default bank
 * card, an apply and a LENDING order of 1000; payout() calls the channel's payout_ method on
 * ILLxService by reflection and expects one PROCESSING payout record. Each test then posts that
 * channel's callback, built from the record's third order id and request serial number and signed
 * with the configured keys. assertLoaned waits for the two installments and checks that the order
 * became LOANED on that channel with a real amount of 900 and one SUCCESS record. Several tests
 * first send a badly signed callback and check that nothing changed.
 */
package com.ruoyi.it.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.FUNPayConfiguration;
import com.example.demo.config.SiFangPayConfigConfiguration;
import com.example.demo.config.SunnyConfiguration;
import com.example.demo.config.TopstandConfiguration;
import com.example.demo.config.UPIBestConfiguration;
import com.example.demo.config.XJDPayConfiguration;
import com.example.demo.tools.sifangpay.SiFangPayUtil;
import com.example.demo.tools.sifangpay.WXPayUtil;
import com.github.wxpay.sdk.WXPayConstants;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.common.utils.security.Md5Utils;
import com.ruoyi.common.utils.third.sunny.SignUtils;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.ProductInfo;
import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.domain.UserBankCard;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IProductInfoService;
import com.ruoyi.system.service.ITPayPayoutrecordService;
import com.ruoyi.system.service.IUserBankCardService;
import com.ruoyi.system.service.IUserService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/** Payouts per channel: LENDING order -> PROCESSING payout record -> the gateway's callback -> LOANED with its items. */
@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class PayoutTest
{
    @Autowired MockMvc mvc;
    /**
     * Holds the payout batch methods, named payout_ plus the channel code, that payout() calls.
     */
    @Autowired ILLxService llx;
    @Autowired IUserService userService;
    @Autowired IUserBankCardService cardService;
    @Autowired IProductInfoService productService;
    @Autowired ILoanApplyService applyService;
    @Autowired ILoanOrderService orderService;
    @Autowired ILoanOrderItemService itemService;
    @Autowired ITPayPayoutrecordService payoutService;

    /** A LENDING order of 1000 (fee 100) over 2 terms for a new user with a default card. */
    String lending()
    {
        // One snowflake id suffixes every row made here, so the product, user, card, apply and
        // order belong to this test alone.
        String id = SnowflakeIdUtils.getId();
        ProductInfo p = new ProductInfo();
        p.setProductId("P" + id);
        p.setProductName("pay test");
        p.setAmount(new BigDecimal("1000"));
        p.setTerm(2);
        p.setDays(7);
        p.setInterestRate(new BigDecimal("0.001"));
        p.setServiceRate(new BigDecimal("0.1"));
        p.setGstRate(BigDecimal.ZERO);
        p.setOverdueFeeRate(new BigDecimal("0.01"));
        // The product is stored as DISABLE; the order uses only its id.
        p.setStatus("DISABLE");
        productService.insertProductInfo(p);
        User u = new User();
        u.setUserId("U" + id);
        // "9" followed by the id's last nine digits gives ten digits, e.g. an id ending 123456789
        // gives 9123456789.
        u.setMobile("9" + id.substring(id.length() - 9));
        u.setEmail(id + "@example.com");
        u.setFullName("Pay Tester");
        userService.insertUser(u);
        UserBankCard c = new UserBankCard();
        c.setUserId(u.getUserId());
        c.setFullName("Pay Tester");
        c.setCardNo("CARD" + id);
        c.setIfscCode("IFSC0001");
        // This is the user's only card, flagged as default with "1".
        c.setIsDefault("1");
        cardService.insertUserBankCard(c);
        LoanApply a = new LoanApply();
        a.setOrderId("ORDER-" + id);
        a.setUserId(u.getUserId());
        a.setStatus("CREATED");
        applyService.insertLoanApply(a);
        LoanOrder o = new LoanOrder();
        o.setOrderId(a.getOrderId());
        o.setUserId(u.getUserId());
        o.setProductId(p.getProductId());
        // Amount 1000 with a service fee of 100: the checks later expect a real amount of 1000 −
        // 100 = 900.
        o.setAmount(new BigDecimal("1000"));
        o.setServiceFee(new BigDecimal("100"));
        o.setInterestRate(new BigDecimal("0.001"));
        o.setOverdueRate(new BigDecimal("0.01"));
        o.setRealRepayAmount(BigDecimal.ZERO);
        o.setDays(7);
        o.setTerm(2);
        // Payouts start from LENDING; a successful callback moves the order to LOANED, and a
        // failed one leaves it LENDING.
        o.setStatus("LENDING");
        orderService.insertLoanOrder(o);
        return o.getOrderId();
    }

    /**
     * Returns the order's first payout record in the given status, or null when there is none;
     * callers that use the result directly then fail with a NullPointerException.
     */
    TPayPayoutrecord record(String orderId, String status)
    {
        TPayPayoutrecord q = new TPayPayoutrecord();
        q.setOrderId(orderId);
        q.setPayStatuz(status);
        List<TPayPayoutrecord> list = payoutService.selectTPayPayoutrecordList(q);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Returns the raw body without checking the HTTP status, so tests judge the outcome by the
     * body text or by the database.
     */
    String call(MockHttpServletRequestBuilder req) throws Exception
    {
        return mvc.perform(req).andReturn().getResponse().getContentAsString();
    }

    /**
     * Serializes the body with fastjson and posts it as JSON.
     */
    static MockHttpServletRequestBuilder json(String url, Object body)
    {
        return post(url).contentType(MediaType.APPLICATION_JSON).content(JSON.toJSONString(body));
    }

    void assertLoaned(String orderId, String channel) throws Exception
    {
        // Polls up to 50 times at 100 ms, about 5 seconds, until the order has two installments,
        // so the checks don't run before both are written; if they never appear, the size check
        // below fails.
        for (int i = 0; i < 50 && itemService.selectLoanOrderItemByOrderId(orderId).size() < 2; i++)
        {
            Thread.sleep(100);
        }
        LoanOrder o = orderService.selectLoanOrderByOrderId(orderId);
        assertEquals("LOANED", o.getStatus());
        assertEquals(channel, o.getLoanChannel());
        // compareTo ignores scale, so 900 and 900.00 both match.
        assertEquals(0, new BigDecimal("900").compareTo(o.getRealAmount()));
        assertEquals(2, itemService.selectLoanOrderItemByOrderId(orderId).size());
        // Exactly one payout record of the order may be SUCCESS.
        assertEquals(1, payoutService.selectTPayPayoutrecordList(one(orderId, "SUCCESS")).size());
    }

    /**
     * Builds the query probe for selectTPayPayoutrecordList; the duplicate test passes a null
     * status to count all of the order's records.
     */
    static TPayPayoutrecord one(String orderId, String status)
    {
        TPayPayoutrecord q = new TPayPayoutrecord();
        q.setOrderId(orderId);
        q.setPayStatuz(status);
        return q;
    }

    /** Pays out and checks the PROCESSING record the batch leaves for the callback. */
    TPayPayoutrecord payout(String channel, String orderId) throws Exception
    {
        // The channel code becomes the method name, e.g. FOURPAY01 calls payout_FOURPAY01, so it
        // must match exactly; an exception thrown inside arrives wrapped in
        // InvocationTargetException.
        ILLxService.class.getMethod("payout_" + channel, String.class).invoke(llx, orderId);
        // The batch must leave a PROCESSING record whose channel field is the channel just used.
        TPayPayoutrecord r = record(orderId, "PROCESSING");
        assertEquals(channel, r.getChannelz());
        return r;
    }

    @Test
    void fourPay01() throws Exception
    {
        String orderId = lending();
        TPayPayoutrecord r = payout("FOURPAY01", orderId);
        Map<String, Object> cb = new HashMap<>();
        // The callback names the payout both by the gateway's id and by the request serial number,
        // each taken from the PROCESSING record.
        cb.put("id", r.getOrderIdThird());
        cb.put("status", "Success");
        // the net amount (1000 - fee 100) in paise, as the gateway was sent it
        HashMap<String, String> q = new HashMap<>();
        q.put("orderId", r.getOrderIdThird());
        // The amount comes from the gateway's payout query for this id, read from the data.amount
        // field of its reply.
        cb.put("amount", JSON.parseObject(SiFangPayUtil.fangkuan_chaxun(q)).getJSONObject("data").getString("amount"));
        cb.put("outTradeNo", r.getReqSerialNumber());
        // MD5 signature over the callback fields with the configured app key; it travels in the
        // sign header, not in the body.
        String sign = WXPayUtil.generateSignatureForSiFangPay(cb, SiFangPayConfigConfiguration.staticSiFangPayappKey, WXPayConstants.SignType.MD5);
        // A copy of the signature with its first two characters set to "00" goes first, and the
        // order must still be LENDING after it.
        call(json("/api/fourth/payoutNotify", cb).header("sign", "00" + sign.substring(2)));
        assertEquals("LENDING", orderService.selectLoanOrderByOrderId(orderId).getStatus());
        call(json("/api/fourth/payoutNotify", cb).header("sign", sign));
        assertLoaned(orderId, "FOURPAY01");
    }

    @Test
    void sunnyPay() throws Exception
    {
        String orderId = lending();
        TPayPayoutrecord r = payout("SUNNYPAY", orderId);
        Map<String, Object> cb = new HashMap<>();
        cb.put("merchantOrderNo", r.getReqSerialNumber());
        cb.put("orderNo", r.getOrderIdThird());
        cb.put("withdrawFee", "90000");
        // Signed over the three fields with the configured key; the fields then travel as form
        // parameters next to sign.
        String sign = SignUtils.sign(cb, SunnyConfiguration.staticSunnyPayKey);
        MockHttpServletRequestBuilder bad = post("/api/sunny/payoutNotify").param("sign", "x" + sign);
        MockHttpServletRequestBuilder good = post("/api/sunny/payoutNotify").param("sign", sign);
        // Both requests carry the same fields and differ only in the sign parameter, so the result
        // shows that the check depends on it.
        cb.forEach((k, v) -> { bad.param(k, (String) v); good.param(k, (String) v); });
        // A rejected signature gets an empty body and an accepted one gets "success".
        assertEquals("", call(bad));
        assertEquals("success", call(good));
        assertLoaned(orderId, "SUNNYPAY");
    }

    @Test
    void upiBest() throws Exception
    {
        String orderId = lending();
        TPayPayoutrecord r = payout("UPIBEST", orderId);
        JSONObject cb = new JSONObject();
        cb.put("merchant_sn", UPIBestConfiguration.staticUpiMerchantSn);
        cb.put("order_sn", r.getReqSerialNumber());
        // platform_osn is built from the record id, which keeps it unique per payout.
        cb.put("platform_osn", "OSN" + r.getId());
        cb.put("status", "1");
        cb.put("amount", "900");
        cb.put("sign", "bad");
        assertEquals("FAIL", call(json("/api/upibest/payoutNotify", cb)));
        // MD5 of ak + platform_osn + status + amount + sk joined without separators: for record id
        // 42 the middle reads "OSN42" + "1" + "900", that is "OSN421900".
        cb.put("sign", Md5Utils.hash(UPIBestConfiguration.staticUpiMerchantAk + "OSN" + r.getId() + "1900" + UPIBestConfiguration.staticUpiMerchantSk));
        assertEquals("SUCCESS", call(json("/api/upibest/payoutNotify", cb)));
        assertLoaned(orderId, "UPIBEST");
    }

    /** Topstand's signed payout callback for the record, with the given code. */
    Map<String, Object> topstandCallback(TPayPayoutrecord r, String code) throws Exception
    {
        // out_trade_no carries the record's request serial number, the value the other channels'
        // callbacks also use to name the payout.
        Map<String, String> data = new HashMap<>();
        data.put("appid", TopstandConfiguration.staticTopstandAppId);
        data.put("order_no", "T" + r.getId());
        data.put("out_trade_no", r.getReqSerialNumber());
        data.put("bank_type", "IMPS");
        data.put("amount", "90000");
        data.put("fee", "0");
        data.put("currency", "INR");
        // Signed with the wxpay SDK's MD5 signer before the sign entry is added; the whole map
        // then goes as a JSON string inside the outer body.
        data.put("sign", com.github.wxpay.sdk.WXPayUtil.generateSignature(data, TopstandConfiguration.staticTopstandKey, WXPayConstants.SignType.MD5));
        Map<String, Object> cb = new HashMap<>();
        // The outer code sets the outcome: topstand() sends "0" and the order becomes LOANED,
        // while the duplicate test sends "-1" and the record becomes FAILED.
        cb.put("code", code);
        cb.put("data", JSON.toJSONString(data));
        return cb;
    }

    @Test
    void topstand() throws Exception
    {
        String orderId = lending();
        TPayPayoutrecord r = payout("TOPSTAND", orderId);
        assertEquals("SUCCESS", call(json("/api/topstand/payoutNotify", topstandCallback(r, "0"))));
        assertLoaned(orderId, "TOPSTAND");
    }

    @Test
    void funPay() throws Exception
    {
        String orderId = lending();
        TPayPayoutrecord r = payout("FUNPAY", orderId);
        JSONObject body = new JSONObject();
        // This callback carries no signature; an outer status 0 and an inner body status 1 naming
        // the request serial number are sent for a paid payout.
        body.put("platformOrderId", "F" + r.getId());
        body.put("orderId", r.getReqSerialNumber());
        body.put("status", 1);
        body.put("amount", 90000);
        JSONObject cb = new JSONObject();
        cb.put("status", 0);
        cb.put("merchantId", FUNPayConfiguration.staticFunpayMerchantID);
        cb.put("body", body.toJSONString());
        // The reply isn't checked; only the order and record state that follow are.
        call(json("/api/funpay/payoutNotify", cb));
        assertLoaned(orderId, "FUNPAY");
    }

    @Test
    void xjdPay() throws Exception
    {
        String orderId = lending();
        TPayPayoutrecord r = payout("XJDPAY", orderId);
        JSONObject data = new JSONObject();
        data.put("orderNo", r.getOrderIdThird());
        data.put("merchantOrderNo", r.getReqSerialNumber());
        data.put("status", "SUCCESS");
        data.put("amount", "90000");
        String text = data.toJSONString();
        JSONObject cb = new JSONObject();
        cb.put("data", text);
        // MD5 over the merchant key, the data re-serialized by fastjson and the AES key; a leading
        // "0" spoils it, and the endpoint answers with an empty body.
        cb.put("signature", "0" + Md5Utils.hash(XJDPayConfiguration.staticxjdpayMmerchantKey + JSONObject.parseObject(text) + XJDPayConfiguration.staticxjdpayAesKey));
        assertEquals("", call(json("/api/xjdpay/payoutNotify", cb)));
        cb.put("signature", Md5Utils.hash(XJDPayConfiguration.staticxjdpayMmerchantKey + JSONObject.parseObject(text) + XJDPayConfiguration.staticxjdpayAesKey));
        assertEquals("{\"code\":200}", call(json("/api/xjdpay/payoutNotify", cb)));
        assertLoaned(orderId, "XJDPAY");
    }

    /** Cashfree confirms inline: its library's built-in host answered by the stand-in (JVM hosts file + trust store). */
    @Test
    void cashfree()
    {
        String orderId = lending();
        // Called directly instead of through payout(), and the record is already SUCCESS
        // afterwards, so no callback is sent and no polling is needed.
        llx.payout_CASHFREE(orderId);
        assertEquals("CASHFREE", record(orderId, "SUCCESS").getChannelz());
        LoanOrder o = orderService.selectLoanOrderByOrderId(orderId);
        assertEquals("LOANED", o.getStatus());
        assertEquals("CASHFREE", o.getLoanChannel());
        assertEquals(0, new BigDecimal("900").compareTo(o.getRealAmount()));
        assertEquals(2, itemService.selectLoanOrderItemByOrderId(orderId).size());
    }

    /** Rules: a second batch for an order already paying out is refused; Topstand's failure callback marks the record FAILED. */
    @Test
    void duplicateRefusedThenFailure() throws Exception
    {
        String orderId = lending();
        TPayPayoutrecord r = payout("TOPSTAND", orderId);
        // With a null status the probe counts records of every status, so a count of 1 means the
        // FUNPAY batch added none.
        llx.payout_FUNPAY(orderId);
        assertEquals(1, payoutService.selectTPayPayoutrecordList(one(orderId, null)).size());
        // The failure callback is still acknowledged with SUCCESS; the record turns FAILED and the
        // order stays LENDING.
        assertEquals("SUCCESS", call(json("/api/topstand/payoutNotify", topstandCallback(r, "-1"))));
        assertEquals("FAILED", payoutService.selectTPayPayoutrecordList(one(orderId, null)).get(0).getPayStatuz());
        assertEquals("LENDING", orderService.selectLoanOrderByOrderId(orderId).getStatus());
    }
}
