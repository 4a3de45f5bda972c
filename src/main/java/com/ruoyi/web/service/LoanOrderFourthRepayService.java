/*
 * Builds repayment requests to an external payment gateway for a loan order and applies the
 * gateway's status callbacks to the loan records. launchCreateFourthRepay reads the order with its
 * settled and pending items and prices the repayment through calcInterest and calcOverdueAmount.
 * It stores a FourthRepay record as CREATED, sends it through FourthPayService, then marks it
 * PROCESSING or FAILED. fourthConfirmStatus later finds that record by its order id and, only
 * while it is PROCESSING, settles the recorded item, adds the paid total to the order and settles
 * the order on its final term. The FourthRepay record carries the item id, amounts and overdue
 * days from creation to confirmation; a cached thread pool runs collection updates.
 */
package com.ruoyi.web.service;

import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.SiFangPayConfigConfiguration;
import com.ruoyi.common.enums.CashfreeRepayStatus;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.enums.RepayChannel;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.FourthRepay;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.IFourthRepayService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;
import com.ruoyi.system.service.IUserService;
import com.ruoyi.web.vo.ThirdResult;

import java.math.BigDecimal;
import java.math.RoundingMode;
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
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import org.springframework.util.CollectionUtils;

/**
 * 四方还款支付请求 业务
 **/
@Service
public class LoanOrderFourthRepayService {

    private static final Logger log = LoggerFactory.getLogger(LoanOrderFourthRepayService.class);

    @Autowired
    private IUserService userService;
    @Autowired
    private ILoanOrderService loanOrderService;
    @Autowired
    private ILoanOrderItemService loanOrderItemService;
    @Autowired
    private IFourthRepayService fourthRepayService;
    @Autowired
    private FourthPayService fourthPayService;
    @Autowired
    private ITCollectionCollectionorderService collectionCollectionorderService;

    /**
     * 创建一个线程池
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * 创建订单
     */
    public ThirdResult launchCreateFourthRepay(String repayType, String userId, String orderId, String resultUrl) {

        log.info("【创建四方还款订单】开始【userId={}】【orderId={}】", userId, orderId);

        // 用户信息
        User user = userService.selectUserByUserId(userId);

        // 查询主订单
        LoanOrder loanOrder = new LoanOrder();
        // Both userId and orderId are set as lookup criteria for selectLoanOrder.
        loanOrder.setUserId(userId);
        loanOrder.setOrderId(orderId);
        loanOrder = loanOrderService.selectLoanOrder(loanOrder);
        // A missing order fails before any repayment record is written.
        if (null == loanOrder) {
            log.info("【创建四方还款订单】找不到订单信息返回失败【userId={}】【orderId={}】", userId, orderId);
            return ThirdResult.fail("Cannot find loan order information");
        }
        // Only orders in LOANED or OVERDUE status can be repaid; the status codes are compared as
        // strings.
        if (!loanOrder.getStatus().equals(LoanOrderStatus.LOANED.getCode()) && !loanOrder.getStatus().equals(LoanOrderStatus.OVERDUE.getCode())) {
            log.info("【创建四方还款订单】订单状态不能进行还款【orderId={}】【userId={}】【status={}】", orderId, userId, loanOrder.getStatus());
            return ThirdResult.fail("Loan order state error");
        }

        // 还款金额
        BigDecimal totalAmount = BigDecimal.ZERO;
        // amount collects principal only, while totalAmount later adds interest and overdue fees
        // on top of it.
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal interest = BigDecimal.ZERO;
        Integer totalOverdueDay = 0;
        BigDecimal totalOverdueAmount = BigDecimal.ZERO;

        // 查询已还款信息
        String realRepayTime = "";
        // Items in any of these four settled statuses count as already repaid.
        Map<String, Object> settleMap = new HashMap<>();
        settleMap.put("userId", userId);
        settleMap.put("orderId", orderId);
        settleMap.put("statusList", "SETTLE,ANNUL_SETTLE,OVERDUE_SETTLE,OVERDUE_ANNUL_SETTLE".split(","));
        List<LoanOrderItem> settleList = loanOrderItemService.queryLoanOrderItemList(settleMap);
        if (!CollectionUtils.isEmpty(settleList)) {
            // Once any item is settled, only PART is accepted and ALL fails here, before any
            // record is created.
            if (repayType.equals("ALL")) {
                return ThirdResult.fail("Unsupported repayment method");
            }
            // The last element of the list, as returned, supplies the date that calcInterest
            // compares with today.
            realRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, settleList.get(settleList.size() -1).getRealRepayTime());

            // 已还款子订单利息
            for (LoanOrderItem item: settleList) {
                // Interest already charged on settled items is summed at two decimals and later
                // subtracted inside calcInterest.
                interest = interest.add(item.getInterest()).setScale(2, RoundingMode.HALF_UP);
            }
        }

