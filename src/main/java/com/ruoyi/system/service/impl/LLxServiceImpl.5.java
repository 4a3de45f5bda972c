package com.ruoyi.system.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.cashfree.lib.payout.clients.Payouts;
import com.common.util.MD5_32Util;
import com.example.demo.config.SiFangPayConfigConfiguration;
import com.example.demo.config.SunnyConfiguration;
import com.example.demo.config.TopstandConfiguration;
import com.example.demo.config.UPIBestConfiguration;
import com.example.demo.tools.sifangpay.SiFangPayUtil;
import com.example.demo.tools.sunnypay.SunnyPayUtil;
import com.example.demo.tools.topstand.TestTopstandPayUtil;
import com.example.demo.tools.upibest.UPIBestPayUtil;
import com.github.wxpay.sdk.WXPayConstants;
import com.github.wxpay.sdk.WXPayUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.domain.UserBankCard;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IUserBankCardService;
import com.ruoyi.system.service.IUserService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LLxServiceImpl implements ILLxService {

    private static final Logger log = LoggerFactory.getLogger(LLxServiceImpl.class);

    @Autowired
    private IUserService userService;

    @Autowired
    private IUserBankCardService userBankCardService;

    @Autowired
    private ILoanOrderService loanOrderService;

    @Autowired
    private ILoanApplyService loanApplyService;


    @Override
    public String payout_test_FourPay01_JustPay(String reqSerialNumber, String orderId) throws Exception {
        HashMap hashMap = new HashMap();
        String statusXx = null;
        boolean flag = false;
        LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(loanApply.getUserId());
        UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());
        log.info("执行环境... SiFangPayConfigConfiguration.staticSiFangPayenv =" + SiFangPayConfigConfiguration.staticSiFangPayenv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        if ("test".equals(SiFangPayConfigConfiguration.staticSiFangPayenv) || "prod".equals(SiFangPayConfigConfiguration.staticSiFangPayenv)) {
        }
        BigDecimal realAmountYuJi = null;
        try {
            BigDecimal amount = loanOrder.getAmount();//借款金额
            BigDecimal serviceFee = loanOrder.getServiceFee();//服务费
            //实际放款金额
            realAmountYuJi = amount.subtract(serviceFee);

        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {//realAmount=null时 置 realAmount=0
            realAmountYuJi = new BigDecimal(0);
        }

        String transferId = reqSerialNumber;//流水号，唯一
        HashMap hashMapFangkuan = new HashMap();
        hashMapFangkuan.put("title", "FK" + orderId);
        hashMapFangkuan.put("outTradeNo", "" + transferId);
        hashMapFangkuan.put("amount", "" + (realAmountYuJi.multiply(new BigDecimal(100)).intValue()));
        hashMapFangkuan.put("callbackUrl", "" + SiFangPayConfigConfiguration.staticSiFangPayFKnotifyUrl);
        hashMapFangkuan.put("name", "" + userBankCard.getFullName());
        hashMapFangkuan.put("account", "" + userBankCard.getCardNo());
        hashMapFangkuan.put("ifsc", "" + userBankCard.getIfscCode());


        //------支付---------下单
        String thirdOrderId = null;
        try {
            // 执行 资金 下单接口.
            String fangkuan_xiadang = SiFangPayUtil.fangkuan_xiadang(hashMapFangkuan);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            Map<Object, Object> jsonToMap = jsonToMap(jsonObject.get("data").toString());
            String id = String.valueOf(jsonToMap.get("id"));
            System.out.println(id);
            thirdOrderId = id;
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        //------可去- 查询一下 -----------
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        try {
            //执行 资金 查询接口.
            HashMap hashMapFangkuanQuery = new HashMap();
            hashMapFangkuanQuery.put("orderId", "" + thirdOrderId);
            String fangkuan_chaxun = SiFangPayUtil.fangkuan_chaxun(hashMapFangkuanQuery);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            Map<Object, Object> jsonToMap = jsonToMap(jsonObject.get("data").toString());
            String id = String.valueOf(jsonToMap.get("id"));
            String status = String.valueOf(jsonToMap.get("status"));
            statusXx = status;
            if ("0".equals(code) && "Success".equals(status)) {
                //Success 交易成功
                flag = true;
            }
        } catch (Exception e) {
        }


        hashMap.put("shijiAmount", "" + realAmountYuJi);
        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));
        return gson.toJson(hashMap);
    }


    public String payout_test_SunnyPay_JustPay(String reqSerialNumber, String orderId) throws Exception {
        HashMap hashMap = new HashMap();
        String statusXx = null;
        boolean flag = false;
        LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(loanApply.getUserId());
        UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());

        log.info("执行环境... SunnyConfiguration.staticSunnyPayEnv =" + SunnyConfiguration.staticSunnyPayEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        if ("test".equals(SunnyConfiguration.staticSunnyPayEnv) || "prod".equals(SunnyConfiguration.staticSunnyPayEnv)) {
        }
        BigDecimal realAmountYuJi = null;
        try {
            BigDecimal amount = loanOrder.getAmount();//借款金额
            BigDecimal serviceFee = loanOrder.getServiceFee();//服务费
            //实际放款金额
            realAmountYuJi = amount.subtract(serviceFee);

        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {//realAmount=null时 置 realAmount=0
            realAmountYuJi = new BigDecimal(0);
        }
        String transferId = reqSerialNumber;//流水号，唯一
        HashMap hashMapFangkuan = new HashMap();
        hashMapFangkuan.put("merchantNo", SunnyConfiguration.staticSunnyPayMerchantNo);
        hashMapFangkuan.put("withdrawFee", "" + (realAmountYuJi.multiply(new BigDecimal(100)).intValue()));
        hashMapFangkuan.put("notifyUrl", "" + SunnyConfiguration.staticSunnyPayFkNotifyUrl);
        hashMapFangkuan.put("merchantOrderNo", "" + transferId);
        hashMapFangkuan.put("bankCardNo", "" + userBankCard.getCardNo());
        hashMapFangkuan.put("bankName", "DEFAULTNAME");
        hashMapFangkuan.put("bankOwner", "" + userBankCard.getFullName());
        hashMapFangkuan.put("mobile", "" + user.getMobile());
        hashMapFangkuan.put("email", "" + user.getEmail());
        hashMapFangkuan.put("ifsc", "" + userBankCard.getIfscCode());
        log.info("SunnyPayUtil.FKDo方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(hashMapFangkuan));

        //------支付---------发起放款
        String thirdOrderId = null;
        try {
            // 执行 资金 下单接口.
            String fangkuan_xiadang = SunnyPayUtil.FKDo(hashMapFangkuan);
            log.info("SunnyPayUtil.FKDo  resp=" + fangkuan_xiadang);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);
            String code = jsonObject.get("errcode").toString();
            System.out.println(code);
            String orderNo = jsonObject.get("orderNo").toString();
            System.out.println(orderNo);
            thirdOrderId = orderNo;
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        //------可去- 查询一下 -----------
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        try {
            //执行 资金 查询接口.
            HashMap hashMapFangkuanQuery = new HashMap();
            hashMapFangkuanQuery.put("merchantOrderNo", "" + thirdOrderId);
            hashMapFangkuanQuery.put("merchantNo", "" + SunnyConfiguration.staticSunnyPayMerchantNo);
            hashMapFangkuanQuery.put("timestamp", "" + System.currentTimeMillis());
            log.info("SunnyPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(hashMapFangkuanQuery));
            String fangkuan_chaxun = SunnyPayUtil.FKQuery(hashMapFangkuanQuery);
            log.info("SunnyPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("errcode").toString();
            System.out.println(code);
            String withdrawStatus = jsonObject.get("withdrawStatus").toString();
            System.out.println(withdrawStatus);
            statusXx = "" + withdrawStatus;
            if ("0".equals(code) && "1".equals(withdrawStatus)) {
                flag = true;
            }
        } catch (Exception e) {
        }


        hashMap.put("shijiAmount", "" + realAmountYuJi);
        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));
        return gson.toJson(hashMap);
    }

    public String payout_test_UPIBEST_JustPay(String reqSerialNumber, String orderId) throws Exception {
        HashMap hashMap = new HashMap();
        String statusXx = null;
        boolean flag = false;
        LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(loanApply.getUserId());
        UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());

        log.info("执行环境... UPIBestConfiguration.staticUPIBestEnv =" + UPIBestConfiguration.staticUpiEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        if ("test".equals(UPIBestConfiguration.staticUpiEnv) || "prod".equals(UPIBestConfiguration.staticUpiEnv)) {
        }
        BigDecimal realAmountYuJi = null;
        try {
            BigDecimal amount = loanOrder.getAmount();//借款金额
            BigDecimal serviceFee = loanOrder.getServiceFee();//服务费
            //实际放款金额
            realAmountYuJi = amount.subtract(serviceFee);

        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {//realAmount=null时 置 realAmount=0
            realAmountYuJi = new BigDecimal(0);
        }
        String transferId = reqSerialNumber;//流水号，唯一
        String merchant_sn = UPIBestConfiguration.staticUpiMerchantSn;
        String merchant_ak = UPIBestConfiguration.staticUpiMerchantAk;
        String merchant_sk = UPIBestConfiguration.staticUpiMerchantSk;
        String order_sn = transferId;
        String amount = "" + (realAmountYuJi.intValue());
        String type = "bank";
        String name = userBankCard.getFullName();
        String account = userBankCard.getCardNo();
        String ifsc = userBankCard.getIfscCode();
        String remark = "Pay";
        String sign = merchant_ak + order_sn + account + amount + merchant_sk;
        sign = MD5_32Util.MD5(sign).toLowerCase();
        HashMap map = new HashMap();
        map.put("merchant_sn", "" + merchant_sn);
        map.put("order_sn", "" + order_sn);
        map.put("amount", "" + amount);
        map.put("type", "" + type);
        map.put("name", "" + name);
        map.put("account", "" + account);
        map.put("ifsc", "" + ifsc);
        map.put("remark", "" + remark);
        map.put("sign", "" + sign);

        String jsonreq = gson.toJson(map);
        log.info("支付参数-- 放款...req str,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(map));

        //------支付---------发起放款
        String thirdOrderId = null;
        try {
            // 执行 资金 下单接口.
            String fangkuan_xiadang = UPIBestPayUtil.FKDo(map);
            log.info("SunnyPayUtil.FKDo  resp=" + fangkuan_xiadang);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            String orderNo = order_sn;
            System.out.println(orderNo);
            thirdOrderId = orderNo;
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        //------可去- 查询一下 -----------
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        try {
            //执行 资金 查询接口.
            String merchant_snQ = UPIBestConfiguration.staticUpiMerchantSn;
            String merchant_akQ = UPIBestConfiguration.staticUpiMerchantAk;
            String merchant_skQ = UPIBestConfiguration.staticUpiMerchantSk;
            String order_snQ = order_sn;
            String signQ = merchant_akQ + order_snQ + merchant_skQ;
            signQ = MD5_32Util.MD5(signQ).toLowerCase();
            HashMap mapQ = new HashMap();
            mapQ.put("merchant_sn", "" + merchant_snQ);
            mapQ.put("order_sn", "" + order_snQ);
            mapQ.put("sign", "" + signQ);

            log.info("UPIBestPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(mapQ));
            String fangkuan_chaxun = UPIBestPayUtil.FKQuery(mapQ);
            log.info("UPIBestPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            Map<Object, Object> jsonToMap = jsonToMap(jsonObject.get("data").toString());

            String status = String.valueOf(jsonToMap.get("status"));
            statusXx = "" + status;
            if ("0".equals(code) && ("0".equals(status) || "1".equals(status))) {//成功
                flag = true;
            }
        } catch (Exception e) {
        }

        hashMap.put("shijiAmount", "" + realAmountYuJi);
        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));
        return gson.toJson(hashMap);
    }

    public String payout_test_TOPSTAND_JustPay(String reqSerialNumber, String orderId) throws Exception {
        HashMap hashMap = new HashMap();
        String statusXx = null;
        boolean flag = false;
        LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(loanApply.getUserId());
        UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());

        log.info("执行环境... TopstandConfiguration.staticTopstandEnv =" + TopstandConfiguration.staticTopstandEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        if ("test".equals(TopstandConfiguration.staticTopstandEnv) || "prod".equals(TopstandConfiguration.staticTopstandEnv)) {
        }
        BigDecimal realAmountYuJi = null;
        try {
            BigDecimal amount = loanOrder.getAmount();//借款金额
            BigDecimal serviceFee = loanOrder.getServiceFee();//服务费
            //实际放款金额
            realAmountYuJi = amount.subtract(serviceFee);

        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {//realAmount=null时 置 realAmount=0
            realAmountYuJi = new BigDecimal(0);
        }
        String transferId = reqSerialNumber;//流水号，唯一
        String amount = "" + (realAmountYuJi.multiply(new BigDecimal(100)).intValue());
        String type = "bank";
        String name = userBankCard.getFullName();
        String email = user.getEmail();
        String mobile = user.getMobile();
        String account = userBankCard.getCardNo();
        String ifsc = userBankCard.getIfscCode();

        HashMap<String, String> reqHashMap = new HashMap<>();
        reqHashMap.put("appid", TopstandConfiguration.staticTopstandAppId);
        reqHashMap.put("out_trade_no", "" + transferId);
        reqHashMap.put("type", "1");
        reqHashMap.put("name", "" + name);
        reqHashMap.put("bank_account", "" + account);
        reqHashMap.put("bank_code", "" + ifsc);
        reqHashMap.put("branch_code", "" + ifsc);
        reqHashMap.put("email", "" + email);
        reqHashMap.put("mobile", "" + mobile);
        reqHashMap.put("amount", "" + amount);
        reqHashMap.put("currency", "INR");
        reqHashMap.put("version", "v1.0");
        reqHashMap.put("notify_url", "" + TopstandConfiguration.staticTopstandFkNotifyUrl);
        // 根据以上请求参数和签名key执行签名算法.
        String signParamStr = WXPayUtil.generateSignature(reqHashMap, TopstandConfiguration.staticTopstandKey, WXPayConstants.SignType.MD5);
        System.out.println(signParamStr);
        reqHashMap.put("sign", "" + signParamStr);

        String jsonreq = gson.toJson(reqHashMap);
        log.info(jsonreq);
        log.info("支付参数-- 放款...req str,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(reqHashMap));

        //------支付---------发起放款
        String thirdOrderId = null;
        try {
            // 执行 资金 下单接口.
            String fangkuan_xiadang = TestTopstandPayUtil.FKDo(reqHashMap);
            log.info("TestTopstandPayUtil.FKDo  resp=" + fangkuan_xiadang);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            String orderNo = transferId;
            System.out.println(orderNo);
            thirdOrderId = orderNo;
        } catch (Exception e) {
            log.error(e.getMessage());
        }

        //------可去- 查询一下 -----------
        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }
        try {
            //执行 资金 查询接口.
            HashMap<String, String> mapQ = new HashMap<>();
            mapQ.put("out_trade_no", "" + thirdOrderId);
            mapQ.put("appId", TopstandConfiguration.staticTopstandAppId);
            // 根据以上请求参数和签名key执行签名算法.
            String signParamStrQuery = WXPayUtil.generateSignature(mapQ, TopstandConfiguration.staticTopstandKey, WXPayConstants.SignType.MD5);
            System.out.println(signParamStrQuery);
            mapQ.put("sign", "" + signParamStrQuery);

            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);
            log.info("TestTopstandPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(mapQ));
            String fangkuan_chaxun = TestTopstandPayUtil.FKQuery(mapQ);
            log.info("TestTopstandPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            statusXx = "" + code;
            if (!"-2".equals(code)) {//成功
                flag = true;
            }
        } catch (Exception e) {
        }

        hashMap.put("shijiAmount", "" + realAmountYuJi);
        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));
        return gson.toJson(hashMap);
    }
}
