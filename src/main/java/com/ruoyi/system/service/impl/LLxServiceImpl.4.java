package com.ruoyi.system.service.impl;

import com.alibaba.fastjson.JSON;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.domain.UserBankCard;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ITPayPayoutrecordService;
import com.ruoyi.system.service.IUserBankCardService;
import com.ruoyi.system.service.IUserService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lombok.Synchronized;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Starts payouts for loan orders through two channels. Each order id in the batch is handled on
 * its own, and an order that fails a check is logged and skipped without stopping the rest of the
 * batch.
 */
@Service
public class LLxServiceImpl implements ILLxService {

    private static final Logger log = LoggerFactory.getLogger(LLxServiceImpl.class);

    @Autowired
    private IUserService              userService;
    @Autowired
    private IUserBankCardService      userBankCardService;
    @Autowired
    private ITPayPayoutrecordService  tPayPayoutrecordService;
    @Autowired
    private ILoanOrderService        loanOrderService;
    @Autowired
    private ILoanApplyService         loanApplyService;

    /**
     * @param orderIds 以逗号分隔的订单号
     * @return json格式
     */
    @Override
    @Synchronized
    public String payout_XJDPAY(String orderIds) {
        // Lombok's @Synchronized on an instance method locks a private field shared by every such
        // method of this object. So this method and payout_CASHFREE never run at the same time on
        // one instance.
        log.info("开始放款 payout_XJDPAY..................orderIds={}", orderIds);
        Map<String, String> resp = new HashMap<>();
        // The returned JSON always carries isOK=true. Per-order outcomes appear only in the logs
        // and the payout records.
        resp.put("isOK", "true");
        // A null argument throws here. An empty string yields one empty order id, and empty pieces
        // between commas are processed as ids too. Only a string made solely of commas gives an
        // empty array and skips the loop.
        String[] orderIdsARR = orderIds.split(",");
        if (null != orderIdsARR && 0 < orderIdsARR.length) {
            for (String orderId : orderIdsARR) {
                String isOK = null;
                String shijiAmount = null;
                String thirdOrderId = null;
                String statusXx = null;
                // A random UUID with its four hyphens removed, giving 32 hex characters. A fresh
                // number is made for every order, including orders skipped below.
                String reqSerialNumber = "" + UUID.randomUUID().toString().replace("-", "");
                LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
                LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
                if (null != businessCheck01 && null != businessCheck02) {
                    // Only orders still in LENDING status go on; any other status is skipped.
                    if (!"LENDING".equals(businessCheck02.getStatus())) {
                        log.debug("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.error("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.info("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.warn("幂等处理,已经放款中的订单了,orderId=", orderId);
                        continue;
                    }
                    User user = userService.selectUserByUserId(businessCheck01.getUserId());
                    if (null != user && null != user.getUserId() && !"".equals(user.getUserId())) {
                        UserBankCard ubc = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());
                        if (null != ubc && null != ubc.getCardNo() && !"".equals(ubc.getCardNo()) && null != ubc.getIfscCode() && !"".equals(ubc.getIfscCode())) {
                            TPayPayoutrecord pp11 = new TPayPayoutrecord();
                            pp11.setPayStatuz("PROCESSING");
                            pp11.setOrderId(orderId);
                            // A PROCESSING record for this order means an earlier call already
                            // started it. Skipping here keeps the same order from being sent to
                            // the channel twice.
                            List<TPayPayoutrecord> checkExist11 = tPayPayoutrecordService.selectTPayPayoutrecordList(pp11);
                            if (null != checkExist11 && 0 < checkExist11.size()) {
                                log.info("已经在放款中了,订单orderId={},直接跳过处理", orderId);
                                continue;
                            }
                            TPayPayoutrecord fffpp11 = new TPayPayoutrecord();
                            fffpp11.setPayStatuz("SUCCESS");
                            fffpp11.setOrderId(orderId);
                            List<TPayPayoutrecord> checkExist22 = tPayPayoutrecordService.selectTPayPayoutrecordList(fffpp11);
                            // With one SUCCESS record the order is already paid. With two or more
                            // it is also skipped and flagged in the log. Only zero SUCCESS records
                            // lets the payout go on.
                            if (null != checkExist22) {
                                if (1 < checkExist22.size()) {
                                    log.debug("可能出现多次支付行为,orderId=", orderId);
                                    log.error("可能出现多次支付行为,orderId=", orderId);
                                    log.info("可能出现多次支付行为,orderId=", orderId);
                                    log.warn("可能出现多次支付行为,orderId=", orderId);
                                    continue;
                                }
                                if (0 < checkExist22.size()) {
                                    log.debug("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.error("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.info("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.warn("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    continue;
                                }
                            }
                            TPayPayoutrecord insertOBJ = new TPayPayoutrecord();
                            insertOBJ.setChannelz(LoanChannel.XJDPAY.getCode());
                            insertOBJ.setPayStatuz("PROCESSING");
                            insertOBJ.setOrderId(orderId);
                            insertOBJ.setLoanBankCardCardNo(ubc.getCardNo());
                            insertOBJ.setLoanBankCardIfscCode(ubc.getIfscCode());
                            insertOBJ.setReqSerialNumber(reqSerialNumber);
                            // The PROCESSING record is written before the channel is called, so a
                            // repeated call for this order stops at the PROCESSING check above. If
                            // the call below throws, the record stays PROCESSING and later runs
                            // keep skipping this order.
                            tPayPayoutrecordService.insertTPayPayoutrecord(insertOBJ);
                            try {
                                String payout_test_UPIBEST_JustPay = payout_test_XJDPAY_JustPay(reqSerialNumber, orderId);
                                log.info("payout_test_UPIBEST_JustPay={}", payout_test_UPIBEST_JustPay);
                                // String.valueOf turns a missing key into the text "null", so none
                                // of these fields is null after this block.
                                Map<Object, Object> respMap = jsonToMap(payout_test_UPIBEST_JustPay);
                                shijiAmount = String.valueOf(respMap.get("shijiAmount"));
                                isOK = String.valueOf(respMap.get("isOK"));
                                statusXx = String.valueOf(respMap.get("statusXx"));
                                thirdOrderId = String.valueOf(respMap.get("thirdOrderId"));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                log.info(e1.getMessage());
                                log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}", orderId, isOK, shijiAmount, thirdOrderId);
                                continue;
                            }
                            log.info("把第三方流水号填充进来......");
                            // The third-party id is saved before the outcome is checked, so it is
                            // kept on both success and failure. It may be the text "null".
                            insertOBJ.setOrderIdThird(thirdOrderId);
                            tPayPayoutrecordService.updateTPayPayoutrecord(insertOBJ);
                            // Only the exact text "false" counts as a failure here. A missing or
                            // different isOK value leaves the record PROCESSING.
                            if ("false".equals(isOK)) {
                                try {
                                    //通道放款失败,把处理中的记录标记为FAILED,没有则新增一条FAILED记录
                                    TPayPayoutrecord fff11 = new TPayPayoutrecord();
                                    fff11.setPayStatuz("PROCESSING");
                                    fff11.setOrderId(orderId);
                                    // This normally finds the record inserted above. When several
                                    // PROCESSING records exist, only the first one is marked
                                    // FAILED.
                                    List<TPayPayoutrecord> fffFIO11 = tPayPayoutrecordService.selectTPayPayoutrecordList(fff11);
                                    if (null != fffFIO11 && 0 < fffFIO11.size()) {
                                        TPayPayoutrecord PPR = fffFIO11.get(0);
                                        PPR.setPayStatuz("FAILED");
                                        tPayPayoutrecordService.updateTPayPayoutrecord(PPR);
                                    } else {
                                        // This fallback record gets no channel code, unlike the
                                        // record inserted before the channel call.
                                        TPayPayoutrecord insertIII = new TPayPayoutrecord();
                                        insertIII.setPayStatuz("FAILED");
                                        insertIII.setOrderId(orderId);
                                        insertIII.setLoanBankCardCardNo(ubc.getCardNo());
                                        insertIII.setLoanBankCardIfscCode(ubc.getIfscCode());
                                        insertIII.setReqSerialNumber(reqSerialNumber);
                                        tPayPayoutrecordService.insertTPayPayoutrecord(insertIII);
                                    }
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            log.info("银行卡数据不完整orderId={}", orderId);
                            log.debug("银行卡数据不完整orderId={}", orderId);
                            log.error("银行卡数据不完整orderId={}", orderId);
                        }
                    } else {
                        log.info("用户数据不完整orderId={}", orderId);
                        log.debug("用户数据不完整orderId={}", orderId);
                        log.error("用户数据不完整orderId={}", orderId);
                    }
                } else {
                    log.info("订单业务数据不完整orderId={}", orderId);
                    log.debug("订单业务数据不完整orderId={}", orderId);
                    log.error("订单业务数据不完整orderId={}", orderId);
                }
            }
        }
        log.info("payout_XJDPAY resp={}", JSON.toJSONString(resp));
        return JSON.toJSONString(resp);
    }

    /**
     * Same flow as payout_XJDPAY, with two differences: any isOK other than "true" counts as a
     * failure, and on success the callback step is run for the CASHFREE channel.
     */
    @Override
    @Synchronized
    public String payout_CASHFREE(String orderIds) {
        log.info("开始放款..................orderIds={}", orderIds);
        Map<String, String> resp = new HashMap<>();
        resp.put("isOK", "true");
        String[] orderIdsARR = orderIds.split(",");
        if (null != orderIdsARR && 0 < orderIdsARR.length) {
            for (String orderId : orderIdsARR) {
                String isOK = null;
                String shijiAmount = null;
                String thirdOrderId = null;
                String statusXx = null;
                String reqSerialNumber = "" + UUID.randomUUID().toString().replace("-", "");
                LoanApply businessCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
                LoanOrder businessCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);
                if (null != businessCheck01 && null != businessCheck02) {
                    if (!"LENDING".equals(businessCheck02.getStatus())) {
                        log.debug("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.error("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.info("幂等处理,已经放款中的订单了,orderId=", orderId);
                        log.warn("幂等处理,已经放款中的订单了,orderId=", orderId);
                        continue;
                    }
                    User user = userService.selectUserByUserId(businessCheck01.getUserId());
                    if (null != user && null != user.getUserId() && !"".equals(user.getUserId())) {
                        UserBankCard ubc = userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());
                        if (null != ubc && null != ubc.getCardNo() && !"".equals(ubc.getCardNo()) && null != ubc.getIfscCode() && !"".equals(ubc.getIfscCode())) {
                            TPayPayoutrecord pp11 = new TPayPayoutrecord();
                            pp11.setPayStatuz("PROCESSING");
                            pp11.setOrderId(orderId);
                            List<TPayPayoutrecord> checkExist11 = tPayPayoutrecordService.selectTPayPayoutrecordList(pp11);
                            if (null != checkExist11 && 0 < checkExist11.size()) {
                                log.info("已经在放款中了,订单orderId={},直接跳过处理", orderId);
                                continue;
                            }
                            TPayPayoutrecord fffpp11 = new TPayPayoutrecord();
                            fffpp11.setPayStatuz("SUCCESS");
                            fffpp11.setOrderId(orderId);
                            List<TPayPayoutrecord> checkExist22 = tPayPayoutrecordService.selectTPayPayoutrecordList(fffpp11);
                            if (null != checkExist22) {
                                if (1 < checkExist22.size()) {
                                    log.debug("可能出现多次支付行为,orderId=", orderId);
                                    log.error("可能出现多次支付行为,orderId=", orderId);
                                    log.info("可能出现多次支付行为,orderId=", orderId);
                                    log.warn("可能出现多次支付行为,orderId=", orderId);
                                    continue;
                                }
                                if (0 < checkExist22.size()) {
                                    log.debug("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.error("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.info("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    log.warn("幂等处理,已经还款成功的订单了,orderId=", orderId);
                                    continue;
                                }
                            }
                            TPayPayoutrecord insertOBJ = new TPayPayoutrecord();
                            insertOBJ.setChannelz(LoanChannel.CASHFREE.getCode());
                            insertOBJ.setPayStatuz("PROCESSING");
                            insertOBJ.setOrderId(orderId);
                            insertOBJ.setLoanBankCardCardNo(ubc.getCardNo());
                            insertOBJ.setLoanBankCardIfscCode(ubc.getIfscCode());
                            insertOBJ.setReqSerialNumber(reqSerialNumber);
                            // Written before the channel call for the same reason as in
                            // payout_XJDPAY: a repeated call sees PROCESSING and skips the order.
                            // If the call throws, the record stays PROCESSING.
                            tPayPayoutrecordService.insertTPayPayoutrecord(insertOBJ);
                            log.info("invoke 第三方放款接口,payout_CASHFREE,reqSerialNumber={}, orderId={}", reqSerialNumber, orderId);
                            try {
                                String payout_test_resp = payout_test_CashFree_JustPay(reqSerialNumber, orderId);
                                log.info("payout_test_resp={}", payout_test_resp);
                                Map<Object, Object> respMap = jsonToMap(payout_test_resp);
                                shijiAmount = String.valueOf(respMap.get("shijiAmount"));
                                // A missing key becomes the text "null" here, which the check
                                // below treats as a failure.
                                isOK = String.valueOf(respMap.get("isOK"));
                                thirdOrderId = String.valueOf(respMap.get("thirdOrderId"));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                log.info(e1.getMessage());
                                log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}", orderId, isOK, shijiAmount, thirdOrderId);
                                continue;
                            }
                            log.info("把第三方流水号填充进来......");
                            insertOBJ.setOrderIdThird(thirdOrderId);
                            tPayPayoutrecordService.updateTPayPayoutrecord(insertOBJ);
                            // Unlike the XJDPAY flow, a missing isOK is treated as a failure here.
                            // The record is then moved from PROCESSING to FAILED.
                            if (!"true".equals(isOK)) {
                                try {
                                    //通道放款失败,把处理中的记录标记为FAILED,没有则新增一条FAILED记录
                                    TPayPayoutrecord fff11 = new TPayPayoutrecord();
                                    fff11.setPayStatuz("PROCESSING");
                                    fff11.setOrderId(orderId);
                                    List<TPayPayoutrecord> fffFIO11 = tPayPayoutrecordService.selectTPayPayoutrecordList(fff11);
                                    if (null != fffFIO11 && 0 < fffFIO11.size()) {
                                        TPayPayoutrecord PPR = fffFIO11.get(0);
                                        PPR.setPayStatuz("FAILED");
                                        tPayPayoutrecordService.updateTPayPayoutrecord(PPR);
                                    } else {
                                        TPayPayoutrecord insertIII = new TPayPayoutrecord();
                                        insertIII.setPayStatuz("FAILED");
                                        insertIII.setOrderId(orderId);
                                        insertIII.setLoanBankCardCardNo(ubc.getCardNo());
                                        insertIII.setLoanBankCardIfscCode(ubc.getIfscCode());
                                        insertIII.setReqSerialNumber(reqSerialNumber);
                                        tPayPayoutrecordService.insertTPayPayoutrecord(insertIII);
                                    }
                                } catch (Exception e) {
                                }
                            } else {
                                //放款成功后........
                                try {
                                    // Runs only when isOK is exactly "true". shijiAmount and
                                    // thirdOrderId may be the text "null" when the channel reply
                                    // lacks those keys.
                                    payout_test_StepTwo_callBack_NotifyBuChang(reqSerialNumber, thirdOrderId, shijiAmount, LoanChannel.CASHFREE.getCode());
                                } catch (Exception e) {
                                    //不管怎么样都不向上抛出异常
                                    e.printStackTrace();
                                    log.info("reqSerialNumber={}, thirdOrderId={}, shijiAmount={},LoanChannel.CASHFREE.getCode()={},msg={}", reqSerialNumber, thirdOrderId, shijiAmount, LoanChannel.CASHFREE.getCode(), e.getMessage());
                                }
                            }
                        } else {
                            log.info("银行卡数据不完整orderId={}", orderId);
                            log.debug("银行卡数据不完整orderId={}", orderId);
                            log.error("银行卡数据不完整orderId={}", orderId);
                        }
                    } else {
                        log.info("用户数据不完整orderId={}", orderId);
                        log.debug("用户数据不完整orderId={}", orderId);
                        log.error("用户数据不完整orderId={}", orderId);
                    }
                } else {
                    log.info("订单业务数据不完整orderId={}", orderId);
                    log.debug("订单业务数据不完整orderId={}", orderId);
                    log.error("订单业务数据不完整orderId={}", orderId);
                }
            }
        }
        log.info("payout_CASHFREE resp={}", JSON.toJSONString(resp));
        return JSON.toJSONString(resp);
    }

}
