/*
 * Prices a loan repayment, opens a payment-gateway order for it, and later applies the gateway's
 * transaction status to the loan and its installments. launchCreateCashfreeRepay checks the loan
 * and its installments and works out principal, interest (calcInterest) and overdue fees
 * (calcOverdueAmount). It then stores a CashfreeRepay record in CREATED state, asks
 * CashfreePayService for a payment link or SDK token, and moves the record to PROCESSING or
 * FAILED. cashfreeConfirmLinkStatus must run afterwards: it acts only on PROCESSING records, keyed
 * by the generated orderId. On SUCCESS it settles the installment saved in loanItemId, updates the
 * parent order and may start a collection recount on the shared thread pool.
 */
package com.ruoyi.web.service;

import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.CashFreeConfiguration;
import com.ruoyi.common.enums.CashfreeRepayStatus;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.enums.RepayChannel;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.CashfreeRepay;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.ICashfreeRepayService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;
import com.ruoyi.system.service.IUserService;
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

/**
 * 创建cashfree还款订单
 *
 */
@Service
public class LoanOrderCashfreeRepayService {

    private static final Logger log = LoggerFactory.getLogger(LoanOrderCashfreeRepayService.class);
    @Autowired
    private IUserService userService;
    @Autowired
    private ILoanOrderService loanOrderService;
    @Autowired
    private ILoanOrderItemService loanOrderItemService;
    @Autowired
    private ICashfreeRepayService cashfreeRepayService;
    @Autowired
    private CashfreePayService cashfreePayService;
    @Autowired
    private ITCollectionCollectionorderService collectionCollectionorderService;