        // 查询待还款信息
        Map<String, Object> loanMap = new HashMap<>();
        loanMap.put("userId", userId);
        loanMap.put("orderId", orderId);
        // BAD_DEBT items are also counted as outstanding.
        loanMap.put("statusList", "LOANED,OVERDUE,BAD_DEBT".split(","));
        List<LoanOrderItem> loanList = loanOrderItemService.queryLoanOrderItemList(loanMap);
        // With nothing outstanding the call fails and no repayment record is inserted.
        if (CollectionUtils.isEmpty(loanList)) {
            log.info("【创建四方还款订单】找不到待还款订单信息返回失败【userId={}】【orderId={}】", userId, orderId);
            return ThirdResult.fail("Cannot find loan order informatio");
        }

        // 计算实际利息
        BigDecimal realInterest = this.calcInterest(loanOrder, interest, realRepayTime);
        // realInterest is computed once for the whole order and added once, whatever the number of
        // items. The type is matched case-sensitively, so "part" falls to the default branch.
        switch (repayType) {
            // 全额还款
            case "ALL":
                // ALL sums every pending item. calcOverdueAmount runs twice per item, each time
                // from today's date.
                for (LoanOrderItem item : loanList) {
                    totalAmount = totalAmount.add(item.getAmount()).setScale(2, RoundingMode.HALF_UP);
                    amount = amount.add(item.getAmount()).setScale(2, RoundingMode.HALF_UP);
                    totalOverdueDay += Integer.valueOf(this.calcOverdueAmount(item).get("overdueDay"));
                    totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(this.calcOverdueAmount(item).get("overdueAmount"))).setScale(2, RoundingMode.HALF_UP);
                }
                // Example: items of 1000.00 and 1000.00, realInterest 60.00, overdue fees 36.00
                // and 0 give 2096.00.
                totalAmount = totalAmount.add(realInterest).add(totalOverdueAmount).setScale(2, RoundingMode.HALF_UP);
                break;

            // 部分还款
            case "PART":
                // PART repays only the first pending item in list order.
                LoanOrderItem item = loanList.get(0);

