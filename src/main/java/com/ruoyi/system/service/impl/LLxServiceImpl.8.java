package com.ruoyi.system.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.FUNPayConfiguration;
import com.example.demo.config.TopstandConfiguration;
import com.example.demo.tools.funpay.TestSignFunPayUtil;
import com.example.demo.tools.topstand.TestTopstandPayUtil;
import com.github.wxpay.sdk.WXPayConstants;
import com.github.wxpay.sdk.WXPayUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.ProductInfo;
import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IProductInfoService;
import com.ruoyi.system.service.ITPayPayoutrecordService;
import com.ruoyi.system.service.IUserBankCardService;
import com.ruoyi.system.service.IUserService;
import com.ruoyi.web.service.ReloanUserLimitService;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Payout-callback compensation for two providers. Both methods map the request serial number to an
 * order and stop if a SUCCESS payout record already exists. They then ask the provider whether the
 * payout went through, mark the PROCESSING record SUCCESS, and, only while the order is still
 * LENDING, set it LOANED and insert one repayment item per term.
 */
@Service
public class LLxServiceImpl implements ILLxService {
    private static final Logger log = LoggerFactory.getLogger(LLxServiceImpl.class);

    @Autowired
    private IUserService userService;
    @Autowired
    private IUserBankCardService userBankCardService;
    @Autowired
    private ITPayPayoutrecordService tPayPayoutrecordService;
    @Autowired
    private ILoanOrderService loanOrderService;
    @Autowired
    private ILoanOrderItemService loanOrderItemService;
    @Autowired
    private ReloanUserLimitService reloanUserLimitService;
    @Autowired
    private ILoanApplyService loanApplyService;
    @Autowired
    private IProductInfoService productInfoService;

    /**
     * 放款回调补偿(Topstand): 查询第三方放款状态, 成功后更新放款记录并生成还款计划
     */
    @Override
    public void payout_test_StepTwo_callBack_NotifyBuChang_for_Topstand(String reqLiushui,
                                                                        String shijiAmount,
                                                                        String loanChannel) throws Exception {

        /**
         * 放款的时候有一个流水号reqSerialNumber, 类似于order_id 查询放款的流水号,reqSerialNumber 来确认这一次请求到底是哪一笔订单orderId
         */
        TPayPayoutrecord reqQPayoutrecord = new TPayPayoutrecord();
        reqQPayoutrecord.setReqSerialNumber(reqLiushui);
        List<TPayPayoutrecord> list;
        list = tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
        String orderId = null;
        try {
            // An empty result throws here and is swallowed, so orderId stays null and the check
            // below returns.
            orderId = list.get(0).getOrderId();
        } catch (Exception e) {
        }

        if (null == orderId) {
            log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={}", reqLiushui);
            return;
        }

        LoanApply prepareCheck01;
        LoanOrder prepareCheck02;
        prepareCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        prepareCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);

        if (null == prepareCheck01 || null == prepareCheck02) {
            log.warn("没有在订单中找到这个记录,orderId={}", orderId);
            return;
        }


        TPayPayoutrecord secondCheck;
        secondCheck = new TPayPayoutrecord();
        secondCheck.setPayStatuz("SUCCESS");
        secondCheck.setOrderId(orderId);
        list = tPayPayoutrecordService.selectTPayPayoutrecordList(secondCheck);

