/*
 * Builds UPI repayment orders for a loan and applies the gateway's payment result back to the loan
 * records. launchCreateUpiRepay prices the repayment from the loan's installments, using
 * calcInterest for accrued interest and calcOverdueAmount for each installment's late fee. It
 * saves a UpiRepay row as CREATED, calls the payin gateway, and moves the row to PROCESSING with
 * the gateway's order number. upiConfirmStatus later finds that row by the gateway number and acts
 * only on a PROCESSING row: it either marks the repay FAILED or settles the installment and
 * possibly the whole loan. The two calls must therefore happen in that order.
 */
package com.ruoyi.web.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.UPIBestConfiguration;
import com.ruoyi.common.enums.CashfreeRepayStatus;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.enums.RepayChannel;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.UpiRepay;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;
import com.ruoyi.system.service.IUpiRepayService;
import com.ruoyi.web.vo.ThirdResult;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class LoanOrderUpiRepayService {

    private static final Logger log = LoggerFactory.getLogger(LoanOrderUpiRepayService.class);

    @Autowired
    private ILoanOrderService loanOrderService;
    @Autowired
    private ILoanOrderItemService loanOrderItemService;
    @Autowired
    private IUpiRepayService upiRepayService;
    @Autowired
    private UpiPayService upiPayService;
    @Autowired
    private ITCollectionCollectionorderService collectionCollectionorderService;

    /**
     * Shared unbounded pool for background work started by upiConfirmStatus; a cached pool creates
     * threads on demand and reuses idle ones, so the collection-count update runs without delaying
     * the callback's reply.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();


    /**
     * Returns a payUrl on success; repayType must be ALL (every pending installment) or PART (only
     * the first pending one), and any other value fails after the lookups. Every failure before
     * the gateway call returns without writing a UpiRepay row, while a gateway failure leaves a
     * FAILED row behind.
     */
    public ThirdResult launchCreateUpiRepay(String repayType, String userId, String orderId,
                                            String fullName, String mobile, String email, String resultUrl) {
        log.info("【创建upi还款订单】开始【userId={}】【orderId={}】", userId, orderId);
        LoanOrder loanOrder = new LoanOrder();
        loanOrder.setUserId(userId);
        loanOrder.setOrderId(orderId);
        loanOrder = loanOrderService.selectLoanOrder(loanOrder);
        if (null == loanOrder) {
            log.info("【创建upi还款订单】找不到订单信息返回失败【userId={}】【orderId={}】", userId, orderId);
            return ThirdResult.fail("Cannot find loan order information");
        }
        // Only a LOANED or OVERDUE loan can be repaid; any other state is rejected before any
        // installment is read.
        if (!loanOrder.getStatus().equals(LoanOrderStatus.LOANED.getCode())
                && !loanOrder.getStatus().equals(LoanOrderStatus.OVERDUE.getCode())) {
            log.info("【创建upi还款订单】订单状态不能进行还款【orderId={}】【userId={}】【status={}】", orderId, userId, loanOrder.getStatus());
            return ThirdResult.fail("Loan order state error");
        }
        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal interest = BigDecimal.ZERO;
        Integer totalOverdueDay = 0;
        BigDecimal totalOverdueAmount = BigDecimal.ZERO;
        String realRepayTime = "";

        // 已还款数据
        Map<String, Object> settleMap = new HashMap<>();
        settleMap.put("userId", userId);
        settleMap.put("orderId", orderId);
        // Settled installments decide two things: ALL is refused once any installment is paid, and
        // the sum of their interest is later subtracted from the freshly computed interest so it
        // is not charged twice.
        settleMap.put("statusList", "SETTLE,ANNUL_SETTLE,OVERDUE_SETTLE,OVERDUE_ANNUL_SETTLE".split(","));
        List<LoanOrderItem> settleList = loanOrderItemService.queryLoanOrderItemList(settleMap);
        if (!CollectionUtils.isEmpty(settleList)) {
            if (repayType.equals("ALL")) {
                // 如果有已还款订单，不能选择全部还款方式
                return ThirdResult.fail("Unsupported repayment method");
            }
            // 已还款子订单按时间排序 获取最后一期还款时间
            realRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, settleList.get(settleList.size() - 1).getRealRepayTime());
            // Example: settled interests 3.005 and 2.00 give 3.01 after the first step (HALF_UP to
            // 2 decimals) and 5.01 after the second.
            for (LoanOrderItem item : settleList) {
                interest = interest.add(item.getInterest()).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }

        // 待还数据
        Map<String, Object> loanMap = new HashMap<>();
        loanMap.put("userId", userId);
        loanMap.put("orderId", orderId);
        // BAD_DEBT installments still count as pending, so they can be repaid here even though the
        // loan itself must be LOANED or OVERDUE.
        loanMap.put("statusList", "LOANED,OVERDUE,BAD_DEBT".split(","));
        List<LoanOrderItem> loanList = loanOrderItemService.queryLoanOrderItemList(loanMap);
        if (CollectionUtils.isEmpty(loanList)) {
            log.info("【创建upi还款订单】找不到待还款订单信息返回失败【userId={}】【orderId={}】", userId, orderId);
            return ThirdResult.fail("Cannot find loan order informatio");
        }
        // 处理利息
        BigDecimal realInterest = calcInterest(loanOrder, interest, realRepayTime);

        // realInterest is added once to the total in either branch, not per installment. Example
        // for PART: a first pending amount of 500.00, realInterest 7.00 and no overdue fee give
        // totalAmount 507.00 and amount 500.00.
        switch (repayType) {
            case "ALL":
                for (LoanOrderItem item : loanList) {
                    totalAmount = totalAmount.add(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    amount = amount.add(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // Each installment's overdue days and fee come back from calcOverdueAmount as
                    // strings and are parsed here; days add up across installments, so two items 3
                    // and 1 days late give 4.
                    totalOverdueDay = totalOverdueDay + Integer.valueOf(calcOverdueAmount(item).get("overdueDay"));
                    totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(calcOverdueAmount(item).get("overdueAmount")))
                            .setScale(2, BigDecimal.ROUND_HALF_UP);
                }
                // 总共还款需要累加利息
                totalAmount = totalAmount.add(realInterest).add(totalOverdueAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            case "PART":
                // PART relies on the pending list's order: the first item returned is the
                // installment being paid, and the same item becomes the repay's loanItemId below.
                LoanOrderItem item = loanList.get(0);
                amount = amount.add(item.getAmount());
                totalOverdueDay = totalOverdueDay + Integer.valueOf(calcOverdueAmount(item).get("overdueDay"));
                totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(calcOverdueAmount(item).get("overdueAmount")))
                        .setScale(2, BigDecimal.ROUND_HALF_UP);
                totalAmount = totalAmount.add(item.getAmount())
                        .add(realInterest).add(totalOverdueAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            default:
                return ThirdResult.fail("Abnormal repayment method");
        }

        // 在这个中新增还款订单
        UpiRepay repay = new UpiRepay();
        repay.setUserId(userId);
        repay.setLoanOrderId(loanOrder.getOrderId());
        // The stored item is the one upiConfirmStatus settles; for ALL it is the last pending
        // installment, whose term matching the loan's term is what lets the confirmation settle
        // the whole loan.
        repay.setLoanItemId("PART".equalsIgnoreCase(repayType) ? loanList.get(0).getItemId() : loanList.get(loanList.size() - 1).getItemId());
        // The UPI-prefixed snowflake id is the merchant order number sent as order_sn and signed
        // below.
        repay.setOrderId("UPI" + SnowflakeIdUtils.getId());
        repay.setFullName(fullName);
        repay.setMobile(mobile);
        repay.setEmail(email);
        repay.setTotalAmount(totalAmount);
        repay.setAmount(amount);
        repay.setInterest(realInterest);
        repay.setOverdueAmount(totalOverdueAmount);
        repay.setOverdueRate(loanOrder.getOverdueRate());
        repay.setOverdueDay(totalOverdueDay);
        repay.setStatus(CashfreeRepayStatus.CREATED.getCode());
        // The row is saved as CREATED before the gateway call, so a record of the attempt exists
        // even if the call fails or throws.
        upiRepayService.insertUpiRepay(repay);
        String reqUrl = "/gateway/payin";
        Map<String, Object> paramMap = new HashMap<>();
        // The amount is sent as the plain string of totalAmount, and the signature is computed
        // over the same order id and amount string, so both must change together.
        paramMap.put("merchant_sn", UPIBestConfiguration.staticUpiMerchantSn);
        paramMap.put("order_sn", repay.getOrderId());
        paramMap.put("amount", String.valueOf(totalAmount));
        paramMap.put("name", fullName);
        paramMap.put("email", email);
        paramMap.put("phone", mobile);
        paramMap.put("remark", "repayment");
        paramMap.put("redirect_url", resultUrl);
        paramMap.put("sign", upiPayService.sign(repay.getOrderId(), String.valueOf(totalAmount)));
        ThirdResult thirdResult = upiPayService.launchUpiRequest(reqUrl, paramMap);
        log.info("【创建upi还款订单】结束【userId={}】【orderId={}】", userId, orderId);
        // On success the reply's data object supplies platform_osn, stored as thirdOrderId, which
        // is the key upiConfirmStatus looks the row up by; PROCESSING is the only state that
        // confirmation accepts.
        if (thirdResult.getCode().equalsIgnoreCase(ThirdResult.SUCCESS_CODE)) {
            JSONObject retObj = JSONObject.parseObject(thirdResult.getObj().toString());
            JSONObject dataObj = JSONObject.parseObject(retObj.getString("data"));
            repay.setThirdOrderId(dataObj.getString("platform_osn"));
            repay.setStatus(CashfreeRepayStatus.PROCESSING.getCode());
            repay.setResponse(retObj.toJSONString());
            upiRepayService.updateUpiRepay(repay);
            JSONObject resJson = new JSONObject();
            resJson.put("payUrl", dataObj.getString("pay_url"));
            return ThirdResult.success(resJson);
        } else {
            // The raw gateway reply is kept on the FAILED row, and the gateway's message is
            // returned to the caller.
            repay.setStatus(CashfreeRepayStatus.FAILED.getCode());
            repay.setResponse(thirdResult.getObj().toString());
            upiRepayService.updateUpiRepay(repay);
        }
        return ThirdResult.fail(thirdResult.getMsg());
    }


    /**
     * Handles the gateway's payment notice: txStatus "1" means paid, and any other non-blank value
     * marks the repay FAILED. synchronized makes calls on this bean run one at a time, so a
     * repeated notice sees the status already moved off PROCESSING and is rejected instead of
     * applying the payment twice. Any exception, including an unknown status name passed to
     * LoanOrderStatus.valueOf, is logged and returned as a failure.
     */
    public synchronized ThirdResult upiConfirmStatus(String thirdOrderId, String txStatus,Map<String, Object> reqMap) {
        try {
            log.info("【upi还款确认状态】开始【thirdOrderId={}】【txStatus={}】", thirdOrderId, txStatus);
            UpiRepay upiRepay = upiRepayService.selectUpiRepayByThirdOrderId(thirdOrderId);
            if (null == upiRepay) {
                log.info("【upi还款确认状态】找不到流水信息【thirdOrderId={}】【txStatus={}】", thirdOrderId, txStatus);
                return ThirdResult.fail("找不到流水信息");
            }
            if (!upiRepay.getStatus().equalsIgnoreCase(CashfreeRepayStatus.PROCESSING.getCode())) {
                log.info("【upi还款确认状态】当前状态不是待处理【thirdOrderId={}】【txStatus={}】", thirdOrderId, txStatus);
                return ThirdResult.fail("当前订单不是待处理状态");
            }
            if (StringUtils.isBlank(txStatus)) {
                log.info("【upi还款确认状态】第三方状态为空【thirdOrderId={}】【txStatus={}】", thirdOrderId, txStatus);
                return ThirdResult.fail("第三方状态为空");
            }
            // The notice body replaces the earlier gateway reply on the row in both the failed and
            // paid paths.
            upiRepay.setResponse(JSON.toJSONString(reqMap));
            if (!"1".equals(txStatus)) {
                log.info("【upi还款确认状态】状态为-用户支付失败【thirdOrderId={}】【txStatus={}】", thirdOrderId, txStatus);
                upiRepay.setStatus(CashfreeRepayStatus.FAILED.getCode());
                upiRepayService.updateUpiRepay(upiRepay);
                return ThirdResult.fail("用户支付失败");
            }
            // 还款成功-修改子订单信息-修改主订单信息
            // 先校验主订单信息是否可以进行还款
            LoanOrder loanOrder = new LoanOrder();
            loanOrder.setUserId(upiRepay.getUserId());
            loanOrder.setOrderId(upiRepay.getLoanOrderId());
            loanOrder = loanOrderService.selectLoanOrder(loanOrder);
            // Statuses are stored as enum names; if the loan has left LOANED or OVERDUE since the
            // repay was created, it is not touched and the repay stays PROCESSING.
            if (!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    && !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))) {
                log.info("【upi还款确认状态】主订单状态不能进行修改操作【thirdOrderId={}】【txStatus={}】【orderStatus={}】",
                        thirdOrderId, txStatus, loanOrder.getStatus());
                return ThirdResult.fail("主订单状态不能进行修改操作");
            }

            // 修改子订单信息
            LoanOrderItem orderItem = loanOrderItemService.selectLoanOrderItemByItemId(upiRepay.getLoanItemId());
            if (!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))
                    && !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))) {
                log.info("【upi还款确认状态】子订单状态不能进行修改操作【thirdOrderId={}】【txStatus={}】【orderStatus={}】",
                        thirdOrderId, txStatus, orderItem.getStatus());
                return ThirdResult.fail("子订单状态不能进行修改操作");
            }
            // 修改子订单
            orderItem.setInterest(orderItem.getInterest().add(upiRepay.getInterest()));
            orderItem.setOverdueDay(upiRepay.getOverdueDay());
            orderItem.setOverdueAmount(upiRepay.getOverdueAmount());
            orderItem.setThirdRepayOrderId(thirdOrderId);
            orderItem.setRepayChannel(RepayChannel.UPIBEST.getCode());
            orderItem.setRealRepayAmount(upiRepay.getTotalAmount());
            orderItem.setRealRepayTime(DateUtils.getNowDate());
            // A repay with any overdue day settles the installment as OVERDUE_SETTLE, otherwise as
            // SETTLE; for ALL these are the summed days of all pending installments.
            if (upiRepay.getOverdueDay() > 0) {
                orderItem.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
            } else {
                orderItem.setStatus(LoanOrderStatus.SETTLE.getCode());
            }
            loanOrderItemService.updateLoanOrderItem(orderItem);
            // The paid amount accumulates across repays, so two PART payments of 507.00 and 510.00
            // leave 1017.00 on the loan.
            loanOrder.setRealRepayAmount(loanOrder.getRealRepayAmount().add(upiRepay.getTotalAmount()));
            // 查询有无逾期的子单，有则代表主订单逾期还款
            List<LoanOrderItem> itemList = loanOrderItemService.selectLoanOrderItemByOrderId(upiRepay.getLoanOrderId());
            int overdueDay = 0;
            if (!CollectionUtils.isEmpty(itemList)) {
                for (LoanOrderItem loanOrderItem : itemList) {
                    overdueDay += loanOrderItem.getOverdueDay();
                }
            }
            // 修改主订单
            if (orderItem.getTerm() == loanOrder.getTerm()) {
                loanOrderItemService.settleUnpaidItems(orderItem);
                if (overdueDay > 0) {
                    loanOrder.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
                } else {
                    loanOrder.setStatus(LoanOrderStatus.SETTLE.getCode());
                }
                loanOrder.setRealRepayTime(DateUtils.getNowDate());
            }
            loanOrderService.updateLoanOrder(loanOrder);
            //还款成功
            upiRepay.setStatus(CashfreeRepayStatus.SUCCEEDED.getCode());
            upiRepayService.updateUpiRepay(upiRepay);
            // The loan can only be in a settled state here if the final-term branch above ran; the
            // collection count is then updated on a pool thread, so its errors do not change this
            // result.
            if (LoanOrderStatus.OVERDUE_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    || LoanOrderStatus.OVERDUE_ANNUL_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    || LoanOrderStatus.SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
            ) {
                executorService.execute(() -> collectionCollectionorderService.calc_collection_order_num_SUCCESS(upiRepay.getLoanItemId()));
            }
            log.info("【upi还款确认状态】处理完成-结束【thirdOrderId={}】【txStatus={}】", thirdOrderId, txStatus);
            return ThirdResult.success();
        } catch (Exception e) {
            log.error("【upi还款确认状态】出现异常【thirdOrderId={}】【txStatus={}】【{}】", thirdOrderId, txStatus, e);
            return ThirdResult.fail("upi还款确认状态出现异常");
        }
    }

    /**
     * 计算当前周期的利息
     *
     * @param loanOrder    借款主订单
     * @param interest     已经支付的利息
     * @param realRepayTime 最后一期还款时间
     * @return 当前需要支付的利息
     */
    private BigDecimal calcInterest(LoanOrder loanOrder, BigDecimal interest, String realRepayTime) {
        // 剩余还款天数
        int remindRepayDay = DateUtils.caculateTotalTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, loanOrder.getRepayTime()),
                DateUtils.getDate());
        // 总时间
        int interestDay = loanOrder.getDays();
        // 当天还款
        if (realRepayTime.equals(DateUtils.getDate())) {
            // Interest for the current period is zero when the last settled installment was paid
            // today.
            interestDay = 0;
        } else {
            // 总耗时-剩余天数就是需要支付利息的天数
            if (remindRepayDay > 0) {
                // Otherwise interest runs for the elapsed part of the term: with a positive
                // remaining count, days minus remaining days are charged, and with zero or
                // negative remaining days the full term is charged. Example: days 14 and remaining
                // 4 give 10 days.
                interestDay = loanOrder.getDays() - remindRepayDay;
            }
        }
        // Example: amount 1000.00, interestRate 0.001 and 10 days give 10.00.
        BigDecimal realInterest = loanOrder.getAmount().multiply(loanOrder.getInterestRate())
                .multiply(new BigDecimal(interestDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // 利息存在，则减去已支付的利息
        if (realInterest.compareTo(BigDecimal.ZERO) == 1) {
            // Interest already paid on settled installments is taken off only when the computed
            // interest is positive, and a zero result is returned as is. Example: 10.00 minus 3.00
            // paid gives 7.00.
            realInterest = realInterest.subtract(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return realInterest;
    }

    /**
     * 计算逾期金额
     *
     * @param item 子订单
     * @return 逾期天数与逾期金额
     */
    private Map<String, String> calcOverdueAmount(LoanOrderItem item) {
        BigDecimal overdueAmount = BigDecimal.ZERO;
        BigDecimal overdueRate = item.getOverdueRate();
        // A negative day count is treated as not yet late, so both the days and the fee stay zero.
        Integer overdueDay = DateUtils.caculateTotalTime(DateUtils.getDate(), DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime()));
        if (overdueDay < 0) {
            overdueDay = 0;
        } else {
            // The fee is amount × overdueRate × days, capped at 18% of the installment amount.
            // Example: 1000.00 at 0.01 for 5 days gives 50.00; for 30 days, 300.00 exceeds the
            // 180.00 cap, so 180.00 is charged.
            overdueAmount = item.getAmount().multiply(overdueRate).multiply(new BigDecimal(overdueDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal topOverdueFee = item.getAmount().multiply(new BigDecimal("0.18")).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (overdueAmount.doubleValue() > topOverdueFee.doubleValue()) {
                overdueAmount = topOverdueFee;
            }
        }
        // Results are returned as strings in a map and parsed back by the caller with
        // Integer.valueOf and new BigDecimal.
        Map<String, String> retMap = new HashMap<>();
        retMap.put("overdueDay", String.valueOf(overdueDay));
        retMap.put("overdueAmount", String.valueOf(overdueAmount));
        return retMap;
    }


}