                amount = amount.add(item.getAmount());
                totalOverdueDay += Integer.valueOf(this.calcOverdueAmount(item).get("overdueDay"));
                totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(this.calcOverdueAmount(item).get("overdueAmount"))).setScale(2, RoundingMode.HALF_UP);
                // Example: item 1000.00, realInterest 17.50, overdue fee 0 gives totalAmount
                // 1017.50.
                totalAmount = totalAmount.add(item.getAmount()).add(realInterest).add(totalOverdueAmount).setScale(2, RoundingMode.HALF_UP);
                break;

            // Any other type fails before a record is created.
            default:
                return ThirdResult.fail("Abnormal repayment method");
        }

        // 生成还款流水
        FourthRepay repay = new FourthRepay();
        repay.setUserId(userId);
        repay.setLoanOrderId(loanOrder.getOrderId());
        // Confirmation settles only this item: the first pending item for PART, the last for ALL.
        // The latter can trigger full settlement if its term equals the order's term.
        repay.setLoanItemId("PART".equalsIgnoreCase(repayType) ? loanList.get(0).getItemId() : loanList.get(loanList.size() - 1).getItemId());
        // This generated id is sent as outTradeNo and is the key fourthConfirmStatus looks up.
        repay.setOrderId("FH" + SnowflakeIdUtils.getId());
        repay.setTotalAmount(totalAmount);
        repay.setAmount(amount);
        repay.setInterest(realInterest);
        repay.setOverdueAmount(totalOverdueAmount);
        repay.setOverdueRate(loanOrder.getOverdueRate());
        repay.setOverdueDay(totalOverdueDay);
        // The record is saved as CREATED before the gateway call, so it exists even if the call
        // fails.
        repay.setStatus(CashfreeRepayStatus.CREATED.getCode());
        fourthRepayService.insertFourthRepay(repay);

        // 请求四方
        String reqUrl = "/pay/createOrder";
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("title", "Gain Rupee");
        paramMap.put("outTradeNo", repay.getOrderId());
        // intValue drops any fraction of the product, e.g. 2096.00 becomes 209600 and 10.005 would
        // become 1000.
        paramMap.put("payAmount", totalAmount.multiply(new BigDecimal(100)).intValue());
        paramMap.put("callbackUrl", SiFangPayConfigConfiguration.staticSiFangPayHKnotifyUrl);
        paramMap.put("returnUrl", resultUrl);
        paramMap.put("email", user.getEmail());
        paramMap.put("phone", user.getMobile());
        ThirdResult thirdResult = fourthPayService.launchFourthRequest(reqUrl, paramMap);
        log.info("【创建四方还款订单】结束【userId={}】【orderId={}】", userId, orderId);

        // On success the gateway's data object supplies the third-party id and the payString.
        // Status PROCESSING is what fourthConfirmStatus requires before it applies a payment.
        if (thirdResult.getCode().equalsIgnoreCase(ThirdResult.SUCCESS_CODE)) {
            JSONObject retObj = JSONObject.parseObject(thirdResult.getObj().toString());
            JSONObject dataObj = JSONObject.parseObject(retObj.getString("data"));
            repay.setThirdOrderId(dataObj.getString("id"));
            repay.setStatus(CashfreeRepayStatus.PROCESSING.getCode());
            repay.setResponse(retObj.toJSONString());
            fourthRepayService.updateFourthRepay(repay);

            JSONObject resJson = new JSONObject();
            // Only payString is passed back to the caller.
            resJson.put("payString", dataObj.getString("payString"));
            return ThirdResult.success(resJson);
        } else {
            // A failed request keeps the record as FAILED with the raw response. Another attempt
            // creates a fresh record with a new id.
            repay.setStatus(CashfreeRepayStatus.FAILED.getCode());
            repay.setResponse(thirdResult.getObj().toString());
            fourthRepayService.updateFourthRepay(repay);

            return ThirdResult.fail(thirdResult.getMsg());
        }
    }

    /**
     * 更新四方还款状态
     */
    @Transactional(rollbackFor = Exception.class)
    public ThirdResult fourthConfirmStatus(String orderId, String thirdOrderId, String txStatus, String response) {
        // Every exception is caught, logged and turned into a fail result. The transaction is
        // marked rollback-only, so updates already made in this call are undone instead of
        // committed.
        try {
            log.info("【四方还款确认状态】开始【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);

            // 查询订单信息
            FourthRepay fourthRepay = fourthRepayService.selectFourthRepayByOrderId(orderId);
            // Unknown order ids change nothing.
            if (null == fourthRepay) {
                log.info("【四方还款确认状态】找不到流水信息【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                return ThirdResult.fail("找不到流水信息");
            }

            // 订单状态不是处理中，表示已经处理过了
            if (!fourthRepay.getStatus().equalsIgnoreCase(CashfreeRepayStatus.PROCESSING.getCode())) {
                // Callbacks arriving after the record reached SUCCEEDED or FAILED return fail and
                // leave all records untouched.
                log.info("【四方还款确认状态】当前状态不是待处理【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                return ThirdResult.fail("当前订单不是待处理状态");
            }

            // 第三方状态为空
            if (StringUtils.isBlank(txStatus)) {
                log.info("【四方还款确认状态】第三方状态为空【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                return ThirdResult.fail("第三方状态为空");
            }

            // 用户取消支付
            if ("Cancel".equalsIgnoreCase(txStatus)) {
                // Cancel leaves the record PROCESSING without saving anything, so a later callback
                // can still finish it.
                log.info("【四方还款确认状态】状态为-用户取消支付【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                return ThirdResult.fail("用户取消支付");
            }

            // 记录第三方订单号和响应
            fourthRepay.setThirdOrderId(thirdOrderId);
            // From here on the third-party id and response are saved with whatever outcome
            // follows.
            fourthRepay.setResponse(response);

            // 等待付款
            if ("Doing".equalsIgnoreCase(txStatus)) {
                // Doing saves only the id and response; the status stays PROCESSING.
                log.info("【四方还款确认状态】状态为-等待付款【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                fourthRepayService.updateFourthRepay(fourthRepay);
                return ThirdResult.fail("等待付款");
            }

            // 付款失败
            if ("Failed".equalsIgnoreCase(txStatus)) {
                // Any other non-blank status, whatever its text, is handled as paid by the steps
                // below.
                log.info("【四方还款确认状态】状态为-付款失败【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);

                // 更新订单状态
                fourthRepay.setStatus(CashfreeRepayStatus.FAILED.getCode());
                fourthRepayService.updateFourthRepay(fourthRepay);

                return ThirdResult.fail("付款失败");
            }

            // 查询主订单，不是待还款不能进行修改
            LoanOrder loanOrder = new LoanOrder();
            // The loan order is reloaded from the ids stored on the repayment record.
            loanOrder.setUserId(fourthRepay.getUserId());
            loanOrder.setOrderId(fourthRepay.getLoanOrderId());
            loanOrder = loanOrderService.selectLoanOrder(loanOrder);
            // valueOf needs the stored code to match an enum constant name; otherwise it throws
            // and the catch block rolls back.
            if (!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    && !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))) {
                log.info("【四方还款确认状态】主订单状态不能进行修改操作【orderId={}】【thirdOrderId={}】【txStatus={}】【orderStatus={}】", orderId, thirdOrderId, txStatus, loanOrder.getStatus());
                return ThirdResult.fail("主订单状态不能进行修改操作");
            }

            // 查询子订单，不是待还款不能进行修改
            LoanOrderItem orderItem = loanOrderItemService.selectLoanOrderItemByItemId(fourthRepay.getLoanItemId());
            // The item is the one chosen when the request was created, and it must still be
            // outstanding.
            if (!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))
                    && !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))) {
                log.info("【四方还款确认状态】子订单状态不能进行修改操作【orderId={}】【thirdOrderId={}】【txStatus={}】【orderStatus={}】", orderId, thirdOrderId, txStatus, orderItem.getStatus());
                return ThirdResult.fail("子订单状态不能进行修改操作");
            }

            // 更新已还款金额
            orderItem.setInterest(orderItem.getInterest().add(fourthRepay.getInterest()));
            // Interest is added to the item's existing interest. Overdue days and fee are
            // overwritten with the values computed at creation time, not at callback time.
            orderItem.setOverdueDay(fourthRepay.getOverdueDay());
            orderItem.setOverdueAmount(fourthRepay.getOverdueAmount());
            orderItem.setThirdRepayOrderId(thirdOrderId);
            orderItem.setRepayChannel(RepayChannel.FOURPAY01.getCode());
            // The recorded repaid amount is the full total paid: principal, interest and overdue
            // fee.
            orderItem.setRealRepayAmount(fourthRepay.getTotalAmount());
            orderItem.setRealRepayTime(DateUtils.getNowDate());

            // 修改子订单状态
            if (fourthRepay.getOverdueDay() > 0) {
                // A positive overdue day count at creation time makes the item OVERDUE_SETTLE
                // rather than SETTLE.
                orderItem.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
            } else {
                orderItem.setStatus(LoanOrderStatus.SETTLE.getCode());
            }
            // The item is saved before the items are read back, so its new overdue days are part
            // of the sum below.
            loanOrderItemService.updateLoanOrderItem(orderItem);

            // 更新主订单已还款金额
            loanOrder.setRealRepayAmount(loanOrder.getRealRepayAmount().add(fourthRepay.getTotalAmount()));
            // A positive sum of overdue days across all items makes a fully repaid order
            // OVERDUE_SETTLE.
            int overdueDay = 0;
            List<LoanOrderItem> itemList = loanOrderItemService.selectLoanOrderItemByOrderId(fourthRepay.getLoanOrderId());
            if (!CollectionUtils.isEmpty(itemList)) {
                for (LoanOrderItem loanOrderItem : itemList) {
                    overdueDay += loanOrderItem.getOverdueDay();
                }
            }

            // 如果当前期数等于总期数，表示主订单所有借款均已还款
            if (orderItem.getTerm() == loanOrder.getTerm()) {
                // When the paid item is the final term, settleUnpaidItems handles the remaining
                // items and the order gets a settled status and repay time.
                loanOrderItemService.settleUnpaidItems(orderItem);
                if (overdueDay > 0) {
                    loanOrder.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
                } else {
                    loanOrder.setStatus(LoanOrderStatus.SETTLE.getCode());
                }
                loanOrder.setRealRepayTime(DateUtils.getNowDate());
            }
            // The order is saved in either case so the added repaid amount is kept even when it is
            // not settled.
            loanOrderService.updateLoanOrder(loanOrder);

            // 更新订单状态
            fourthRepay.setStatus(CashfreeRepayStatus.SUCCEEDED.getCode());
            // SUCCEEDED is set last, after the item and order updates in the same transaction.
            fourthRepayService.updateFourthRepay(fourthRepay);

            // 如果主订单已经结清，更新催收信息
            if (LoanOrderStatus.OVERDUE_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    || LoanOrderStatus.OVERDUE_ANNUL_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    || LoanOrderStatus.SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))) {
                // The collection update runs on the pool thread outside this transaction, so a
                // later rollback does not undo it. It runs only when the order has just reached a
                // settled status.
                executorService.execute(() -> {
                    collectionCollectionorderService.calc_collection_order_num_SUCCESS(fourthRepay.getLoanItemId());
                });
            }

            log.info("【四方还款确认状态】处理完成-结束【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
            return ThirdResult.success();
        } catch (Exception e) {
            log.error("【四方还款确认状态】出现异常【{}】", orderId, e);
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return ThirdResult.fail("四方还款确认状态出现异常");
        }
    }

    /**
     * 计算实际利息
     */
    private BigDecimal calcInterest(LoanOrder loanOrder, BigDecimal interest, String realRepayTime) {
        // The due-date day count uses the same helper as calcOverdueAmount with its arguments
        // swapped. When positive it is subtracted from the loan days, e.g. 14 days and 4 give 10
        // interest days.
        int remindRepayDay = DateUtils.caculateTotalTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, loanOrder.getRepayTime()), DateUtils.getDate());
        int interestDay = loanOrder.getDays();
        // The dates are compared as strings, so a settlement recorded today means zero interest
        // days and zero interest.
        if (realRepayTime.equals(DateUtils.getDate())) {
            interestDay = 0;
        } else if (remindRepayDay > 0) {
            interestDay = loanOrder.getDays() - remindRepayDay;
        }

        // 计算真实还款利息
        BigDecimal realInterest = loanOrder.getAmount().multiply(loanOrder.getInterestRate()).multiply(new BigDecimal(interestDay)).setScale(2, RoundingMode.HALF_UP);
        // Only positive interest has the settled interest subtracted. Example: 1000 × 0.003 × 10 =
        // 30.00, minus 12.50 already charged gives 17.50.
        if (realInterest.compareTo(BigDecimal.ZERO) == 1) {
            realInterest = realInterest.subtract(interest).setScale(2, RoundingMode.HALF_UP);
        }

        return realInterest;
    }

    /**
     * 计算逾期费
     */
    private Map<String, String> calcOverdueAmount(LoanOrderItem item) {
        // Results are returned as strings, and the caller parses them back with Integer.valueOf
        // and new BigDecimal.
        BigDecimal overdueAmount = BigDecimal.ZERO;
        BigDecimal overdueRate = item.getOverdueRate();
        // A negative day count is clamped to zero days with a zero fee.
        Integer overdueDay = DateUtils.caculateTotalTime(DateUtils.getDate(), DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime()));
        if (overdueDay < 0) {
            overdueDay = 0;
        } else {
            // Example: 1000 × 0.01 × 20 days = 200.00, which the cap below cuts to 180.00.
            overdueAmount = item.getAmount().multiply(overdueRate).multiply(new BigDecimal(overdueDay)).setScale(2, RoundingMode.HALF_UP);

            // 封顶本金的18%
            BigDecimal topOverdueFee = item.getAmount().multiply(new BigDecimal("0.18")).setScale(2, RoundingMode.HALF_UP);
            // The cap is compared through doubleValue, and the capped fee is used as is.
            if (overdueAmount.doubleValue() > topOverdueFee.doubleValue()) {
                overdueAmount = topOverdueFee;
            }
        }

        // 返回值
        Map<String, String> retMap = new HashMap<>();
        // When there is no fee the fee string is "0"; otherwise it carries two decimals, e.g.
        // "180.00".
        retMap.put("overdueDay", String.valueOf(overdueDay));
        retMap.put("overdueAmount", String.valueOf(overdueAmount));
        return retMap;
    }

}