        // A null or empty list continues. One SUCCESS record means this order was already handled,
        // and more than one points to a repeated payout. Either way the method returns without
        // touching anything, so a repeated callback is a no-op.
        if (null != list) {
            if (1 < list.size()) {
                log.debug("可能出现多次支付行为,orderId={}", orderId);
                log.error("可能出现多次支付行为,orderId={}", orderId);
                log.info("可能出现多次支付行为,orderId={}", orderId);
                log.warn("可能出现多次支付行为,orderId={}", orderId);
                return;
            } else if (0 < list.size()) {
                log.debug("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.error("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.info("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.warn("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                return;
            }
        }

        boolean flag = false;
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();

            HashMap<String, String> mapQ = new HashMap<String, String>();
            /**
             * 查询参数: out_trade_no 商户平台订单号, appId, sign MD5签名
             */
            mapQ.put("out_trade_no", "" + reqLiushui);
            mapQ.put("appId", TopstandConfiguration.staticTopstandAppId);
            String signParamStrQuery;
            // The signature covers only out_trade_no and appId with the MD5 key. "sign" is added
            // after signing.
            signParamStrQuery = WXPayUtil.generateSignature(mapQ, TopstandConfiguration.staticTopstandKey, WXPayConstants.SignType.MD5);
            System.out.println(signParamStrQuery);
            mapQ.put("sign", "" + signParamStrQuery);

            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);
            log.info("TestTopstandPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqLiushui, gson.toJson(mapQ));

            String fangkuan_chaxun;
            fangkuan_chaxun = TestTopstandPayUtil.FKQuery(mapQ);

            log.info("TestTopstandPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            // A missing "code" field throws and is caught below, which leaves flag false. Only "2"
            // counts as paid out. Any other code returns from inside the try.
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            if (!"2".equals(code)) {
                log.info("如果第三方放款不成功的话,不做处理,第三方id={},第三方响应内容={}", reqLiushui, fangkuan_chaxun);
                return;
            } else {
                flag = true;
            }
        } catch (Exception e) {
            /** 不处理 */
        }

        // Also reached when building, sending or parsing the query threw.
        if (!flag) {
            log.warn("第三方放款状态查询失败,不做处理,第三方id={}", reqLiushui);
            return;
        }


        LoanApply businessCheck01;
        LoanOrder businessCheck02;
        // Reloaded after the provider query rather than reusing the earlier lookup. The order's
        // status is then read fresh for the LENDING check.
        businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
        userService.selectUserByUserId(businessCheck01.getUserId());
        userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());


        // The first PROCESSING record becomes SUCCESS. That record is what makes a later call stop
        // at the SUCCESS check above. A failure here is swallowed and plan generation still goes
        // ahead.
        try {
            TPayPayoutrecord businessQuery = new TPayPayoutrecord();
            businessQuery.setPayStatuz("PROCESSING");
            businessQuery.setOrderId(orderId);
            List<TPayPayoutrecord> businessQueryList = tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);
            if (null != businessQueryList && 0 < businessQueryList.size()) {
                TPayPayoutrecord tPayPayrecord = businessQueryList.get(0);
                tPayPayrecord.setPayStatuz("SUCCESS");
                tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
            }
        } catch (Exception e) {
        }

        // Second guard against duplicate plans. Only a LENDING order gets items, and it is set to
        // LOANED below before the items are inserted.
        if (!LoanOrderStatus.LENDING.getCode().equals(businessCheck02.getStatus())) {
            log.info("orderId={},订单状态为={};还款计划已经生成,不再生成", orderId, businessCheck02.getStatus());
            return;
        }
        log.info("开始生成还款计划................");

        ProductInfo product = productInfoService.selectProductInfoByProductId(businessCheck02.getProductId());
        // Today's date plus BEGIN_TIME. Every due date below is an offset from this single value.
        String dateTime = DateUtils.getDate() + DateUtils.BEGIN_TIME;

        businessCheck02.setLoanTime(DateUtils.getNowDate());
        try {
            // A null or non-numeric amount throws and is ignored, so realAmount keeps its stored
            // value.
            businessCheck02.setRealAmount(new BigDecimal(shijiAmount));
        } catch (Exception e) {
        }

