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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Loan payout flows for the SunnyPay and UPIBEST channels: they look up the
 * order and its bank data, record the payout attempt, call the channel and
 * update the payout record from the result.
 */
@Service
public class LLxServiceImpl implements ILLxService {


    private static final Logger log = LoggerFactory.getLogger(LLxServiceImpl.class);

    /**
     * Both payout methods use this one monitor, so a SunnyPay batch and an UPIBEST batch on this
     * bean never run at the same time. Any object can act as a monitor; the empty array only
     * supplies identity.
     */
    private final Object $lock = new Object[0];//全局锁


    @Autowired
    private IUserService userService;
    @Autowired
    private IUserBankCardService userBankCardService;
    @Autowired
    private ITPayPayoutrecordService tPayPayoutrecordService;
    @Autowired
    private ILoanOrderService loanOrderService;
    @Autowired
    private ILoanApplyService loanApplyService;

    /**
     * Pays out each comma-separated order through SunnyPay. An order goes on only if its apply and
     * order exist, the order is LENDING, the user and default card are complete, and it has no
     * PROCESSING record and no SUCCESS record. Otherwise it is skipped and the batch continues.
     */
    @Override
    public String payout_SUNNYPAY(String orderIds) {
        // The whole batch runs under the lock. The record checks and the PROCESSING insert for an
        // order cannot interleave with another call on this bean.
        synchronized ($lock){
            log.info("开始放款..................orderIds={}",orderIds);

            HashMap<Object, Object> map = new HashMap<>();
            map.put("isOK", "true");

            // Splits on commas with no trimming, so "A, B" looks up "A" and " B". Trailing empty
            // parts are dropped: "A,B," gives two ids. An empty input gives one empty id. A null
            // input throws before any order is touched.
            String[] orderIdArr=orderIds.split(",");
            if(null!=orderIdArr&&0<orderIdArr.length){
                for(String orderId:orderIdArr){
                    String amount=null;
                    String orderIdThird=null;
                    String isOK=null;
                    String statusCode=null;
                    // This is a fresh 32-character hex id for each order (a 36-character UUID
                    // minus its 4 dashes). It is stored on the payout record and passed to the
                    // channel call.
                    String reqSerialNumber=""+ UUID.randomUUID().toString().replace("-","");

                    //查询,准备每一笔放款需要用到的各类数据...
                    LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
                    LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
                    // Both the apply and the order must exist. Otherwise the order is only logged
                    // and skipped.
                    if(null!=loanApply&&null!=loanOrder){
                        //判断是否还在放款中...避免发生状态的不符合的改变
                        if(!"LENDING".equals(loanOrder.getStatus())){
                            log.debug("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.error("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.info("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.warn("幂等处理,已经放款中的订单了,orderId=",orderId);
                            continue;
                        }

                        User user = userService.selectUserByUserId(loanApply.getUserId());
                        if(null!=user
                                &&null!=user.getUserId()&&!"".equals(user.getUserId())
                        ){
                            // Only the user's default card is used, looked up by the apply's user
                            // id.
                            UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());
                            // The card number and IFSC code must both be non-empty because both
                            // are copied onto the payout record.
                            if(null!=userBankCard
                                    &&null!=userBankCard.getCardNo()&&!"".equals(userBankCard.getCardNo())
                                    &&null!=userBankCard.getIfscCode()&&!"".equals(userBankCard.getIfscCode())
                            ){
                                TPayPayoutrecord queryXx=new TPayPayoutrecord();
                                queryXx.setPayStatuz("PROCESSING");
                                queryXx.setOrderId(orderId);
                                List<TPayPayoutrecord> payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryXx);
                                if(null!=payPayoutrecordList&&0<payPayoutrecordList.size()){
                                    //这笔订单已经在放款中了...
                                    //(接口幂等处理)
                                    log.info("已经在放款中了,订单orderId={},直接跳过处理",orderId);
                                    continue;
                                }else {
                                    queryXx=new TPayPayoutrecord();
                                    queryXx.setPayStatuz("SUCCESS");
                                    queryXx.setOrderId(orderId);
                                    // One SUCCESS record means the order is already paid, and more
                                    // than one is logged as possible repeat payment; both cases
                                    // skip the order. No SUCCESS record lets the payout go on.
                                    payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryXx);
                                    if(null!=payPayoutrecordList){
                                        if(1<payPayoutrecordList.size()){
                                            log.debug("可能出现多次支付行为,orderId=",orderId);
                                            log.error("可能出现多次支付行为,orderId=",orderId);
                                            log.info("可能出现多次支付行为,orderId=",orderId);
                                            log.warn("可能出现多次支付行为,orderId=",orderId);
                                            continue;
                                        }else {
                                            if(0<payPayoutrecordList.size()){
                                                //这笔订单已经放款成功了...
                                                //(接口幂等处理)
                                                log.debug("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.error("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.info("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.warn("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                continue;
                                            }
                                        }
                                    }
                                }

                                //订单任务数据准备完整之后, 写入支付渠道订单到数据库
                                TPayPayoutrecord insertOBJ=new TPayPayoutrecord();
                                // The channel code is set only on this record. The FAILED record
                                // inserted further down carries no channel.
                                insertOBJ.setChannelz(LoanChannel.SUNNYPAY.getCode());//支付渠道
                                insertOBJ.setPayStatuz("PROCESSING");
                                insertOBJ.setOrderId(orderId);
                                insertOBJ.setLoanBankCardCardNo(userBankCard.getCardNo());
                                insertOBJ.setLoanBankCardIfscCode(userBankCard.getIfscCode());
                                insertOBJ.setReqSerialNumber(reqSerialNumber);
                                // The PROCESSING record is written before the channel is called.
                                // If the call or the parsing below throws, this record stays
                                // PROCESSING. Every later batch then skips the order at the
                                // PROCESSING check above until that record's status changes.
                                tPayPayoutrecordService.insertTPayPayoutrecord(insertOBJ);

                                try {
                                    String payRespResult = payout_test_SunnyPay_JustPay(reqSerialNumber,orderId);
                                    log.info("payout_test_SunnyPay_JustPay={}",payRespResult);
                                    //解析json,封装map结果集,求取返回结果
                                    Map<Object, Object> result = jsonToMap(payRespResult);

                                    // String.valueOf turns a missing key into the text "null", not
                                    // null. A response without statusXx gives statusCode "null". A
                                    // response without isOK gives isOK "null", which is not
                                    // "false".
                                    amount=String.valueOf(result.get("shijiAmount"));//放款金额
                                    isOK =String.valueOf(result.get("isOK"));//放款发起是否成功
                                    statusCode=String.valueOf(result.get("statusXx"));//放款的状态码
                                    orderIdThird=String.valueOf(result.get("thirdOrderId"));//第三方放款订单id

                                } catch (Exception e) {
                                    //错误返回...继续执行之后的放款任务,不影响
                                    e.printStackTrace();
                                    log.info(e.getMessage());
                                    log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}",orderId,isOK,amount,orderIdThird);
                                    // Skips to the next order and leaves the PROCESSING record
                                    // from above in place.
                                    continue;
                                }

                                log.info("把第三方流水号填充进来......");
                                // When the response lacks thirdOrderId, the text "null" is stored
                                // as the third-party id.
                                insertOBJ.setOrderIdThird(orderIdThird);
                                tPayPayoutrecordService.updateTPayPayoutrecord(insertOBJ);

                                // Any statusXx other than "1" counts as a failure here, including
                                // "null" from a missing key. With statusXx "1" and isOK not
                                // "false", the record is left as PROCESSING.
                                if("false".equals(isOK)||!"1".equals(statusCode)){
                                    //放款未成功,把放款中的记录标记为失败
                                    try {
                                        TPayPayoutrecord queryok=new TPayPayoutrecord();
                                        queryok.setPayStatuz("PROCESSING");
                                        queryok.setOrderId(orderId);
                                        payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryok);
                                        if(null!=payPayoutrecordList&&0<payPayoutrecordList.size()){
                                            // The check before the insert found no PROCESSING
                                            // record for this order, so the first hit is normally
                                            // the record inserted above.
                                            TPayPayoutrecord updateStatusXxxx = payPayoutrecordList.get(0);
                                            updateStatusXxxx.setPayStatuz("FAILED");
                                            tPayPayoutrecordService.updateTPayPayoutrecord(updateStatusXxxx);
                                        }else {
                                            //没有放款中的记录时,插入一条失败记录
                                            TPayPayoutrecord insertIII=new TPayPayoutrecord();
                                            insertIII.setPayStatuz("FAILED");
                                            insertIII.setOrderId(orderId);
                                            insertIII.setLoanBankCardCardNo(userBankCard.getCardNo());
                                            insertIII.setLoanBankCardIfscCode(userBankCard.getIfscCode());
                                            insertIII.setReqSerialNumber(reqSerialNumber);
                                            tPayPayoutrecordService.insertTPayPayoutrecord(insertIII);
                                        }
                                    }catch (Exception e){
                                    }
                                }else if("Success".equals(statusCode)){
                                }
                            }else {
                                log.info("银行卡数据不完整orderId={}",orderId);
                                log.debug("银行卡数据不完整orderId={}",orderId);
                                log.error("银行卡数据不完整orderId={}",orderId);
                            }
                        }else{
                            log.info("用户数据不完整orderId={}",orderId);
                            log.debug("用户数据不完整orderId={}",orderId);
                            log.error("用户数据不完整orderId={}",orderId);
                        }
                    }else {
                        log.info("订单业务数据不完整orderId={}",orderId);
                        log.debug("订单业务数据不完整orderId={}",orderId);
                        log.error("订单业务数据不完整orderId={}",orderId);
                    }
                }
            }
            // The response is always {"isOK":"true"}, whatever happened to each order. Per-order
            // outcomes show only in the logs and the payout records.
            log.info("payout_SUNNYPAY resp={}",JSON.toJSONString(map));
            return JSON.toJSONString(map);
        }
    }



    /**
     * This is the same flow as the SunnyPay payout. It differs in the channel code, the channel
     * call and the rule for marking a failure.
     */
    @Override
    public String payout_UPIBEST(String orderIds) {
        synchronized ($lock){
            log.info("开始放款 payout_UPIBEST..................orderIds={}",orderIds);

            HashMap<Object, Object> map = new HashMap<>();
            map.put("isOK", "true");

            String[] orderIdArr=orderIds.split(",");
            if(null!=orderIdArr&&0<orderIdArr.length){
                for(String orderId:orderIdArr){
                    String amount=null;
                    String orderIdThird=null;
                    String isOK=null;
                    String statusCode=null;
                    String reqSerialNumber=""+ UUID.randomUUID().toString().replace("-","");

                    //查询,准备每一笔放款需要用到的各类数据...
                    LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
                    LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
                    if(null!=loanApply&&null!=loanOrder){
                        //判断是否还在放款中...避免发生状态的不符合的改变
                        if(!"LENDING".equals(loanOrder.getStatus())){
                            log.debug("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.error("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.info("幂等处理,已经放款中的订单了,orderId=",orderId);
                            log.warn("幂等处理,已经放款中的订单了,orderId=",orderId);
                            continue;
                        }

                        User user = userService.selectUserByUserId(loanApply.getUserId());
                        if(null!=user
                                &&null!=user.getUserId()&&!"".equals(user.getUserId())
                        ){
                            UserBankCard userBankCard = userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());
                            if(null!=userBankCard
                                    &&null!=userBankCard.getCardNo()&&!"".equals(userBankCard.getCardNo())
                                    &&null!=userBankCard.getIfscCode()&&!"".equals(userBankCard.getIfscCode())
                            ){
                                TPayPayoutrecord queryXx=new TPayPayoutrecord();
                                queryXx.setPayStatuz("PROCESSING");
                                queryXx.setOrderId(orderId);
                                List<TPayPayoutrecord> payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryXx);
                                if(null!=payPayoutrecordList&&0<payPayoutrecordList.size()){
                                    //这笔订单已经在放款中了...
                                    //(接口幂等处理)
                                    log.info("已经在放款中了,订单orderId={},直接跳过处理",orderId);
                                    continue;
                                }else {
                                    queryXx=new TPayPayoutrecord();
                                    queryXx.setPayStatuz("SUCCESS");
                                    queryXx.setOrderId(orderId);
                                    payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryXx);
                                    if(null!=payPayoutrecordList){
                                        if(1<payPayoutrecordList.size()){
                                            log.debug("可能出现多次支付行为,orderId=",orderId);
                                            log.error("可能出现多次支付行为,orderId=",orderId);
                                            log.info("可能出现多次支付行为,orderId=",orderId);
                                            log.warn("可能出现多次支付行为,orderId=",orderId);
                                            continue;
                                        }else {
                                            if(0<payPayoutrecordList.size()){
                                                //这笔订单已经放款成功了...
                                                //(接口幂等处理)
                                                log.debug("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.error("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.info("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                log.warn("幂等处理,已经还款成功的订单了,orderId=",orderId);
                                                continue;
                                            }
                                        }
                                    }
                                }

                                //订单任务数据准备完整之后, 写入支付渠道订单到数据库
                                TPayPayoutrecord insertOBJ=new TPayPayoutrecord();
                                // The channel code is set only on this record. The FAILED record
                                // inserted further down carries no channel.
                                insertOBJ.setChannelz(LoanChannel.UPIBEST.getCode());//支付渠道
                                insertOBJ.setPayStatuz("PROCESSING");
                                insertOBJ.setOrderId(orderId);
                                insertOBJ.setLoanBankCardCardNo(userBankCard.getCardNo());
                                insertOBJ.setLoanBankCardIfscCode(userBankCard.getIfscCode());
                                insertOBJ.setReqSerialNumber(reqSerialNumber);
                                // The PROCESSING record is written before the channel is called.
                                // If the call or the parsing throws, the record stays PROCESSING
                                // and later batches skip this order at the check above.
                                tPayPayoutrecordService.insertTPayPayoutrecord(insertOBJ);

                                try {
                                    String payRespResult = payout_test_UPIBEST_JustPay(reqSerialNumber,orderId);
                                    log.info("payout_test_UPIBEST_JustPay={}",payRespResult);
                                    //解析json,封装map结果集,求取返回结果
                                    Map<Object, Object> result = jsonToMap(payRespResult);

                                    amount=String.valueOf(result.get("shijiAmount"));//放款金额
                                    isOK =String.valueOf(result.get("isOK"));//放款发起是否成功
                                    statusCode=String.valueOf(result.get("statusXx"));//放款的状态码
                                    orderIdThird=String.valueOf(result.get("thirdOrderId"));//第三方放款订单id

                                } catch (Exception e) {
                                    //错误返回...继续执行之后的放款任务,不影响
                                    e.printStackTrace();
                                    log.info(e.getMessage());
                                    log.info("放款失败orderId={},isOK={},shijiAmount={},thirdOrderId={}",orderId,isOK,amount,orderIdThird);
                                    // Skips to the next order and leaves the PROCESSING record
                                    // from above in place.
                                    continue;
                                }

                                log.info("把第三方流水号填充进来......");
                                insertOBJ.setOrderIdThird(orderIdThird);
                                tPayPayoutrecordService.updateTPayPayoutrecord(insertOBJ);

                                // Only isOK "false" or statusXx "9" count as a failure. Codes "0",
                                // "1" and any other value, including "null" from a missing key,
                                // leave the record as PROCESSING. Later batches then skip this
                                // order at the PROCESSING check.
                                if("false".equals(isOK)||"9".equals(statusCode)){
                                    //放款未成功,把放款中的记录标记为失败
                                    try {
                                        TPayPayoutrecord queryok=new TPayPayoutrecord();
                                        queryok.setPayStatuz("PROCESSING");
                                        queryok.setOrderId(orderId);
                                        payPayoutrecordList = tPayPayoutrecordService.selectTPayPayoutrecordList(queryok);
                                        if(null!=payPayoutrecordList&&0<payPayoutrecordList.size()){
                                            TPayPayoutrecord updateStatusXxxx = payPayoutrecordList.get(0);
                                            updateStatusXxxx.setPayStatuz("FAILED");
                                            tPayPayoutrecordService.updateTPayPayoutrecord(updateStatusXxxx);
                                        }else {
                                            //没有放款中的记录时,插入一条失败记录
                                            TPayPayoutrecord insertIII=new TPayPayoutrecord();
                                            insertIII.setPayStatuz("FAILED");
                                            insertIII.setOrderId(orderId);
                                            insertIII.setLoanBankCardCardNo(userBankCard.getCardNo());
                                            insertIII.setLoanBankCardIfscCode(userBankCard.getIfscCode());
                                            insertIII.setReqSerialNumber(reqSerialNumber);
                                            tPayPayoutrecordService.insertTPayPayoutrecord(insertIII);
                                        }
                                    }catch (Exception e){
                                    }
                                }else if("0".equals(statusCode)){

                                }else if("1".equals(statusCode)){

                                }
                            }else {
                                log.info("银行卡数据不完整orderId={}",orderId);
                                log.debug("银行卡数据不完整orderId={}",orderId);
                                log.error("银行卡数据不完整orderId={}",orderId);
                            }
                        }else{
                            log.info("用户数据不完整orderId={}",orderId);
                            log.debug("用户数据不完整orderId={}",orderId);
                            log.error("用户数据不完整orderId={}",orderId);
                        }
                    }else {
                        log.info("订单业务数据不完整orderId={}",orderId);
                        log.debug("订单业务数据不完整orderId={}",orderId);
                        log.error("订单业务数据不完整orderId={}",orderId);
                    }
                }
            }

            log.info("payout_UPIBEST resp={}",JSON.toJSONString(map));
            return JSON.toJSONString(map);
        }
    }


}
