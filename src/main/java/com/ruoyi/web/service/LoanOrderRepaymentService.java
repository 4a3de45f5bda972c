/*
 * Creates repayment orders for a loan and later confirms them once payment arrives.
 * launchCreateRepayment loads the loan and its items and works out principal, remaining interest
 * (calcInterest) and capped overdue fees (calcOverdueAmount). It then stores a RepaymentRecord in
 * CREATED status, sends a channel-specific request, and moves the record to PROCESSING or FAILED
 * from the reply. repaymentConfirmStatus takes such a record and settles its item in one
 * transaction. It adds the paid total to the loan and closes the loan when the item is the final
 * term. A settled loan queues a collection-order recount on the shared thread pool.
 */
package com.ruoyi.web.service;

import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.FUNPayConfiguration;
import com.example.demo.config.GladPayConfiguration;
import com.example.demo.config.SunflowerPayConfiguration;
import com.ruoyi.common.enums.CashfreeRepayStatus;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.RepaymentRecord;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IRepaymentRecordService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;
import com.ruoyi.web.vo.ThirdResult;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;

/**
 * Spring singleton, so the injected services and the executor below are shared by every concurrent
 * request.
 */
@Service
public class LoanOrderRepaymentService {

    private static final Logger log = LoggerFactory.getLogger(LoanOrderRepaymentService.class);

    @Autowired
    private ILoanOrderService loanOrderService;
    @Autowired
    private ILoanOrderItemService loanOrderItemService;
    @Autowired
    private IRepaymentRecordService repaymentRecordService;
    @Autowired
    private FunPayService funPayService;
    @Autowired
    private XjdPayService xjdPayService;
    @Autowired
    private GladPayService gladPayService;
    @Autowired
    private SunFlowerPayService sunFlowerPayService;
    @Autowired
    private ITCollectionCollectionorderService collectionCollectionorderService;

