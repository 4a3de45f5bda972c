/*
 * Stand-in for the payment gateways the payouts and repayments call: SiFangPay
 * (FOURPAY01), SunnyPay, UPIBest, Topstand, FunPay, XJDPay, GladPay, SunFlowerPay and the Cashfree
 * payment-gateway token call. Each route checks the request's signature with the keys of the
 * settings, keeps the orders it was sent and answers later queries for them; every accepted payout
 * is reported paid. Not part of the product.
 */
package com.ruoyi.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.CashFreeConfiguration;
import com.example.demo.config.FUNPayConfiguration;
import com.example.demo.config.GladPayConfiguration;
import com.example.demo.config.SiFangPayConfigConfiguration;
import com.example.demo.config.SunflowerPayConfiguration;
import com.example.demo.config.SunnyConfiguration;
import com.example.demo.config.TopstandConfiguration;
import com.example.demo.config.UPIBestConfiguration;
import com.example.demo.config.XJDPayConfiguration;
import com.example.demo.tools.sifangpay.WXPayUtil;
import com.github.wxpay.sdk.WXPayConstants;
import com.ruoyi.common.utils.security.Md5Utils;
import com.ruoyi.common.utils.third.sunny.SignUtils;
import com.ruoyi.web.service.SunFlowerPayService;
import com.sun.net.httpserver.HttpExchange;
import org.springframework.stereotype.Component;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PaymentGatewayStubs
{
    /** Orders each gateway accepted: gateway + ":" + any of the order's numbers -> order. */
    private static final Map<String, JSONObject> ORDERS = new ConcurrentHashMap<>();

    private static String newId()
    {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 20);
    }

    private static JSONObject keep(String gateway, JSONObject order, String... numbers)
    {
        for (String number : numbers)
        {
            ORDERS.put(gateway + ":" + number, order);
        }
        return order;
    }

    private static JSONObject find(String gateway, String number)
    {
        return ORDERS.get(gateway + ":" + number);
    }

    private static JSONObject of(Object... kv)
    {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2)
        {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static String sub(HttpExchange exchange, String prefix)
    {
        return exchange.getRequestURI().getPath().substring(prefix.length());
    }

    private static String wxSign(Map<?, ?> map, String key) throws IOException
    {
        try
        {
            return WXPayUtil.generateSignatureForSiFangPay(map, key, WXPayConstants.SignType.MD5);
        }
        catch (Exception e)
        {
            throw new IOException(e);
        }
    }

    /** SiFangPay (FOURPAY01): JSON body, header sign over the body's fields. */
    @Component
    public static class SiFangPay implements StubRoute
    {
        public String path() { return "/sifangpay"; }

        public void handle(HttpExchange exchange) throws IOException
        {
            JSONObject req = JSON.parseObject(StubRoute.body(exchange));
            if (!wxSign(req, SiFangPayConfigConfiguration.staticSiFangPayappKey).equalsIgnoreCase(exchange.getRequestHeaders().getFirst("sign"))
                    || !SiFangPayConfigConfiguration.staticSiFangPaykeyId.equals(exchange.getRequestHeaders().getFirst("keyId")))
            {
                StubRoute.json(exchange, of("code", 401, "message", "sign error").toJSONString());
                return;
            }
            String id = newId();
            switch (sub(exchange, path()))
            {
                case "/payout/createOrder":
                    StubRoute.json(exchange, of("code", 0, "data", keep("sifang", of("id", id, "outTradeNo", req.getString("outTradeNo"),
                            "amount", req.getString("amount"), "status", "Success"), id)).toJSONString());
                    return;
                case "/pay/createOrder":
                    StubRoute.json(exchange, of("code", 0, "data", keep("sifang", of("id", id, "outTradeNo", req.getString("outTradeNo"),
                            "payAmount", req.getString("payAmount"), "payString", "upi://pay?tr=" + id), id)).toJSONString());
                    return;
                default:
                    JSONObject order = find("sifang", req.getString("orderId"));
                    StubRoute.json(exchange, (order == null ? of("code", 404, "message", "order not found") : of("code", 0, "data", order)).toJSONString());
            }
        }
    }

    /** SunnyPay: form body, param sign = SignUtils.sign(params, key). */
    @Component
    public static class Sunny implements StubRoute
    {
        public String path() { return "/sunnypay"; }

        public void handle(HttpExchange exchange) throws IOException
        {
            Map<String, Object> req = new HashMap<>(StubRoute.params(StubRoute.body(exchange)));
            String sign = (String) req.get("sign");
            if (!SignUtils.sign(req, SunnyConfiguration.staticSunnyPayKey).equalsIgnoreCase(sign)
                    || !SunnyConfiguration.staticSunnyPayMerchantNo.equals(req.get("merchantNo")))
            {
                StubRoute.json(exchange, of("errcode", 1, "msg", "sign error").toJSONString());
                return;
            }
            String orderNo = newId();
            String merchantOrderNo = (String) req.get("merchantOrderNo");
            switch (sub(exchange, path()))
            {
                case "/withdraw/create":
                    keep("sunny", of("orderNo", orderNo, "merchantOrderNo", merchantOrderNo, "withdrawFee", req.get("withdrawFee")), orderNo, merchantOrderNo);
                    StubRoute.json(exchange, of("errcode", 0, "msg", "success", "orderNo", orderNo).toJSONString());
                    return;
                case "/trade/create":
                    keep("sunny", of("orderNo", orderNo, "merchantOrderNo", merchantOrderNo), orderNo, merchantOrderNo);
                    StubRoute.json(exchange, of("errcode", 0, "msg", "success", "orderNo", orderNo, "payUrl", "http://127.0.0.1/sunny/pay/" + orderNo).toJSONString());
                    return;
                default:
                    JSONObject order = find("sunny", merchantOrderNo);
                    StubRoute.json(exchange, (order == null ? of("errcode", 1, "msg", "order not found")
                            : of("errcode", 0, "msg", "success", "orderNo", order.get("orderNo"), "withdrawStatus", 1)).toJSONString());
            }
        }
    }

    /** UPIBest: JSON body, sign = md5(ak + order_sn [+ account] [+ amount] + sk). */
    @Component
    public static class UpiBest implements StubRoute
    {
        public String path() { return "/upibest"; }

        public void handle(HttpExchange exchange) throws IOException
        {
            JSONObject req = JSON.parseObject(StubRoute.body(exchange));
            String p = sub(exchange, path());
            String signed = "/gateway/payout".equals(p) ? req.getString("order_sn") + req.getString("account") + req.getString("amount")
                    : "/gateway/payin".equals(p) ? req.getString("order_sn") + req.getString("amount") : req.getString("order_sn");
            if (!Md5Utils.hash(UPIBestConfiguration.staticUpiMerchantAk + signed + UPIBestConfiguration.staticUpiMerchantSk).equalsIgnoreCase(req.getString("sign"))
                    || !UPIBestConfiguration.staticUpiMerchantSn.equals(req.getString("merchant_sn")))
            {
                StubRoute.json(exchange, of("code", 401, "message", "sign error").toJSONString());
                return;
            }
            String osn = newId();
            if ("/gateway/payout/query".equals(p))
            {
                JSONObject order = find("upi", req.getString("order_sn"));
                StubRoute.json(exchange, (order == null ? of("code", 404, "message", "order not found") : of("code", 0, "message", "success", "data", order)).toJSONString());
                return;
            }
            JSONObject order = keep("upi", of("order_sn", req.getString("order_sn"), "platform_osn", osn, "amount", req.getString("amount"),
                    "status", 1, "pay_url", "http://127.0.0.1/upibest/pay/" + osn), req.getString("order_sn"), osn);
            StubRoute.json(exchange, of("code", 0, "message", "success", "data", order).toJSONString());
        }
    }

    /** Topstand: JSON body, sign = WXPayUtil MD5 over the other fields with topstand.key. */
    @Component
    public static class Topstand implements StubRoute
    {
        public String path() { return "/topstand"; }

        public void handle(HttpExchange exchange) throws IOException
        {
            JSONObject req = JSON.parseObject(StubRoute.body(exchange));
            String appId = req.containsKey("appid") ? req.getString("appid") : req.getString("appId");
            if (!wxSign(req, TopstandConfiguration.staticTopstandKey).equalsIgnoreCase(req.getString("sign"))
                    || !TopstandConfiguration.staticTopstandAppId.equals(appId))
            {
                StubRoute.json(exchange, of("code", -2, "msg", "sign error").toJSONString());
                return;
            }
            String orderNo = newId();
            switch (sub(exchange, path()))
            {
                case "/payout/query":
                    // code 2 = paid out, -2 = unknown order
                    StubRoute.json(exchange, of("code", find("topstand", req.getString("out_trade_no")) == null ? -2 : 2, "msg", "ok").toJSONString());
                    return;
                default:
                    JSONObject order = keep("topstand", of("order_no", orderNo, "out_trade_no", req.getString("out_trade_no"),
                            "url", "http://127.0.0.1/topstand/pay/" + orderNo), req.getString("out_trade_no"), orderNo);
                    StubRoute.json(exchange, of("code", 0, "msg", "success", "data", order.toJSONString()).toJSONString());
            }
        }
    }

    /** FunPay: JSON body, header Api-Sign = md5(body + "|" + Merchantkey); payloads as JSON strings. */
    @Component
    public static class FunPay implements StubRoute
    {
        public String path() { return "/funpay"; }

        public void handle(HttpExchange exchange) throws IOException
        {
            String raw = StubRoute.body(exchange);
            JSONObject req = JSON.parseObject(raw);
            if (!Md5Utils.hash(raw + "|" + FUNPayConfiguration.staticFunpayMerchantkey).equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Api-Sign"))
                    || !FUNPayConfiguration.staticFunpayMerchantID.equals(req.getString("merchantId")))
            {
                StubRoute.json(exchange, of("status", 1, "message", "sign error").toJSONString());
                return;
            }
            JSONObject body = JSON.parseObject(req.getString("body"));
            String id = newId();
            switch (sub(exchange, path()))
            {
                case "/v2/Withdraw/Create":
                    keep("funpay", of("platformOrderId", id, "orderId", body.getString("OrderId"), "amount", body.getString("Amount"), "status", 1), body.getString("OrderId"));
                    StubRoute.json(exchange, of("status", 0, "message", "success").toJSONString());
                    return;
                case "/pay/create":
                    StubRoute.json(exchange, of("status", 0, "message", "success", "body",
                            of("transactionId", id, "content", "http://127.0.0.1/funpay/pay/" + id).toJSONString()).toJSONString());
                    return;
                default:
                    JSONObject order = find("funpay", body.getString("OrderId"));
                    StubRoute.json(exchange, (order == null ? of("status", 1, "message", "order not found") : of("status", 0, "body", order.toJSONString())).toJSONString());
            }
        }
    }

    /** XJDPay: body {"data": base64(AES/CBC(JSON))}, header merchant_key. */
    @Component
    public static class Xjd implements StubRoute
    {
        public String path() { return "/xjdpay"; }

        public void handle(HttpExchange exchange) throws IOException
        {
            JSONObject req;
            try
            {
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(XJDPayConfiguration.staticxjdpayAesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                        new IvParameterSpec(XJDPayConfiguration.staticxjdpayAesIv.getBytes(StandardCharsets.UTF_8)));
                req = JSON.parseObject(new String(cipher.doFinal(Base64.getDecoder().decode(JSON.parseObject(StubRoute.body(exchange)).getString("data"))), StandardCharsets.UTF_8));
            }
            catch (Exception e)
            {
                req = null;
            }
            if (req == null || !XJDPayConfiguration.staticxjdpayMmerchantKey.equals(exchange.getRequestHeaders().getFirst("merchant_key")))
            {
                StubRoute.json(exchange, of("code", 401, "message", "merchant key or data error").toJSONString());
                return;
            }
            String no = req.getString("merchantOrderNo");
            switch (sub(exchange, path()))
            {
                case "/payout/query":
                    JSONObject order = find("xjd", no);
                    StubRoute.json(exchange, (order == null ? of("code", 404, "message", "order not found")
                            : of("code", 0, "data", of("orderNo", order.get("orderNo"), "merchantOrderNo", no, "status", "SUCCESS"))).toJSONString());
                    return;
                default:
                    String orderNo = newId();
                    keep("xjd", of("orderNo", orderNo), no);
                    StubRoute.json(exchange, of("code", 0, "message", "success", "data", of("orderNo", orderNo, "merchantOrderNo", no, "status", "PENDING",
                            "paymentLinkUrl", "http://127.0.0.1/xjdpay/pay/" + orderNo, "message", "success")).toJSONString());
            }
        }
    }

    /** GladPay: form body, sign = WXPayUtil MD5 over the other fields with gladpay.key. */
    @Component
    public static class GladPay implements StubRoute
    {
        public String path() { return "/gladpay"; }

        public void handle(HttpExchange exchange) throws IOException
        {
            Map<String, String> req = StubRoute.params(StubRoute.body(exchange));
            if (!wxSign(req, GladPayConfiguration.staticgladpayKey).equalsIgnoreCase(req.get("sign"))
                    || !GladPayConfiguration.staticgladpayPay_memberid.equals(req.get("pay_memberid")))
            {
                StubRoute.json(exchange, of("status", "error", "msg", "sign error").toJSONString());
                return;
            }
            String id = newId();
            StubRoute.json(exchange, of("status", "success", "msg", "success", "orderid", req.get("pay_orderid"), "transaction_id", id,
                    "payUrl", "http://127.0.0.1/gladpay/pay/" + id).toJSONString());
        }
    }

    /** SunFlowerPay: JSON body, sign = RSA over the sorted fields, checked with sunflowerpay.public_key. */
    @Component
    public static class SunFlower implements StubRoute
    {
        public String path() { return "/sunflowerpay"; }

        public void handle(HttpExchange exchange) throws IOException
        {
            JSONObject req = JSON.parseObject(StubRoute.body(exchange));
            SunFlowerPayService service = new SunFlowerPayService();
            if (!service.checkByPublicKey(service.getSignContent(req), req.getString("sign"), SunflowerPayConfiguration.staticsunflowerpayPublic_key))
            {
                StubRoute.json(exchange, of("code", 401, "message", "sign error").toJSONString());
                return;
            }
            String id = newId();
            StubRoute.json(exchange, of("code", 0, "message", "success", "merchant_trade_no", req.getString("merchant_trade_no"),
                    "platform_trade_no", id, "pay_cashier_url", "http://127.0.0.1/sunflowerpay/pay/" + id).toJSONString());
        }
    }

    /** Cashfree payment gateway (cashFree.endpoint): token for the app's SDK payment. */
    @Component
    public static class CashfreePg implements StubRoute
    {
        public String path() { return "/cashfree"; }

        public void handle(HttpExchange exchange) throws IOException
        {
            JSONObject req = JSON.parseObject(StubRoute.body(exchange));
            if (!CashFreeConfiguration.staticCashFreeAppId.equals(exchange.getRequestHeaders().getFirst("x-client-id"))
                    || !CashFreeConfiguration.staticCashFreeSecretKey.equals(exchange.getRequestHeaders().getFirst("x-client-secret")))
            {
                StubRoute.json(exchange, of("status", "ERROR", "message", "authentication failed").toJSONString());
                return;
            }
            StubRoute.json(exchange, of("status", "OK", "message", "Token generated", "cftoken",
                    Md5Utils.hash(req.getString("orderId") + req.getString("orderAmount") + newId())).toJSONString());
        }
    }
}