    /**
     * A cached pool shared by every call to this service, used only for the collection recount
     * after a settled order; the task runs detached, so its outcome never affects the result
     * returned to the gateway callback.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();

    /**
     * 发起cashfree还款
     *
     * @param repayType 还款类型 ALL-全额，PART-部分
     * @param userId    用户id
     * @param orderId   订单id
     * @param payType   支付类型 LINK-生成网关链接, SDK-SDK支付
     */
    public ThirdResult launchCreateCashfreeRepay(String repayType, String userId, String orderId, String payType, String paymentResultUrl) {
        // The user is loaded first, but its name, mobile and email are only read when the gateway
        // request or the SDK payload is built.
        log.info("【创建cashfree还款订单】开始【userId={}】【orderId={}】", userId, orderId);
        // 查询用户信息
        User user = userService.selectUserByUserId(userId);
        // 查询订单信息
        LoanOrder loanOrder = new LoanOrder();
        loanOrder.setUserId(userId);
        loanOrder.setOrderId(orderId);
        // The lookup filters on both userId and orderId; a null result ends the call before any
        // record is written.
        loanOrder = loanOrderService.selectLoanOrder(loanOrder);
        if (null == loanOrder) {
            log.info("【创建cashfree还款订单】找不到订单信息返回失败【userId={}】【orderId={}】", userId, orderId);
            return ThirdResult.fail("Cannot find loan order information");
        }
        // 判断当前订单是否可以进行还款
        if (!(loanOrder.getStatus().equals(LoanOrderStatus.LOANED.getCode()) || loanOrder.getStatus().equals(LoanOrderStatus.OVERDUE.getCode()))) {
            log.info("【创建cashfree还款订单】订单状态不能进行还款【orderId={}】【userId={}】【status={}】", orderId, userId, loanOrder.getStatus());
            return ThirdResult.fail("Loan order state error");
        }
        // 计算还款信息
        BigDecimal totalAmount = BigDecimal.ZERO;
        // These accumulators are filled in the switch below, and all of them end up on the
        // CashfreeRepay record.
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal interest = BigDecimal.ZERO;
        Integer totalOverdueDay = 0;
        BigDecimal totalOverdueAmount = BigDecimal.ZERO;
        // Stays empty while no installment has been settled, so the same-day check in calcInterest
        // cannot match.
        String realRepayTime = "";
        // 获取已还期数
        Map<String, Object> settleMap = new HashMap<>();
        settleMap.put("userId", userId);
        settleMap.put("orderId", orderId);
        // Statuses counted as already paid; their interest is summed below so it is not charged
        // again.
        settleMap.put("statusList", "SETTLE,ANNUL_SETTLE,OVERDUE_SETTLE,OVERDUE_ANNUL_SETTLE".split(","));
        List<LoanOrderItem> settleList = loanOrderItemService.queryLoanOrderItemList(settleMap);
        if (!CollectionUtils.isEmpty(settleList)) {
            // 已有还款记录时不支持全额还款
            if (repayType.equals("ALL")) {
                // Once any installment is settled, only PART is accepted, so ALL is limited to
                // orders with no payments yet.
                return ThirdResult.fail("Unsupported repayment method");
            }
            // 计算已还利息
            realRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, settleList.get(settleList.size() - 1).getRealRepayTime());
            for (LoanOrderItem item : settleList) {
                // Running total of interest already paid, e.g. two settled installments with 30.00
                // each give 60.00; calcInterest subtracts it from the interest due for the whole
                // loan.
                interest = interest.add(item.getInterest()).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }
        // 获取未还期数
        Map<String, Object> loanMap = new HashMap<>();
        loanMap.put("userId", userId);
        loanMap.put("orderId", orderId);
        // Open installments include BAD_DEBT as well as LOANED and OVERDUE, so written-off
        // installments can still be repaid here.
        loanMap.put("statusList", "LOANED,OVERDUE,BAD_DEBT".split(","));
        List<LoanOrderItem> loanList = loanOrderItemService.queryLoanOrderItemList(loanMap);
        if (CollectionUtils.isEmpty(loanList)) {
            log.info("【创建cashfree还款订单】找不到待还款订单信息返回失败【userId={}】【orderId={}】", userId, orderId);
            // With no open installment there is nothing to price, so the call fails before any
            // record is written.
            return ThirdResult.fail("Cannot find loan order informatio");
        }
        // 计算实际利息
        BigDecimal realInterest = calcInterest(loanOrder, interest, realRepayTime);

        // realInterest is worked out once for the whole order and added exactly once, whether one
        // installment or all of them are repaid.
        switch (repayType) {
            case "ALL":
                // 计算本金及逾期金额
                for (LoanOrderItem item : loanList) {
                    totalAmount = totalAmount.add(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    amount = amount.add(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // calcOverdueAmount is called once for the day count and again for the fee;
                    // each call reads the current date on its own.
                    totalOverdueDay += Integer.valueOf(calcOverdueAmount(item).get("overdueDay"));
                    totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(calcOverdueAmount(item).get("overdueAmount"))).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
                // Example for ALL: two open installments of 500.00 with no overdue days and
                // realInterest 90.00 give totalAmount 1090.00 and amount 1000.00.
                totalAmount = totalAmount.add(realInterest).add(totalOverdueAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            case "PART":
                // PART always pays the first open installment only, e.g. 500.00 principal plus
                // 90.00 interest plus 20.00 overdue fee gives 610.00.
                LoanOrderItem item = loanList.get(0);
                amount = amount.add(item.getAmount());
                totalOverdueDay += Integer.valueOf(calcOverdueAmount(item).get("overdueDay"));
                totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(calcOverdueAmount(item).get("overdueAmount"))).setScale(2, BigDecimal.ROUND_HALF_UP);
                totalAmount = totalAmount.add(item.getAmount()).add(realInterest).add(totalOverdueAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            default:
                // Any repayType other than ALL or PART fails here, before a record is inserted.
                return ThirdResult.fail("Abnormal repayment method");
        }

        // 生成订单
        String thirdOrderId = "CFSDK" + SnowflakeIdUtils.getId();
        // The id prefix marks the payment type; the SDK id is replaced when LINK is requested, so
        // only one of the two is kept.
        if ("LINK".equalsIgnoreCase(payType)) {
            thirdOrderId = "CFLINK" + SnowflakeIdUtils.getId();
        }
        CashfreeRepay repay = new CashfreeRepay();
        repay.setUserId(userId);
        repay.setLoanOrderId(loanOrder.getOrderId());
        // PART points the record at the first open installment and ALL at the last one. On success
        // the last one normally has the order's final term, which makes the confirmation step
        // settle all remaining installments too.
        repay.setLoanItemId("PART".equalsIgnoreCase(repayType) ? loanList.get(0).getItemId() : loanList.get(loanList.size() - 1).getItemId());
        repay.setOrderId(thirdOrderId);
        repay.setPayType(payType);
        repay.setTotalAmount(totalAmount);
        repay.setAmount(amount);
        repay.setInterest(realInterest);
        repay.setOverdueAmount(totalOverdueAmount);
        repay.setOverdueRate(loanOrder.getOverdueRate());
        repay.setOverdueDay(totalOverdueDay);
        repay.setStatus(CashfreeRepayStatus.CREATED.getCode());
        // The record is inserted as CREATED before the gateway is called, so every request that
        // passes the payType check leaves a row to update.
        cashfreeRepayService.insertCashfreeRepay(repay);
        // 发起支付
        ThirdResult thirdResult;
        if ("LINK".equalsIgnoreCase(payType)) {
            // The hosted link gets the customer details, the generated order id, the rounded total
            // as a string (e.g. "610.00") and the page the payer returns to.
            thirdResult = cashfreePayService.launchGeneratorRepaymentLink(
                    user.getFullName(),
                    user.getMobile(),
                    user.getEmail(),
                    repay.getOrderId(),
                    repay.getTotalAmount().toString(),
                    paymentResultUrl
            );
        } else if ("SDK".equalsIgnoreCase(payType)) {
            // For SDK payments the gateway only returns a token for the generated order id and
            // amount; the client app then opens checkout with the payload built below.
            thirdResult = cashfreePayService.launchGeneratorCfToken(repay.getOrderId(), repay.getTotalAmount().toString());
        } else {
            return ThirdResult.fail("Pay type error.");
        }
        log.info("【创建cashfree还款订单】结束【userId={}】【orderId={}】", userId, orderId);
        // On success getExt holds the raw gateway response and getObj the link or token. Both are
        // saved and the record moves to PROCESSING, the only state cashfreeConfirmLinkStatus
        // accepts.
        if (thirdResult.getCode().equalsIgnoreCase(ThirdResult.SUCCESS_CODE)) {
            // 保存流水状态。成功
            String response = thirdResult.getExt().toString();
            String repaymentLink = thirdResult.getObj().toString();
            repay.setStatus(CashfreeRepayStatus.PROCESSING.getCode());
            repay.setThirdLink(repaymentLink);
            repay.setResponse(response);
            cashfreeRepayService.updateCashfreeRepay(repay);
            if ("LINK".equalsIgnoreCase(payType)) {
                // 返回跳转链接
                return ThirdResult.success(repaymentLink);
            } else {
                // SDK callers get everything needed to open checkout themselves; the token is the
                // same value stored as thirdLink.
                JSONObject resJson = new JSONObject();
                // 返回appId，orderId，金额，币种，用户名、手机、邮件，回调地址及token
                resJson.put("appId", CashFreeConfiguration.staticCashFreeAppId);
                resJson.put("orderId", thirdOrderId);
                resJson.put("orderAmount", totalAmount);
                resJson.put("orderCurrency", "INR");
                resJson.put("customerName", user.getFullName());
                resJson.put("customerPhone", user.getMobile());
                resJson.put("customerEmail", user.getEmail());
                resJson.put("notifyUrl", CashFreeConfiguration.staticCashFreeNotifyUrl);
                resJson.put("token", repaymentLink);
                return ThirdResult.success(resJson);
            }
        } else {
            // 保存流水状态。失败
            repay.setStatus(CashfreeRepayStatus.FAILED.getCode());
            // A FAILED record is never picked up again by cashfreeConfirmLinkStatus, so a new
            // repayment order has to be created to retry.
            repay.setResponse(thirdResult.getObj().toString());
            cashfreeRepayService.updateCashfreeRepay(repay);
            return ThirdResult.fail(thirdResult.getMsg());
        }
    }

    /**
     * Cashfree确认支付状态
     *
     * @param orderId      订单id
     * @param thirdOrderId 第三方订单号
     * @param txStatus     交易状态
     */
    public synchronized ThirdResult cashfreeConfirmLinkStatus(String orderId, String thirdOrderId, String txStatus, String response) {
        // synchronized serializes confirmations on this singleton service, so two callbacks for
        // one order in the same JVM cannot both pass the PROCESSING check and apply the payment
        // twice.
        try {
            log.info("【Cashfree确认状态】开始【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
            // 查询流水状态
            CashfreeRepay cashfreeRepay = cashfreeRepayService.selectCashfreeRepayByOrderId(orderId);
            if (null == cashfreeRepay) {
                log.info("【Cashfree确认状态】找不到流水信息【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                return ThirdResult.fail("找不到流水信息");
            }
            // Records already SUCCEEDED or FAILED are rejected, so a repeated callback after a
            // final state changes nothing.
            if (!cashfreeRepay.getStatus().equalsIgnoreCase(CashfreeRepayStatus.PROCESSING.getCode())) {
                log.info("【Cashfree确认状态】当前状态不是待处理【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                return ThirdResult.fail("当前订单不是待处理状态");
            }
            if (StringUtils.isBlank(txStatus)) {
                log.info("【Cashfree确认状态】第三方状态为空【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                return ThirdResult.fail("第三方状态为空");
            } else {
                // A cancellation returns without writing anything, so the record stays PROCESSING
                // and a later status can still be applied.
                if ("CANCELLED".equalsIgnoreCase(txStatus)) {
                    //这是用户取消付款
                    log.info("【Cashfree确认状态】状态为-用户取消支付【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                    return ThirdResult.fail("用户取消支付");
                }
                // 保存订单信息
                cashfreeRepay.setThirdOrderId(thirdOrderId);
                cashfreeRepay.setResponse(response);
                // PENDING and FLAGGED save the gateway's id and response but keep PROCESSING, so a
                // later SUCCESS callback can still settle the loan.
                if ("PENDING".equalsIgnoreCase(txStatus) || "FLAGGED".equalsIgnoreCase(txStatus)) {
                    //这是待付款,保存第三方信息
                    log.info("【Cashfree确认状态】状态为-等待付款【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                    cashfreeRepayService.updateCashfreeRepay(cashfreeRepay);
                    return ThirdResult.fail("等待付款");
                } else {
                    // Every status other than SUCCESS, PENDING, FLAGGED and CANCELLED is treated
                    // as a final payment failure.
                    if (!"SUCCESS".equalsIgnoreCase(txStatus)) {
                        //这是支付失败
                        log.info("【Cashfree确认状态】状态为-付款失败【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                        // 变更流水状态
                        cashfreeRepay.setStatus(CashfreeRepayStatus.FAILED.getCode());
                        cashfreeRepayService.updateCashfreeRepay(cashfreeRepay);
                        return ThirdResult.fail("付款失败");
                    } else {
                        // 处理订单信息
                        LoanOrder loanOrder = new LoanOrder();
                        loanOrder.setUserId(cashfreeRepay.getUserId());
                        loanOrder.setOrderId(cashfreeRepay.getLoanOrderId());
                        // LoanOrderStatus.valueOf throws IllegalArgumentException for a status
                        // string that is not an enum constant name; the outer catch turns that
                        // into a failure result.
                        loanOrder = loanOrderService.selectLoanOrder(loanOrder);
                        // 判断当前订单状态是否可以进行修改
                        if (!(LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(loanOrder.getStatus())) || LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus())))) {
                            log.info("【Cashfree确认状态】主订单状态不能进行修改操作【orderId={}】【thirdOrderId={}】【txStatus={}】【orderStatus={}】", orderId, thirdOrderId, txStatus, loanOrder.getStatus());
                            return ThirdResult.fail("主订单状态不能进行修改操作");
                        }
                        // 查询子订单信息
                        LoanOrderItem orderItem = loanOrderItemService.selectLoanOrderItemByItemId(cashfreeRepay.getLoanItemId());
                        // 判断当前订单状态是否可以进行修改
                        if (!(LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(orderItem.getStatus())) || LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(orderItem.getStatus())))) {
                            log.info("【Cashfree确认状态】子订单状态不能进行修改操作【orderId={}】【thirdOrderId={}】【txStatus={}】【orderStatus={}】", orderId, thirdOrderId, txStatus, orderItem.getStatus());
                            return ThirdResult.fail("子订单状态不能进行修改操作");
                        }
                        // Interest paid now is added to what the installment already carries,
                        // while overdue days and fee are overwritten with the values fixed when
                        // the repayment order was created, not recalculated now.
                        orderItem.setInterest(orderItem.getInterest().add(cashfreeRepay.getInterest()));
                        orderItem.setOverdueDay(cashfreeRepay.getOverdueDay());
                        orderItem.setOverdueAmount(cashfreeRepay.getOverdueAmount());
                        orderItem.setThirdRepayOrderId(thirdOrderId);
                        orderItem.setRepayChannel(RepayChannel.CASHFREE.getCode());
                        orderItem.setRealRepayAmount(cashfreeRepay.getTotalAmount());
                        orderItem.setRealRepayTime(DateUtils.getNowDate());
                        // Any overdue day stored on the repayment makes the installment
                        // OVERDUE_SETTLE instead of SETTLE.
                        if (cashfreeRepay.getOverdueDay() > 0) {
                            orderItem.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
                        } else {
                            orderItem.setStatus(LoanOrderStatus.SETTLE.getCode());
                        }
                        loanOrderItemService.updateLoanOrderItem(orderItem);
                        // The parent order keeps a running total of every successful repayment,
                        // including interest and fees.
                        loanOrder.setRealRepayAmount(loanOrder.getRealRepayAmount().add(cashfreeRepay.getTotalAmount()));

                        // 查询已产生逾期天数
                        List<LoanOrderItem> itemList = loanOrderItemService.selectLoanOrderItemByOrderId(cashfreeRepay.getLoanOrderId());
                        // Overdue days are summed over all installments after this update, so the
                        // installment just settled counts with its stored days.
                        int overdueDay = 0;
                        if (!CollectionUtils.isEmpty(itemList)) {
                            for (LoanOrderItem loanOrderItem : itemList) {
                                overdueDay += loanOrderItem.getOverdueDay();
                            }
                        }
                        // Only paying the installment whose term equals the order's term closes
                        // the order: remaining unpaid installments are settled and the status is
                        // chosen by the summed overdue days. Otherwise only the repaid amount
                        // changes.
                        if (orderItem.getTerm() == loanOrder.getTerm()) {
                            loanOrderItemService.settleUnpaidItems(orderItem);
                            if (overdueDay > 0) {
                                loanOrder.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
                            } else {
                                loanOrder.setStatus(LoanOrderStatus.SETTLE.getCode());
                            }
                            loanOrder.setRealRepayTime(DateUtils.getNowDate());
                        }
                        // The parent order is saved in both cases, because realRepayAmount changed
                        // even when the order stays open.
                        loanOrderService.updateLoanOrder(loanOrder);
                        // 变更流水状态
                        cashfreeRepay.setStatus(CashfreeRepayStatus.SUCCEEDED.getCode());
                        // The record is marked SUCCEEDED only after the installment and order
                        // updates, so it cannot be confirmed a second time.
                        cashfreeRepayService.updateCashfreeRepay(cashfreeRepay);
                        // The collection recount is started only when the parent order is in a
                        // settled status, and runs on the pool without delaying the response.
                        if (LoanOrderStatus.OVERDUE_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus())) || LoanOrderStatus.OVERDUE_ANNUL_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus())) || LoanOrderStatus.SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))) {
                            executorService.execute(() -> {
                                collectionCollectionorderService.calc_collection_order_num_SUCCESS(cashfreeRepay.getLoanItemId());
                            });
                        }
                        // 完成业务
                        log.info("【Cashfree确认状态】处理完成-结束【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, txStatus);
                        return ThirdResult.success();
                    }
                }
            }
        } catch (Exception e) {
            // Any runtime error, such as a missing order or installment or an unknown status name,
            // is logged and reported as a failure instead of being thrown to the callback handler.
            log.error("【Cashfree确认状态】出现异常【{}】", orderId, e);
            return ThirdResult.fail("Cashfree确认状态出现异常");
        }
    }