        // A null or unmatched channel is recorded as FOURPAY01. This method has no FUNPAY branch,
        // so "FUNPAY" also falls back to FOURPAY01.
        if ("FOURPAY01".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        } else if ("SUNNYPAY".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.SUNNYPAY.getCode());
        } else if ("CASHFREE".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.CASHFREE.getCode());
        } else if ("UPIBEST".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.UPIBEST.getCode());

        } else if ("TOPSTAND".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.TOPSTAND.getCode());
        } else {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }

        businessCheck02.setThirdLoanOrderId(reqLiushui);
        businessCheck02.setStatus(LoanOrderStatus.LOANED.getCode());
        // Final due date is days*term-1 days after today's BEGIN_TIME, counting the loan day as
        // day one. For 7 days and 2 terms that is 13 days later, which matches the last item's due
        // date.
        businessCheck02.setRepayTime(DateUtils.parseDate(DateUtils.addDate(
                Long.valueOf(new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm())).intValue() - 1)
                , dateTime))); /**设置最后的还款时间*/
        loanOrderService.updateLoanOrder(businessCheck02);

        // Items are split from this amount, not from the realAmount set above. Rounding is half up
        // to 2 places, so 1000 over 3 terms gives 333.33 each, 999.99 in total, and the remaining
        // 0.01 goes to no item.
        BigDecimal amount = reloanUserLimitService.getAmount(businessCheck02.getUserId());
        // A term of 0 inserts no items but leaves the order LOANED.
        for (int i = 0; i < product.getTerm(); i++){
            LoanOrderItem item = new LoanOrderItem();
            item.setUserId(businessCheck02.getUserId());
            item.setProductId(businessCheck02.getProductId());
            item.setOrderId(businessCheck02.getOrderId());
            item.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());
            item.setAmount(amount.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP));
            item.setTerm(i+1);
            item.setDays(product.getDays());
            item.setInterestRate(businessCheck02.getInterestRate());
            // Item i is due days*(i+1)-1 days after the start; the i == 0 branch gives the same
            // value. For 7-day terms the offsets are 6, 13, 20 and so on.
            item.setRepayTime(i == 0 ? DateUtils.parseDate(
                    DateUtils.addDate(Long.valueOf(product.getDays() - 1), dateTime)) : DateUtils.parseDate(
                    DateUtils.addDate(Long.valueOf(product.getDays() * (i+1) - 1), dateTime)));
            item.setOverdueRate(product.getOverdueFeeRate());
            item.setStatus(LoanOrderStatus.LOANED.getCode());
            loanOrderItemService.insertLoanOrderItem(item);
        }

    }

    /**
     * 放款回调补偿(FunPay): 查询第三方放款状态, 成功后更新放款记录并生成还款计划
     */
    @Override
    public void payout_test_StepTwo_callBack_NotifyBuChang_for_FunPay(String reqLiushui, String shijiAmount, String loanChannel) throws Exception {


        /**
         * 放款的时候有一个流水号reqSerialNumber, 类似于order_id 查询放款的流水号,reqSerialNumber 来确认这一次请求到底是哪一笔订单orderId
         */
        TPayPayoutrecord reqQPayoutrecord = new TPayPayoutrecord();
        reqQPayoutrecord.setReqSerialNumber(reqLiushui);
        List<TPayPayoutrecord> list;
        list = tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
        String orderId = null;
        try {
            orderId = list.get(0).getOrderId();
        } catch (Exception e) {
        }

        if (null == orderId) {
            log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={}", reqLiushui);
            return;
        }

        LoanApply prepareCheck01;
        LoanOrder prepareCheck02;
        prepareCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        prepareCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);

        if (null == prepareCheck01 || null == prepareCheck02) {
            log.warn("没有在订单中找到这个记录,orderId={}", orderId);
            return;
        }

        TPayPayoutrecord secondCheck;
        secondCheck = new TPayPayoutrecord();
        secondCheck.setPayStatuz("SUCCESS");
        secondCheck.setOrderId(orderId);
        list = tPayPayoutrecordService.selectTPayPayoutrecordList(secondCheck);

        if (null != list) {
            if (1 < list.size()) {
                log.debug("可能出现多次支付行为,orderId={}", orderId);
                log.error("可能出现多次支付行为,orderId={}", orderId);
                log.info("可能出现多次支付行为,orderId={}", orderId);
                log.warn("可能出现多次支付行为,orderId={}", orderId);
                return;
            } else if (0 < list.size()) {
                log.debug("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.error("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.info("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                log.warn("幂等处理,已经还款成功的订单了,orderId={}", orderId);
                return;
            }
        }

        boolean flag = false;
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();

            HashMap mapQ = new HashMap();

            /**
             * 查询参数: body 查询数据, merchantId 商家标识, timestamp 时间戳（UTC）
             */
            HashMap miniMap = new HashMap();
            // The provider looks up the payout by our serial number, nested under "body".
            miniMap.put("OrderId", reqLiushui);
            mapQ.put("body", miniMap);
            mapQ.put("merchantId", FUNPayConfiguration.staticFunpayMerchantID);



            // getTime().getTime() is epoch milliseconds, which is the same whatever time zone the
            // Calendar holds.
            Calendar calendar = Calendar.getInstance();
            // 设置时区为UTC
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            System.out.println("UTC时间---》" + calendar.getTime().getTime());

            String shijiancuoString;
            shijiancuoString = "" + calendar.getTime().getTime();
            mapQ.put("timestamp", "" + shijiancuoString);


            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);
            log.info("TestSignFunPayUtil.FKQuery方法,reqSerialNumber={},这次请求参数={}", reqLiushui, gson.toJson(mapQ));

            String fangkuan_chaxun;
            fangkuan_chaxun = TestSignFunPayUtil.FKQuery(mapQ);

            log.info("TestSignFunPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            // This provider reports the result in "status", and only "1" counts as paid out. A
            // missing field throws and is caught, leaving flag false.
            String code = jsonObject.get("status").toString();
            System.out.println(code);

            log.info("TestSignFunPayUtil.FKQuery  resp=" + fangkuan_chaxun);
            if (!"1".equals(code)) {
                log.info("如果第三方放款不成功的话,不做处理,第三方id={},第三方响应内容={}", reqLiushui, fangkuan_chaxun);
                return;
            } else {
                flag = true;
            }
        } catch (Exception e) {
            /** 不处理 */
        }

        // Also reached when building, sending or parsing the query threw.
        if (!flag) {
            log.warn("第三方放款状态查询失败,不做处理,第三方id={}", reqLiushui);
            return;
        }


        LoanApply businessCheck01;
        LoanOrder businessCheck02;
        businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
        userService.selectUserByUserId(businessCheck01.getUserId());
        userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());


        // Marks the first PROCESSING record SUCCESS so that a later call stops at the SUCCESS
        // check. A failure is swallowed and plan generation continues.
        try {
            TPayPayoutrecord businessQuery = new TPayPayoutrecord();
            businessQuery.setPayStatuz("PROCESSING");
            businessQuery.setOrderId(orderId);
            List<TPayPayoutrecord> businessQueryList = tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);
            if (null != businessQueryList && 0 < businessQueryList.size()) {
                TPayPayoutrecord tPayPayrecord = businessQueryList.get(0);
                tPayPayrecord.setPayStatuz("SUCCESS");
                tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
            }
        } catch (Exception e) {
        }

        // Only a LENDING order gets a plan. It is moved to LOANED below before its items are
        // inserted.
        if (!LoanOrderStatus.LENDING.getCode().equals(businessCheck02.getStatus())) {
            log.info("orderId={},订单状态为={};还款计划已经生成,不再生成", orderId, businessCheck02.getStatus());
            return;
        }
        log.info("开始生成还款计划................");

        ProductInfo product = productInfoService.selectProductInfoByProductId(businessCheck02.getProductId());
        String dateTime = DateUtils.getDate() + DateUtils.BEGIN_TIME;

        businessCheck02.setLoanTime(DateUtils.getNowDate());

        try {
            // A null or non-numeric amount is ignored and the stored realAmount stays.
            businessCheck02.setRealAmount(new BigDecimal(shijiAmount));
        } catch (Exception e) {
        }


        // A null or unmatched channel is recorded as FOURPAY01.
        if ("FOURPAY01".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        } else if ("SUNNYPAY".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.SUNNYPAY.getCode());
        } else if ("CASHFREE".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.CASHFREE.getCode());
        } else if ("UPIBEST".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.UPIBEST.getCode());

        } else if ("TOPSTAND".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.TOPSTAND.getCode());
        } else if ("FUNPAY".equals(loanChannel)) {
            businessCheck02.setLoanChannel(LoanChannel.FUNPAY.getCode());
        } else {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }

        businessCheck02.setThirdLoanOrderId(reqLiushui);
        businessCheck02.setStatus(LoanOrderStatus.LOANED.getCode());
        // Last due date is days*term-1 days from the start. For example, 10 days and 3 terms gives
        // 29.
        businessCheck02.setRepayTime(DateUtils.parseDate(DateUtils.addDate(
                Long.valueOf(new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm())).intValue() - 1)
                , dateTime))); /**设置最后的还款时间*/
        loanOrderService.updateLoanOrder(businessCheck02);

        // Split evenly per term with half-up rounding to 2 places. Any rounding remainder is not
        // added to any item.
        BigDecimal amount = reloanUserLimitService.getAmount(businessCheck02.getUserId());
        for (int i = 0; i < product.getTerm(); i++){
            LoanOrderItem item = new LoanOrderItem();
            item.setUserId(businessCheck02.getUserId());
            item.setProductId(businessCheck02.getProductId());
            item.setOrderId(businessCheck02.getOrderId());
            item.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());
            item.setAmount(amount.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP));
            item.setTerm(i+1);
            item.setDays(product.getDays());
            item.setInterestRate(businessCheck02.getInterestRate());
            // Offset for item i is days*(i+1)-1, and the first branch is the same formula with i =
            // 0.
            item.setRepayTime(i == 0 ? DateUtils.parseDate(
                    DateUtils.addDate(Long.valueOf(product.getDays() - 1), dateTime)) : DateUtils.parseDate(
                    DateUtils.addDate(Long.valueOf(product.getDays() * (i+1) - 1), dateTime)));
            item.setOverdueRate(product.getOverdueFeeRate());
            item.setStatus(LoanOrderStatus.LOANED.getCode());
            loanOrderItemService.insertLoanOrderItem(item);
        }
    }
}