    /**
     * Cached pool used only for fire-and-forget work after settlement; its tasks run on other
     * threads and so outside the caller's Spring transaction.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * 发起还款订单的创建操作
     *
     * @param repayType  还款方式 ALL-全部 PART-部分
     * @param channelCode 还款渠道
     * @param userId     用户ID
     * @param orderId    订单ID
     * @param fullName   姓名
     * @param mobile     电话
     * @param email      邮箱
     * @param resultUrl  返回页
     */
    public ThirdResult launchCreateRepayment(String repayType, String channelCode, String userId, String orderId,
                                             String fullName, String mobile, String email, String resultUrl) {

        log.info("【创建还款订单】开始【channelCode={}】【userId={}】【loanOrderId={}】", channelCode, userId, orderId);

        LoanOrder loanOrder = new LoanOrder();
        loanOrder.setUserId(userId);
        loanOrder.setOrderId(orderId);
        // The probe carries both userId and orderId, so the lookup is filtered by both; null means
        // no loan matched that pair.
        loanOrder = loanOrderService.selectLoanOrder(loanOrder);
        if (null == loanOrder) {
            log.info("【创建还款订单】找不到订单信息返回失败【channelCode={}】【userId={}】【loanOrderId={}】", channelCode, userId, orderId);
            return ThirdResult.fail("Cannot find loan order information");
        }

        // Only LOANED or OVERDUE loans may start a repayment, and this check, like the others
        // before the insert, returns before any record is written.
        if (!loanOrder.getStatus().equals(LoanOrderStatus.LOANED.getCode()) && !loanOrder.getStatus().equals(LoanOrderStatus.OVERDUE.getCode())) {
            log.info("【创建还款订单】订单状态不能进行还款【channelCode={}】【userId={}】【loanOrderId={}】【status={}】", channelCode, userId, orderId, loanOrder.getStatus());
            return ThirdResult.fail("Loan order state error");
        }

        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal interest = BigDecimal.ZERO;
        Integer totalOverdueDay = 0;
        BigDecimal totalOverdueAmount = BigDecimal.ZERO;
        // Stays empty when no item is settled; calcInterest compares it with today's date string,
        // so an empty value never takes the zero-interest branch.
        String realRepayTime = "";

        //已结清子订单查询
        Map<String, Object> settleMap = new HashMap<>();
        settleMap.put("userId", userId);
        settleMap.put("orderId", orderId);
        // Every settled variant counts as already paid, including annulled and overdue ones.
        settleMap.put("statusList", "SETTLE,ANNUL_SETTLE,OVERDUE_SETTLE,OVERDUE_ANNUL_SETTLE".split(","));
        List<LoanOrderItem> settleList = loanOrderItemService.queryLoanOrderItemList(settleMap);
        if (!CollectionUtils.isEmpty(settleList)) {
            // Full repayment is refused once any installment is paid, so ALL only applies to loans
            // with no settled items; PART continues.
            if (repayType.equals("ALL")) {
                //已有结清子订单时不允许全部还款
                return ThirdResult.fail("Unsupported repayment method");
            }
            //获取订单最后一期的实际还款日期
            realRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, settleList.get(settleList.size() - 1).getRealRepayTime());
            //获取利息求和
            for (LoanOrderItem item : settleList) {
                // Interest already charged on paid items is totalled so calcInterest can subtract
                // it; each addition is rounded to 2 decimals, half-up.
                interest = interest.add(item.getInterest()).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }

        //待还款子订单查询
        Map<String, Object> loanMap = new HashMap<>();
        loanMap.put("userId", userId);
        loanMap.put("orderId", orderId);
        loanMap.put("statusList", "LOANED,OVERDUE,BAD_DEBT".split(","));
        // BAD_DEBT items are still treated as payable here, alongside LOANED and OVERDUE.
        List<LoanOrderItem> loanList = loanOrderItemService.queryLoanOrderItemList(loanMap);
        // With nothing left to pay, the call fails before any record is inserted.
        if (CollectionUtils.isEmpty(loanList)) {
            log.info("【创建还款订单】找不到待还款订单信息返回失败【channelCode={}】【userId={}】【loanOrderId={}】", channelCode, userId, orderId);
            return ThirdResult.fail("Cannot find loan order informatio");
        }

        //计算待还款利息
        BigDecimal realInterest = calcInterest(loanOrder, interest, realRepayTime);

        //金额计算
        switch (repayType) {
            // ALL sums every unpaid item's principal into both amount and totalAmount, adds each
            // item's overdue days and fee, then adds interest once. Example: two items of 500.00,
            // one 3 days late at rate 0.01 (fee 15.00), interest 40.00 give totalAmount 1055.00,
            // amount 1000.00, overdueDay 3.
            case "ALL":
                //计算剩余全部待还款金额
                for (LoanOrderItem item : loanList) {
                    totalAmount = totalAmount.add(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    amount = amount.add(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // Each calcOverdueAmount call recomputes from today's date and returns
                    // strings, which are parsed back to Integer and BigDecimal here.
                    totalOverdueDay = totalOverdueDay + Integer.valueOf(calcOverdueAmount(item).get("overdueDay"));
                    totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(calcOverdueAmount(item).get("overdueAmount"))).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
                //还款金额申请相加
                totalAmount = totalAmount
                        .add(realInterest)
                        .add(totalOverdueAmount)
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            case "PART":
                // PART pays only the first item the query returns, plus the whole computed
                // interest and that one item's overdue fee.
                LoanOrderItem item = loanList.get(0);
                amount = amount.add(item.getAmount());
                totalOverdueDay = totalOverdueDay + Integer.valueOf(calcOverdueAmount(item).get("overdueDay"));
                totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(calcOverdueAmount(item).get("overdueAmount"))).setScale(2, BigDecimal.ROUND_HALF_UP);
                totalAmount = totalAmount
                        .add(item.getAmount())
                        .add(realInterest)
                        .add(totalOverdueAmount)
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            // An unknown repayType fails before the record insert, so nothing is stored.
            default:
                //异常的还款方式
                return ThirdResult.fail("Abnormal repayment method");
        }

        //还款记录插入数据库
        RepaymentRecord repay = new RepaymentRecord();
        repay.setUserId(userId);
        repay.setLoanOrderId(loanOrder.getOrderId());
        // Full repayment records carry the last unpaid item, so confirming them settles the order.
        repay.setLoanItemId("PART".equalsIgnoreCase(repayType) ? loanList.get(0).getItemId() : loanList.get(loanList.size() - 1).getItemId());
        repay.setChannelCode(channelCode);
        // "RT" plus a snowflake id is the merchant order number sent to whichever channel is
        // chosen below.
        repay.setOrderId("RT" + SnowflakeIdUtils.getId());
        repay.setFullName(fullName);
        repay.setMobile(mobile);
        repay.setEmail(email);
        repay.setTotalAmount(totalAmount);
        repay.setAmount(amount);
        repay.setInterest(realInterest);
        repay.setOverdueAmount(totalOverdueAmount);
        repay.setOverdueRate(loanOrder.getOverdueRate());
        repay.setOverdueDay(totalOverdueDay);
        // The record is inserted before the channel call, so a failed call can still be recorded
        // against it.
        repay.setStatus(CashfreeRepayStatus.CREATED.getCode());
        repaymentRecordService.insertRepaymentRecord(repay);

        //调用【发起还款订单创建】方法
        String reqUrl = "";
        // LinkedHashMap keeps the parameters in the order they are put, for channel services that
        // iterate them.
        Map<String, Object> paramMap = new LinkedHashMap<>();
        ThirdResult thirdResult = null;
        switch (channelCode) {
            case "FUNPAY":
                reqUrl = "/pay/create";
                paramMap.put("amount", totalAmount);
                paramMap.put("orderId", repay.getOrderId());
                paramMap.put("details", "repayment");
                // This channel gets a freshly generated id as its userId, not the caller's userId.
                paramMap.put("userId", SnowflakeIdUtils.getId());
                paramMap.put("notifyUrl", FUNPayConfiguration.staticFunpayHkNotifyUrl);
                // resultUrl is passed on only by the two channels that take a return page; this
                // one gets an empty redirect.
                paramMap.put("redirectUrl", "");
                thirdResult = funPayService.launchFunpayRequest(reqUrl, paramMap);
                break;
            case "XJDPAY":
                reqUrl = "/payment/init";
                paramMap.put("amount", totalAmount);
                paramMap.put("merchantOrderNo", repay.getOrderId());
                paramMap.put("customerName", fullName);
                paramMap.put("customerEmail", email);
                paramMap.put("customerPhone", mobile);
                paramMap.put("description", "repayment");
                paramMap.put("expiryDate", "");
                paramMap.put("extraInfo", "");
                thirdResult = xjdPayService.launchXjdPayRequest(reqUrl, paramMap);
                break;
            case "GLADPAY":
                reqUrl = "/Pay_Index.html";
                paramMap.put("pay_memberid", GladPayConfiguration.staticgladpayPay_memberid);
                paramMap.put("pay_orderid", repay.getOrderId());
                // Application time is the current time string from DateUtils.getTime.
                paramMap.put("pay_applydate", DateUtils.getTime());
                paramMap.put("pay_bankcode", GladPayConfiguration.staticgladpayPay_bankcode);
                paramMap.put("pay_notifyurl", GladPayConfiguration.staticgladpayHKNotifyUr);
                paramMap.put("pay_callbackurl", resultUrl);
                paramMap.put("pay_amount", totalAmount);
                thirdResult = gladPayService.launchGladPayRequest(reqUrl, paramMap);
                break;
            case "SUNFLOWERPAY":
                reqUrl = "/payin/create";
                paramMap.put("merchant_id", SunflowerPayConfiguration.staticsunflowerpayPay_memberid);
                paramMap.put("merchant_trade_no", repay.getOrderId());
                paramMap.put("amount", totalAmount);
                paramMap.put("description", "repayment");
                paramMap.put("customer_name", fullName);
                paramMap.put("customer_email", email);
                paramMap.put("customer_mobile", mobile);
                paramMap.put("return_url", resultUrl);
                paramMap.put("notify_url", SunflowerPayConfiguration.staticsunflowerpayHKNotifyUrl);
                paramMap.put("timestamp", DateUtils.getTime());
                thirdResult = sunFlowerPayService.launchSunFlowerPayRequest(reqUrl, paramMap);
                break;
            // Reached after the record is inserted, so an unrecognised channel returns with that
            // record still in CREATED status.
            default:
                //非法渠道
                return ThirdResult.fail("Invalid repayment channel");
        }

        //处理请求结果
        log.info("【创建还款订单】结束【channelCode={}】【userId={}】【loanOrderId={}】", channelCode, userId, orderId);
        // The code comparison ignores case; on success the reply object is read as a JSON string.
        if (thirdResult.getCode().equalsIgnoreCase(ThirdResult.SUCCESS_CODE)) {
            JSONObject retObj = JSONObject.parseObject(thirdResult.getObj().toString());
            String thirdOrderId = "";
            String payUrl = "";
            switch (channelCode) {
                case "FUNPAY":
                    // This channel nests the transaction id and pay link inside a "body" field
                    // that is itself a JSON string, so it is parsed a second time.
                    JSONObject bodyObj = JSONObject.parseObject(retObj.getString("body"));
                    thirdOrderId = bodyObj.getString("transactionId");
                    payUrl = bodyObj.getString("content");
                    break;
                case "XJDPAY":
                    thirdOrderId = retObj.getString("orderNo");
                    payUrl = retObj.getString("paymentLinkUrl");
                    break;
                case "GLADPAY":
                    thirdOrderId = retObj.getString("transaction_id");
                    payUrl = retObj.getString("payUrl");
                    break;
                case "SUNFLOWERPAY":
                    thirdOrderId = retObj.getString("platform_trade_no");
                    payUrl = retObj.getString("pay_cashier_url");
                    break;
                default:
                    //非法渠道
                    return ThirdResult.fail("Invalid repayment channel");
            }
            // A success reply lacking either the channel's order id or the pay link is treated as
            // a failure, and the raw reply is kept on the record.
            if (StringUtils.isBlank(thirdOrderId) || StringUtils.isBlank(payUrl)) {
                repay.setStatus(CashfreeRepayStatus.FAILED.getCode());
                repay.setResponse(thirdResult.getObj().toString());
                repaymentRecordService.updateRepaymentRecord(repay);
                return ThirdResult.fail("Create repay order error");
            }
            // The channel's order id is stored with PROCESSING status; only the pay link goes back
            // to the caller.
            repay.setThirdOrderId(thirdOrderId);
            repay.setStatus(CashfreeRepayStatus.PROCESSING.getCode());
            repay.setResponse(retObj.toJSONString());
            repaymentRecordService.updateRepaymentRecord(repay);
            JSONObject resJson = new JSONObject();
            resJson.put("payUrl", payUrl);
            return ThirdResult.success(resJson);
        } else {
            // For a failed call, the raw reply is saved and the channel's message is passed back
            // unchanged.
            repay.setStatus(CashfreeRepayStatus.FAILED.getCode());
            repay.setResponse(thirdResult.getObj().toString());
            repaymentRecordService.updateRepaymentRecord(repay);
            return ThirdResult.fail(thirdResult.getMsg());
        }
    }

    /**
     * 还款确认状态
     *
     * @param channelCode 还款渠道
     * @param repayment   还款单对象
     */
    @Transactional(rollbackFor = Exception.class)
    public ThirdResult repaymentConfirmStatus(String channelCode, RepaymentRecord repayment) {
        // Every write below shares the method's transaction; exceptions are caught and answered
        // with a failure, and the setRollbackOnly in the catch is what undoes those writes.
        try {
            //主订单状态校验
            LoanOrder loanOrder = new LoanOrder();
            loanOrder.setUserId(repayment.getUserId());
            loanOrder.setOrderId(repayment.getLoanOrderId());
            loanOrder = loanOrderService.selectLoanOrder(loanOrder);
            // LoanOrderStatus.valueOf throws for any status that is not an enum constant name, and
            // a missing loan throws on getStatus; both land in the catch block.
            if (!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    && !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))) {
                log.info("【" + channelCode.toLowerCase() + "还款确认状态】主订单状态不能进行修改操作【loanOrderId={}】【orderStatus={}】", repayment.getLoanOrderId(), loanOrder.getStatus());
                return ThirdResult.fail("主订单状态不能进行修改操作");
            }
            //子订单状态校验
            LoanOrderItem orderItem = loanOrderItemService.selectLoanOrderItemByItemId(repayment.getLoanItemId());
            // The record's item must still be LOANED or OVERDUE; once confirmed it becomes SETTLE
            // or OVERDUE_SETTLE, so a repeated confirmation for the same item stops here.
            if (!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))
                    && !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))) {
                log.info("【" + channelCode.toLowerCase() + "还款确认状态】子订单状态不能进行修改操作【loanItemId={}】【thirdOrderId={}】【orderStatus={}】", repayment.getLoanItemId(), repayment.getThirdOrderId(), orderItem.getStatus());
                return ThirdResult.fail("子订单状态不能进行修改操作");
            }
            //子订单操作
            orderItem.setInterest(orderItem.getInterest().add(repayment.getInterest()));
            // Interest is added to what the item already held, while overdue days and fee are
            // replaced by the record's values; realRepayAmount is the record's whole total, fees
            // and interest included.
            orderItem.setOverdueDay(repayment.getOverdueDay());
            orderItem.setOverdueAmount(repayment.getOverdueAmount());
            orderItem.setThirdRepayOrderId(repayment.getThirdOrderId());
            orderItem.setRepayChannel(channelCode);
            orderItem.setRealRepayAmount(repayment.getTotalAmount());
            orderItem.setRealRepayTime(DateUtils.getNowDate());
            // Any overdue day on the record makes the item OVERDUE_SETTLE; zero gives SETTLE.
            if (repayment.getOverdueDay() > 0) {
                orderItem.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
            } else {
                orderItem.setStatus(LoanOrderStatus.SETTLE.getCode());
            }
            loanOrderItemService.updateLoanOrderItem(orderItem);

            //判断主订单状态SETTLEMENT
            loanOrder.setRealRepayAmount(loanOrder.getRealRepayAmount().add(repayment.getTotalAmount()));
            // Items are reloaded after the update, so the overdue days just saved on this item
            // count in the sum.
            List<LoanOrderItem> itemList = loanOrderItemService.selectLoanOrderItemByOrderId(repayment.getLoanOrderId());
            int overdueDay = 0;
            if (!CollectionUtils.isEmpty(itemList)) {
                for (LoanOrderItem loanOrderItem : itemList) {
                    overdueDay += loanOrderItem.getOverdueDay();
                }
            }
            // Only confirming the item whose term equals the loan's term closes the loan, settling
            // the remaining unpaid items and stamping the repay time. Example: in a 3-term loan,
            // confirming term 2 leaves the status unchanged and adds only to realRepayAmount.
            if (orderItem.getTerm() == loanOrder.getTerm()) {
                loanOrderItemService.settleUnpaidItems(orderItem);
                if (overdueDay > 0) {
                    loanOrder.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
                } else {
                    loanOrder.setStatus(LoanOrderStatus.SETTLE.getCode());
                }
                loanOrder.setRealRepayTime(DateUtils.getNowDate());
            }
            // Written in both branches so the increased realRepayAmount is saved even when the
            // loan stays open.
            loanOrderService.updateLoanOrder(loanOrder);

            // A settled code can appear only when the final-term branch ran, because the earlier
            // check required LOANED or OVERDUE. The queued task runs on a pool thread outside this
            // transaction and is submitted before it commits.
            if (LoanOrderStatus.OVERDUE_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    || LoanOrderStatus.OVERDUE_ANNUL_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    || LoanOrderStatus.SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))) {
                //结清后异步处理催收订单
                executorService.execute(() -> collectionCollectionorderService.calc_collection_order_num_SUCCESS(repayment.getLoanItemId()));
            }

            log.info("【" + channelCode.toLowerCase() + "还款确认状态】处理完成-结束【loanOrderId={}】", repayment.getLoanOrderId());
            return ThirdResult.success();
        } catch (Exception e) {
            log.info("【" + channelCode.toLowerCase() + "还款确认状态】出现异常【loanOrderId={}】【{}】", repayment.getLoanOrderId(), e);
            // Needs an active transaction, which @Transactional supplies when the method is called
            // through the Spring proxy.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return ThirdResult.fail("还款确认状态出现异常");
        }
    }

    //计算待还款利息
    private BigDecimal calcInterest(LoanOrder loanOrder, BigDecimal interest, String realRepayTime) {
        //计算用户剩余使用天数是否大于0进行收费计算
        //订单预计还款日期与当前时间判断（逾期情况）
        int remindRepayDay = DateUtils.caculateTotalTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, loanOrder.getRepayTime()), DateUtils.getDate());
        //计算可用天数
        int interestDay = loanOrder.getDays();
        // Interest covers the loan's full days, except for two cases. When the last settled item
        // was repaid today it is zero days. When remindRepayDay is positive it is days minus
        // remindRepayDay. Example: 30 days, remindRepayDay 10, amount 1000, rate 0.001 give 1000 ×
        // 0.001 × 20 = 20.00.
        if (realRepayTime.equals(DateUtils.getDate())) {
            interestDay = 0;
        } else if (remindRepayDay > 0) {
            interestDay = loanOrder.getDays() - remindRepayDay;
        }
        BigDecimal realInterest = loanOrder.getAmount() //订单金额
                .multiply(loanOrder.getInterestRate())  //利率
                .multiply(new BigDecimal(interestDay))  //使用天数
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        // Already-charged interest is subtracted only from a positive result; continuing the
        // example, 20.00 less 5.00 paid gives 15.00, while a zero result stays zero.
        if (realInterest.compareTo(BigDecimal.ZERO) == 1) {
            realInterest = realInterest.subtract(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return realInterest;
    }

    //计算逾期金额详情
    private Map<String, String> calcOverdueAmount(LoanOrderItem item) {
        // The fee stays zero unless the item is at or past its repay date.
        BigDecimal overdueAmount = BigDecimal.ZERO;
        BigDecimal overdueRate = item.getOverdueRate();
        // Days from the item's repay date to today; a negative result means not yet due and is
        // clamped to zero.
        Integer overdueDay = DateUtils.caculateTotalTime(DateUtils.getDate(), DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime()));
        if (overdueDay < 0) {
            //未超期
            overdueDay = 0;
        } else {
            //逾期天数金额叠加
            overdueAmount = item.getAmount().multiply(overdueRate).multiply(new BigDecimal(overdueDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
            //实际欠款额度的18%
            BigDecimal topOverdueFee = item.getAmount().multiply(new BigDecimal("0.18")).setScale(2, BigDecimal.ROUND_HALF_UP);
            // The fee is capped at 18% of the item's principal. Example: 500.00 at rate 0.02 for
            // 20 days gives 200.00, above the 90.00 cap, so 90.00 is charged.
            if (overdueAmount.doubleValue() > topOverdueFee.doubleValue()) {
                overdueAmount = topOverdueFee;
            }
        }
        Map<String, String> retMap = new HashMap<>();
        // Both values are returned as strings, which the callers parse back into numbers.
        retMap.put("overdueDay", String.valueOf(overdueDay));
        retMap.put("overdueAmount", String.valueOf(overdueAmount));
        return retMap;
    }

}