    /**
     * 计算利息
     *
     * @param loanOrder     主订单
     * @param interest      已还利息
     * @param realRepayTime 最近一期实际还款时间
     */
    private BigDecimal calcInterest(LoanOrder loanOrder, BigDecimal interest, String realRepayTime) {
        // 主订单应还款日与当前日期相差的天数
        int remindRepayDay = DateUtils.caculateTotalTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, loanOrder.getRepayTime()), DateUtils.getDate());
        // 默认天数是实际的借款天数
        int interestDay = loanOrder.getDays();
        // If the latest settled installment was repaid today, no further interest is due, so
        // interestDay becomes 0.
        if (realRepayTime.equals(DateUtils.getDate())) {
            // 判断上一次还款时间是今天,则计息天数为0
            interestDay = 0;
        } else {
            // A positive remindRepayDay shortens the interest period, e.g. a 30-day loan with
            // remindRepayDay 10 is charged for 20 days.
            if (remindRepayDay > 0) {
                // 按借款天数减去相差天数计息
                interestDay = loanOrder.getDays() - remindRepayDay;
            }
        }
        // Interest is principal × daily rate × days, rounded half-up to cents, e.g. 1000 × 0.003 ×
        // 20 = 60.00.
        BigDecimal realInterest = loanOrder.getAmount().multiply(loanOrder.getInterestRate()).multiply(new BigDecimal(interestDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Interest already paid is subtracted only from a positive amount, e.g. 60.00 − 30.00 =
        // 30.00; a zero result is returned unchanged.
        if (realInterest.compareTo(BigDecimal.ZERO) == 1) {
            realInterest = realInterest.subtract(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return realInterest;
    }

    /**
     * 计算子订单逾期金额
     *
     * @param item 子订单实体
     */
    private Map<String, String> calcOverdueAmount(LoanOrderItem item) {
        // The result is returned as strings in a map; callers parse them back with Integer.valueOf
        // and new BigDecimal.
        BigDecimal overdueAmount = BigDecimal.ZERO;
        BigDecimal overdueRate = item.getOverdueRate();
        Integer overdueDay = DateUtils.caculateTotalTime(DateUtils.getDate(), DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime()));
        // A negative day count means the installment is not yet due, so both days and fee stay
        // zero.
        if (overdueDay < 0) {
            overdueDay = 0;
        } else {
            // The fee is principal × overdue rate × days, e.g. 500.00 × 0.01 × 5 = 25.00.
            overdueAmount = item.getAmount().multiply(overdueRate).multiply(new BigDecimal(overdueDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
            // 金额不能超过借款金额的18%
            BigDecimal topOverdueFee = item.getAmount().multiply(new BigDecimal("0.18")).setScale(2, BigDecimal.ROUND_HALF_UP);
            // The fee is capped at 18% of principal, e.g. 500.00 caps at 90.00, so 20 days at 0.01
            // (100.00) is cut to 90.00.
            if (overdueAmount.doubleValue() > topOverdueFee.doubleValue()) {
                overdueAmount = topOverdueFee;
            }
        }
        Map<String, String> retMap = new HashMap<>();
        // overdueDay is stored after clamping, so callers never add negative days to their totals.
        retMap.put("overdueDay", String.valueOf(overdueDay));
        retMap.put("overdueAmount", String.valueOf(overdueAmount));
        return retMap;
    }

}
