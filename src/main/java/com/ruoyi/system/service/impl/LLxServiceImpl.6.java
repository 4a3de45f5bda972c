package com.ruoyi.system.service.impl;
import com.alibaba.fastjson.JSONObject;
import com.cashfree.lib.constants.Constants;
import com.cashfree.lib.payout.clients.Payouts;
import com.cashfree.lib.payout.clients.Transfers;
import com.cashfree.lib.payout.domains.request.RequestTransferRequest;
import com.cashfree.lib.payout.domains.response.GetBalanceResponse;
import com.cashfree.lib.payout.domains.response.GetTransferResponse;
import com.cashfree.lib.payout.domains.response.RequestTransferResponse;
import com.example.demo.config.CashFreeConfiguration;
import com.example.demo.config.FUNPayConfiguration;
import com.example.demo.config.XJDPayConfiguration;
import com.example.demo.tools.funpay.TestSignFunPayUtil;
import com.example.demo.tools.xjdpay.TestXJDPayUtil;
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
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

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

    public String payout_test_FUNPAY_JustPay(String reqSerialNumber, String orderId) throws Exception {

        HashMap hashMap = new HashMap<>();
        String statusXx = null;
        boolean flag = false;

        LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(businessCheck01.getUserId());
        UserBankCard bankCard = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());



        log.info("执行环境... FUNPayConfiguration.staticFunpayEnv =" + FUNPayConfiguration.staticFunpayEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();


        Payouts payouts = null;
        if ("test".equals(FUNPayConfiguration.staticFunpayEnv)) {
        } else if ("prod".equals(FUNPayConfiguration.staticFunpayEnv)) {
        }


        BigDecimal realAmountYuJi = null;
        // 放款的真实金额, 给用户的钱
        try {
            // Net payout is the order amount minus the service fee. If the order, either value or
            // the subtraction fails, the error is logged and the fallback below sends a zero
            // amount instead of aborting.
            realAmountYuJi = businessCheck02.getAmount().subtract(businessCheck02.getServiceFee());
        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {
            realAmountYuJi = new BigDecimal(0);
        }

        // 订单号
        String transferId = reqSerialNumber;
        // 真实金额
        String amount = "" + realAmountYuJi.multiply(new BigDecimal(100)).intValue();
        // 结算类型
        String type = "bank";
        // 姓名
        String name = bankCard.getFullName();
        // 邮箱
        String email = user.getEmail();
        // 手机号
        String mobile = user.getMobile();
        // 银行卡卡号
        String account = bankCard.getCardNo();
        // 银行卡IFSC
        String ifsc = bankCard.getIfscCode();


        HashMap<String, String> reqHashMap = new HashMap<>();
        reqHashMap.put("merchantId", FUNPayConfiguration.staticFunpayMerchantID);

        Calendar calendar = Calendar.getInstance();
        // The timestamp is epoch milliseconds, which do not depend on time zone, so setting UTC
        // here does not change the value.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        System.out.println("UTC时间---》" + calendar.getTime().getTime());
        String shijiancuoString = "" + calendar.getTime().getTime();
        reqHashMap.put("timestamp", "" + shijiancuoString);

        HashMap<String, String> subMap = new HashMap<>();

        subMap.put("Version", "1.0.0");
        subMap.put("AdvPasswordMd5", "" + FUNPayConfiguration.staticFunpaywithdrawPassword);
        subMap.put("OrderId", "" + transferId);
        // Amount is sent in the smallest currency unit as a whole number. For example, 1000.00
        // minus 120.50 becomes "87950". Any digits past the second decimal are truncated by
        // intValue.
        subMap.put("Amount", "" + amount);
        subMap.put("ReceiveCurrency", "INR");
        subMap.put("NotifyUrl", "" + FUNPayConfiguration.staticFunpayFkNotifyUrl);
        subMap.put("Details", "withdraw");
        subMap.put("ProdName", "ind.bankcard.payout");

        HashMap<String, String> subMapExtInfo = new HashMap<>();
        subMapExtInfo.put("UserName", "" + name);
        subMapExtInfo.put("BankCardNumber", "" + account);
        subMapExtInfo.put("IFSC", "" + ifsc);
        subMapExtInfo.put("Phone", "" + mobile);
        subMapExtInfo.put("Email", "" + email);
        subMapExtInfo.put("City", "City");
        subMapExtInfo.put("Province", "Province");
        subMapExtInfo.put("Address", "Address");

        // The body and ExtInfo are put into the outer map as JSON text, not as nested objects.
        reqHashMap.put("body", "" + gson.toJson(subMap));
        reqHashMap.put("ExtInfo", "" + gson.toJson(subMapExtInfo));

        // 日志中隐藏提现密码
        HashMap<String, String> maskedSubMap = new HashMap<>(subMap);
        maskedSubMap.put("AdvPasswordMd5", "******");
        HashMap<String, String> maskedReqHashMap = new HashMap<>(reqHashMap);
        maskedReqHashMap.put("body", "" + gson.toJson(maskedSubMap));

        String json = gson.toJson(maskedReqHashMap);
        log.info(json);

        log.info("支付参数-- 放款...req str,reqSerialNumber={},这次请求参数={}", reqSerialNumber, json);

        String thirdOrderId = null;
        try {
            // The submit response is only logged and printed. Success is decided by the status
            // query below, and a failed submit still goes on to that query.
            String fangkuan_xiadang = TestSignFunPayUtil.FKDo(reqHashMap);
            log.info("TestSignFunPayUtil.FKDo  resp=" + fangkuan_xiadang);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);

            String code = jsonObject.get("status").toString();
            System.out.println(code);

            String orderNo = transferId;
            System.out.println(orderNo);

        } catch (Exception e) {
            log.error(e.getMessage());
        }

        try {
            // The status query runs one second after the submit. An interrupt during the wait is
            // ignored.
            Thread.sleep(1000);
        } catch (Exception e) {
        }

        try {
            HashMap mapQ = new HashMap<>();

            // In the query request the body is a nested map, unlike the JSON string used in the
            // submit request.
            HashMap miniMap = new HashMap<>();
            miniMap.put("OrderId", transferId);
            mapQ.put("body",miniMap);
            mapQ.put("merchantId", FUNPayConfiguration.staticFunpayMerchantID);
            Calendar calendar1 = Calendar.getInstance();
            calendar1.setTimeZone(TimeZone.getTimeZone("UTC"));
            System.out.println("UTC时间---》" + calendar1.getTime().getTime());
            String shijiancuoString1 = "" + calendar1.getTime().getTime();
            mapQ.put("timestamp", "" + shijiancuoString1);

            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);

            log.info("TestSignFunPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(mapQ));

            String fangkuan_chaxun = TestSignFunPayUtil.FKQuery(mapQ);


            log.info("TestSignFunPayUtil.FKQuery  resp=" + fangkuan_chaxun);

            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);

            String code = jsonObject.get("status").toString();
            System.out.println(code);

            statusXx = "" + code;


            // Only status 0, 1 or 3 sets isOK to true. Any other status, a missing status or a
            // failed query leaves it false.
            if ("0".equals(code)) {

                flag = true;
            }
            if ("1".equals(code)) {

                flag = true;

            }
            if ("3".equals(code)) {

                flag = true;

            }


        } catch (Exception e) {
        }

        // Every result value is a string. A value that was never set appears as the text "null".
        hashMap.put("shijiAmount", "" + realAmountYuJi);

        hashMap.put("isOK", "" + flag);
        hashMap.put("statusXx", "" + statusXx);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + thirdOrderId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));

        return gson.toJson(hashMap);
    }

    public String payout_test_XJDPAY_JustPay(String reqSerialNumber, String orderId) throws Exception {

        HashMap hashMap = new HashMap<>();
        String statusXx = null;
        boolean flag = false;

        // A missing loan apply makes getUserId throw, and the exception leaves this method. A
        // missing order only zeroes the amount.
        LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(businessCheck01.getUserId());
        UserBankCard bankCard = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());



        log.info("执行环境... XJDPayConfiguration.staticxjdpayEnv =" + XJDPayConfiguration.staticxjdpayEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();


        Payouts payouts = null;
        if ("test".equals(XJDPayConfiguration.staticxjdpayEnv)) {
        } else if ("prod".equals(XJDPayConfiguration.staticxjdpayEnv)) {
        }


        BigDecimal realAmountYuJi = null;
        // 放款的真实金额, 给用户的钱
        try {
            realAmountYuJi = businessCheck02.getAmount().subtract(businessCheck02.getServiceFee());
        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
        }
        if (null == realAmountYuJi) {
            realAmountYuJi = new BigDecimal(0);
        }

        // 订单号
        String transferId = reqSerialNumber;
        // 真实金额
        String amount = "" + realAmountYuJi.multiply(new BigDecimal(100)).intValue();
        // 结算类型
        String type = "bank";
        // 姓名
        String name = bankCard.getFullName();
        // 邮箱
        String email = user.getEmail();
        // 手机号
        String mobile = user.getMobile();
        // 银行卡卡号
        String account = bankCard.getCardNo();
        // 银行卡IFSC
        String ifsc = bankCard.getIfscCode();


        HashMap<String, String> reqHashMap = new HashMap<>();

        reqHashMap.put("beneficiaryName", "" + name);
        reqHashMap.put("beneficiaryEmail", "" + email);
        reqHashMap.put("beneficiaryPhoneNo", "" + mobile);
        reqHashMap.put("beneficiaryAccount", "" + account);
        reqHashMap.put("beneficiaryIFSC", "" + ifsc);
        reqHashMap.put("amount", "" + amount);
        reqHashMap.put("merchantOrderNo", "" + transferId);

        String json = gson.toJson(reqHashMap);
        log.info(json);

        log.info("支付参数-- 放款...req str,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(reqHashMap));

        String thirdOrderId = null;
        try {
            String fangkuan_xiadang = TestXJDPayUtil.FKDo(reqHashMap);
            log.info("TestXJDPayUtil.FKDo  resp=" + fangkuan_xiadang);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_xiadang);


            // The submit code is only printed. The gateway order number comes from the nested data
            // object.
            String code = jsonObject.get("code").toString();
            System.out.println(code);

            String orderNo = transferId;
            System.out.println(orderNo);

            if ("0".equals(code)) {

            }


            try {
                // Data is re-parsed with Gson into a map. thirdOrderId becomes "" when data has no
                // orderNo, and stays null if data is missing or cannot be parsed.
                String object = jsonObject.get("data").toString();
                System.out.println(object.toString());
                Map map = gson.fromJson(object, Map.class);
                String status = null == map.get("status") ? "" : String.valueOf(map.get("status"));
                String orderNoTTTT = null == map.get("orderNo") ? "" : String.valueOf(map.get("orderNo"));
                thirdOrderId = orderNoTTTT;
            } catch (Exception e) {

            }


        } catch (Exception e) {
            log.error(e.getMessage());
        }

        try {
            Thread.sleep(1000);
        } catch (Exception e) {
        }

        try {
            HashMap<String, String> mapQ = new HashMap<>();
            mapQ.put("merchantOrderNo", "" + transferId);


            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);

            log.info("TestXJDPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqSerialNumber, gson.toJson(mapQ));

            String fangkuan_chaxun = TestXJDPayUtil.FKQuery(mapQ);


            log.info("TestXJDPayUtil.FKQuery  resp=" + fangkuan_chaxun);

            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);

            String code = jsonObject.get("code").toString();
            System.out.println(code);

            statusXx = "" + code;


            // isOK becomes true whenever the query response parses and carries a code, whatever
            // that code is. Only an exception leaves it false.
            flag = true;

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

    public String payout_test_CashFree_JustPay(String reqSerialNumber, String orderId) throws Exception {
        HashMap hashMap = new HashMap<>();
        boolean flag = false;

        LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
        User user = userService.selectUserByUserId(businessCheck01.getUserId());
        UserBankCard bankCard = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());



        log.info("执行环境... CashFreeConfiguration.StaticcashFreeenv =" + CashFreeConfiguration.staticCashFreeEnv);
        log.info("");
        Gson gson = new GsonBuilder().serializeNulls().create();


        Payouts payouts = null;
        // Test credentials are the client id and secret, and production uses the app id and secret
        // key. Any other environment value leaves payouts null, and the init call below throws.
        if ("test".equals(CashFreeConfiguration.staticCashFreeEnv)) {
            payouts = Payouts.getInstance(Constants.Environment.TEST, CashFreeConfiguration.staticCashFreeClientId, CashFreeConfiguration.staticCashFreeClientSecret);
        } else if ("prod".equals(CashFreeConfiguration.staticCashFreeEnv)) {
            payouts = Payouts.getInstance(Constants.Environment.PRODUCTION, CashFreeConfiguration.staticCashFreeAppId, CashFreeConfiguration.staticCashFreeSecretKey);
        }


        log.info("" + payouts.init());

        // The balance and token checks are only logged and do not stop the payout.
        GetBalanceResponse balance = payouts.getBalance();

        BigDecimal availableBalance = balance.getData().getAvailableBalance();

        log.info("availableBalance=" + availableBalance.toString());

        boolean isTokenValid = payouts.verifyToken();

        log.info("" + isTokenValid);

        // Spaces are removed from the card number before the beneficiary is looked up or created.
        String bankAccount = bankCard.getCardNo().replace(" ", "");
        String ifsc = bankCard.getIfscCode();

        String beneficiaryId = null;
        beneficiaryId = cashFreeBankAccountAndBenId(user.getUserId(), bankAccount, ifsc);

        log.info("cashFreeBankAccountAndBenId get beneficiaryId ={}", beneficiaryId);

        // CashFree receives a new 32-character hex id, not reqSerialNumber. This id is what the
        // result returns as thirdOrderId.
        String transferId = UUID.randomUUID().toString().replace("-", "");


        Transfers transfer = new Transfers(payouts);
        BigDecimal realAmountYuJi = null;
        // 放款的真实金额, 给用户的钱
        try {
            // Here a failed amount returns null before any transfer is requested, unlike the other
            // gateways that fall back to zero. The beneficiary lookup above has already run by
            // then.
            realAmountYuJi = businessCheck02.getAmount().subtract(businessCheck02.getServiceFee());
        } catch (Exception e) {
            log.info(e.getMessage());
            log.info("放款realAmount没有获取到,orderId={}", orderId);
            return null;
        }
        if (null == realAmountYuJi) {
            realAmountYuJi = new BigDecimal(0);
        }

        RequestTransferRequest request = new RequestTransferRequest()
                .setBeneId(beneficiaryId)
                .setAmount(realAmountYuJi)
                .setTransferId(transferId);

        // A failed transfer request is only logged, and the status is still queried with the same
        // transferId.
        try {

            RequestTransferResponse requestTransfer = transfer.requestTransfer(request);

            log.info("requestTransfer =" + gson.toJson(requestTransfer));

        } catch (Exception e) {

            String msg = e.getMessage();
            log.info("requestTransfer Exception=" + msg);

        }

        try {
            Transfers transfer1 = new Transfers(payouts);
            String oid1 = null;
            String tid1 = transferId;
            // The status is looked up by transferId alone, with no reference id.
            GetTransferResponse transferStatus = transfer1.getTransferStatus(oid1, tid1);
            log.info("transfer1.getTransferStatus={},transferId={}", gson.toJson(transferStatus), transferId);


            try {
                String status0 = transferStatus.getStatus();
                String status1 = transferStatus.getData().getTransfer().getStatus();

                // isOK is true only when both the response status and the transfer status are
                // SUCCESS. A pending transfer, missing data or a failed query leaves it false.
                if("SUCCESS".equals(status0)&&"SUCCESS".equals(status1)){
                    flag =true;
                }

            } catch (Exception e) {

            }


        } catch (Exception e) {

            String msg = e.getMessage();
            log.info("transferStatus Exception=" + msg);

        }

        log.info("");

        hashMap.put("shijiAmount", "" + realAmountYuJi);

        hashMap.put("isOK", "" + flag);
        hashMap.put("reqSerialNumber", "" + reqSerialNumber);
        hashMap.put("thirdOrderId", "" + transferId);
        log.info("reqSerialNumber={}, orderId={},交易返回值={} ", reqSerialNumber, orderId, gson.toJson(hashMap));

        return gson.toJson(hashMap);
    }
}
