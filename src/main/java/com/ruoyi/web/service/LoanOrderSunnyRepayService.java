/*
 * Creates repayment orders with the Sunny payment gateway for a loan, and applies the gateway's
 * payment confirmation back onto that loan. launchCreateSunnyRepay reads the loan and its
 * installment items, prices the repayment with calcInterest and calcOverdueAmount, saves a
 * SunnyRepay record as CREATED, calls the gateway, and then moves the record to PROCESSING or
 * FAILED. sunnyConfirmStatus later finds that record by the gateway order number and settles only
 * a PROCESSING record onto the item and the loan. A confirmation can therefore only succeed after
 * a successful create call, because the third-party order id that create stores is the lookup key.
 */
package com.ruoyi.web.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.SunnyConfiguration;
import com.ruoyi.common.enums.CashfreeRepayStatus;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.enums.RepayChannel;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.SunnyRepay;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.ISunnyRepayService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;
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
public class LoanOrderSunnyRepayService {

    private static final Logger log = LoggerFactory.getLogger(LoanOrderSunnyRepayService.class);

    @Autowired
    private ILoanOrderService loanOrderService;

    @Autowired
    private ILoanOrderItemService loanOrderItemService;

    @Autowired
    private ISunnyRepayService sunnyRepayService;

    @Autowired
    private SunnyPayService sunnyPayService;

    @Autowired
    private ITCollectionCollectionorderService collectionCollectionorderService;

    /**
     * Used only to run the collection-order recount after a settlement, so that work runs off the
     * caller's thread. A cached pool creates threads as needed and reuses idle ones.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();


    /**
     * 发起sunny还款订单
     */
    public ThirdResult launchCreateSunnyRepay(String repayType,String userId,String orderId,String fullName,String mobile,String email){
        log.info("【创建sunny还款订单】开始【userId={}】【orderId={}】",userId,orderId);
        /** 获取订单信息 */
        LoanOrder loanOrder = new LoanOrder();
        loanOrder.setUserId(userId);
        loanOrder.setOrderId(orderId);
        // The loan is looked up by both user and order id, so an order id belonging to another
        // user finds nothing and the method fails.
        loanOrder = loanOrderService.selectLoanOrder(loanOrder);
        if(null == loanOrder){
            log.info("【创建sunny还款订单】找不到订单信息返回失败【userId={}】【orderId={}】",userId,orderId);
            return ThirdResult.fail("Cannot find loan order information");
        }
        // Only a disbursed or overdue loan can be repaid; every other status is rejected before
        // any record is written.
        if(!loanOrder.getStatus().equals(LoanOrderStatus.LOANED.getCode()) &&
                !loanOrder.getStatus().equals(LoanOrderStatus.OVERDUE.getCode())){
            log.info("【创建sunny还款订单】订单状态不能进行还款【orderId={}】【userId={}】【status={}】",orderId,userId,loanOrder.getStatus());
            return ThirdResult.fail("Loan order state error");
        }

        /** 计算逾期费用 */
        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        BigDecimal interest = BigDecimal.ZERO;
        Integer totalOverdueDay = 0;
        BigDecimal totalOverdueAmount = BigDecimal.ZERO;
        String realRepayTime = "";

        /** 获取已还款的订单 */
        Map<String,Object> settleMap = new HashMap<>();
        settleMap.put("userId",userId);
        settleMap.put("orderId",orderId);
        // These four settled statuses select the installments that are already paid. Their
        // interest is summed and passed to calcInterest, so the interest already collected is not
        // charged again.
        settleMap.put("statusList", "SETTLE,ANNUL_SETTLE,OVERDUE_SETTLE,OVERDUE_ANNUL_SETTLE".split(","));
        List<LoanOrderItem> settleList = loanOrderItemService.queryLoanOrderItemList(settleMap);
        if(!CollectionUtils.isEmpty(settleList)){
            // A full repayment is refused once any installment has been settled; from then on only
            // "PART" is accepted.
            if(repayType.equals("ALL")){
                return ThirdResult.fail("Unsupported repayment method");
            }
            // Takes the repay date of the last settled item in the list. If that date is today,
            // calcInterest charges no further interest.
            realRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD,settleList.get(settleList.size()-1).getRealRepayTime());
            for (LoanOrderItem item:settleList){
                interest = interest.add(item.getInterest()).setScale(2,BigDecimal.ROUND_HALF_UP);
            }
        }
        /** 获取未还款的订单 */
        Map<String,Object> loanMap = new HashMap<>();
        loanMap.put("userId",userId);
        loanMap.put("orderId",orderId);
        loanMap.put("statusList", "LOANED,OVERDUE,BAD_DEBT".split(","));
        List<LoanOrderItem> loanList = loanOrderItemService.queryLoanOrderItemList(loanMap);
        // An order with no LOANED, OVERDUE or BAD_DEBT installments has nothing left to pay, so
        // the request fails here.
        if(CollectionUtils.isEmpty(loanList)){
            log.info("【创建sunny还款订单】找不到待还款订单信息返回失败【userId={}】【orderId={}】",userId,orderId);
            return ThirdResult.fail("Cannot find loan order informatio");
        }

        /************** 计算还款的本金和利息 ********************/
        BigDecimal realInterest = calcInterest(loanOrder,interest,realRepayTime);
        LoanOrderItem item = null;
        switch (repayType){
            case "ALL": // 全额
                // "ALL" sums the principal and overdue fee of every unpaid item. For example, two
                // items of 500.00, one of them with an overdue fee of 30.00, plus interest of
                // 10.00 give a total of 1040.00.
                for (LoanOrderItem loanOrderItem:loanList){
                    totalAmount = totalAmount.add(loanOrderItem.getAmount()).setScale(2,BigDecimal.ROUND_HALF_UP);
                    amount = amount.add(loanOrderItem.getAmount()).setScale(2,BigDecimal.ROUND_HALF_UP);
                    totalOverdueDay = totalOverdueDay + Integer.valueOf(calcOverdueAmount(loanOrderItem).get("overdueDay"));
                    totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(calcOverdueAmount(loanOrderItem).get("overdueAmount"))).setScale(2,BigDecimal.ROUND_HALF_UP);
                }
                totalAmount = totalAmount.add(realInterest).add(totalOverdueAmount).setScale(2,BigDecimal.ROUND_HALF_UP);
                break;
            case "PART": // 分期
                // "PART" pays only the first unpaid item in the order the query returns it.
                item = loanList.get(0);
                amount = amount.add(item.getAmount());
                totalOverdueDay = totalOverdueDay + Integer.valueOf(calcOverdueAmount(item).get("overdueDay"));
                totalOverdueAmount = totalOverdueAmount.add(new BigDecimal(calcOverdueAmount(item).get("overdueAmount"))).setScale(2,BigDecimal.ROUND_HALF_UP);
                totalAmount = totalAmount.add(item.getAmount()).add(realInterest).add(totalOverdueAmount).setScale(2,BigDecimal.ROUND_HALF_UP);
                break;
            default:
                return ThirdResult.fail("Abnormal repayment method");
        }

        /** 创建订单信息 */
        SunnyRepay repay = new SunnyRepay();
        repay.setUserId(userId);
        repay.setLoanOrderId(loanOrder.getOrderId());
        // "PART" records the first unpaid item, "ALL" the last one, so confirming it settles the order.
        repay.setLoanItemId("PART".equalsIgnoreCase(repayType) ? loanList.get(0).getItemId() : loanList.get(loanList.size() - 1).getItemId());
        // The "SY" prefix plus a snowflake id forms the merchant order number sent to the gateway
        // as merchantOrderNo.
        repay.setOrderId("SY" + SnowflakeIdUtils.getId());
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
        // The record is inserted as CREATED before the gateway call, so a row exists even if the
        // request fails, and the later updates have something to write to.
        sunnyRepayService.insertSunnyRepay(repay);

        /************** 请求sunny接口 ********************/
        String reqUrl = "/trade/create";
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("merchantNo",SunnyConfiguration.staticSunnyPayMerchantNo);
        paramMap.put("merchantOrderNo",repay.getOrderId());
        paramMap.put("payType","pay_wap");
        // The total has scale 2, so multiplying by 100 gives a whole number: 1040.00 becomes
        // "104000".
        paramMap.put("totalFee",String.valueOf(totalAmount.multiply(new BigDecimal(100)).intValue()));
        paramMap.put("name",fullName);
        paramMap.put("mobile",mobile);
        paramMap.put("email",email);
        paramMap.put("notifyUrl", SunnyConfiguration.staticSunnyPayHkNotifyUrl);
        ThirdResult thirdResult = sunnyPayService.launchSunnyRequest(reqUrl,paramMap);
        log.info("【创建sunny还款订单】结束【userId={}】【orderId={}】",userId,orderId);
        // On success, the gateway's orderNo is stored as thirdOrderId, which sunnyConfirmStatus
        // later uses to find this record. The status becomes PROCESSING, the only status that
        // confirmation accepts.
        if(thirdResult.getCode().equalsIgnoreCase(ThirdResult.SUCCESS_CODE)){
            JSONObject retObj = JSONObject.parseObject(thirdResult.getObj().toString());
            repay.setThirdOrderId(retObj.getString("orderNo"));
            repay.setStatus(CashfreeRepayStatus.PROCESSING.getCode());
            repay.setResponse(retObj.toJSONString());
            sunnyRepayService.updateSunnyRepay(repay);
            JSONObject resJson = new JSONObject();
            resJson.put("payUrl",retObj.getString("payUrl"));
            // Only the payment URL goes back to the caller; the full gateway response is kept in
            // the record.
            return ThirdResult.success(resJson);
        }else{
            // On failure, the record is kept as FAILED with the gateway's reply, and the gateway's
            // message is returned to the caller.
            repay.setStatus(CashfreeRepayStatus.FAILED.getCode());
            repay.setResponse(thirdResult.getObj().toString());
            sunnyRepayService.updateSunnyRepay(repay);
        }
        return ThirdResult.fail(thirdResult.getMsg());
    }


    /**
     * sunny还款确认状态
     */
    public synchronized ThirdResult sunnyConfirmStatus(String thirdOrderId,String txStatus, Map<String,Object> reqMap){
        // Any exception below, including an unknown status name passed to valueOf or a missing
        // loan, is logged and turned into the generic failure result at the end.
        try{
            log.info("【sunny还款确认状态】开始【thirdOrderId={}】【txStatus={}】",thirdOrderId,txStatus);
            // The method is synchronized, so confirmations on this service instance run one at a
            // time. Together with the PROCESSING check below, a repeated callback for the same
            // order is rejected instead of crediting the loan twice.
            SunnyRepay sunnyRepay = sunnyRepayService.selectSunnyRepayByThirdOrderId(thirdOrderId);
            if(null == sunnyRepay){
                log.info("【sunny还款确认状态】找不到流水信息【thirdOrderId={}】【txStatus={}】",thirdOrderId,txStatus);
                return ThirdResult.fail("找不到流水信息");
            }
            if(!sunnyRepay.getStatus().equalsIgnoreCase(CashfreeRepayStatus.PROCESSING.getCode())){
                log.info("【sunny还款确认状态】当前状态不是待处理【thirdOrderId={}】【txStatus={}】",thirdOrderId,txStatus);
                return ThirdResult.fail("当前订单不是待处理状态");
            }
            if(StringUtils.isBlank(txStatus)){
                log.info("【sunny还款确认状态】第三方状态为空【thirdOrderId={}】【txStatus={}】",thirdOrderId,txStatus);
                return ThirdResult.fail("第三方状态为空");
            }
            sunnyRepay.setResponse(JSON.toJSONString(reqMap));
            // Only a status of "1" counts as paid. Any other non-blank value marks the record
            // FAILED and changes nothing on the loan.
            if(!"1".equals(txStatus)){
                log.info("【sunny还款确认状态】状态为-用户支付失败【thirdOrderId={}】【txStatus={}】",thirdOrderId,txStatus);
                /** 修改为失败状态 */
                sunnyRepay.setStatus(CashfreeRepayStatus.FAILED.getCode());
                sunnyRepayService.updateSunnyRepay(sunnyRepay);
                return ThirdResult.fail("用户支付失败");
            }
            /** 查询主订单 */
            LoanOrder loanOrder = new LoanOrder();
            loanOrder.setUserId(sunnyRepay.getUserId());
            loanOrder.setOrderId(sunnyRepay.getLoanOrderId());
            loanOrder = loanOrderService.selectLoanOrder(loanOrder);
            // The loan must still be LOANED or OVERDUE. If it is not, the method returns without
            // touching the record.
            if(!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    && !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))){
                log.info("【sunny还款确认状态】主订单状态不能进行修改操作【thirdOrderId={}】【txStatus={}】【orderStatus={}】",thirdOrderId,txStatus,loanOrder.getStatus());
                return ThirdResult.fail("主订单状态不能进行修改操作");
            }
            /** 查询子订单 */
            LoanOrderItem orderItem = loanOrderItemService.selectLoanOrderItemByItemId(sunnyRepay.getLoanItemId());
            if(!LoanOrderStatus.LOANED.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))
                    && !LoanOrderStatus.OVERDUE.equals(LoanOrderStatus.valueOf(orderItem.getStatus()))){
                log.info("【sunny还款确认状态】子订单状态不能进行修改操作【thirdOrderId={}】【txStatus={}】【orderStatus={}】",thirdOrderId,txStatus,orderItem.getStatus());
                return ThirdResult.fail("子订单状态不能进行修改操作");
            }
            // The new interest is added to the item's existing interest, while the overdue day
            // count and fee are replaced with the values priced at creation.
            orderItem.setInterest(orderItem.getInterest().add(sunnyRepay.getInterest()));
            orderItem.setOverdueDay(sunnyRepay.getOverdueDay());
            orderItem.setOverdueAmount(sunnyRepay.getOverdueAmount());
            orderItem.setThirdRepayOrderId(thirdOrderId);
            orderItem.setRepayChannel(RepayChannel.SUNNY.getCode());
            orderItem.setRealRepayAmount(sunnyRepay.getTotalAmount());
            orderItem.setRealRepayTime(DateUtils.getNowDate());
            // Any overdue day on this payment settles the item as OVERDUE_SETTLE rather than
            // SETTLE.
            if(sunnyRepay.getOverdueDay()>0){
                orderItem.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
            }else{
                orderItem.setStatus(LoanOrderStatus.SETTLE.getCode());
            }
            loanOrderItemService.updateLoanOrderItem(orderItem);

            // The loan's repaid total grows by the whole payment amount, including interest and
            // overdue fee.
            loanOrder.setRealRepayAmount(loanOrder.getRealRepayAmount().add(sunnyRepay.getTotalAmount()));
            // Sums the overdue days of every item of the loan; a positive sum later closes the
            // loan as OVERDUE_SETTLE.
            List<LoanOrderItem> itemList = loanOrderItemService.selectLoanOrderItemByOrderId(sunnyRepay.getLoanOrderId());
            int overdueDay = 0;
            if(!CollectionUtils.isEmpty(itemList)){
                for (LoanOrderItem loanOrderItem : itemList){
                    overdueDay = overdueDay + loanOrderItem.getOverdueDay();
                }
            }
            // The loan closes only when the paid item's term equals the loan's term. The remaining
            // items are passed to settleUnpaidItems, and the loan gets its settle status and repay
            // time.
            if(orderItem.getTerm() == loanOrder.getTerm()){
                loanOrderItemService.settleUnpaidItems(orderItem);
                if(overdueDay>0){
                    loanOrder.setStatus(LoanOrderStatus.OVERDUE_SETTLE.getCode());
                }else{
                    loanOrder.setStatus(LoanOrderStatus.SETTLE.getCode());
                }
                loanOrder.setRealRepayTime(DateUtils.getNowDate());
            }
            loanOrderService.updateLoanOrder(loanOrder);
            // The repay record becomes SUCCEEDED once the loan is credited. If a check above
            // fails, it stays PROCESSING.
            sunnyRepay.setStatus(CashfreeRepayStatus.SUCCEEDED.getCode());
            sunnyRepayService.updateSunnyRepay(sunnyRepay);
            // The collection recount is queued only when the loan ended in a settled status.
            // Because it runs on the pool, its outcome does not change the result returned here.
            if(LoanOrderStatus.OVERDUE_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    || LoanOrderStatus.OVERDUE_ANNUL_SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))
                    || LoanOrderStatus.SETTLE.equals(LoanOrderStatus.valueOf(loanOrder.getStatus()))){
                executorService.execute(()->{collectionCollectionorderService.calc_collection_order_num_SUCCESS(sunnyRepay.getLoanItemId());});
            }
            log.info("【sunny还款确认状态】处理完成-结束【thirdOrderId={}】【txStatus={}】",thirdOrderId,txStatus);
            return ThirdResult.success();
        }catch (Exception e){
            log.error("【sunny还款确认状态】出现异常【thirdOrderId={}】【txStatus={}】【{}】",thirdOrderId,txStatus,e);
        }
        return ThirdResult.fail("sunny还款确认状态出现异常");
    }


    /**
     * 计算利息
     */
    private BigDecimal calcInterest(LoanOrder loanOrder,BigDecimal interest,String realRepayTime){
        // remindRepayDay is the value caculateTotalTime gives from the loan's repay date to today.
        // If it is positive, that many days are taken off the loan's interest days.
        int remindRepayDay = DateUtils.caculateTotalTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD,loanOrder.getRepayTime()),
                DateUtils.getDate());
        int interestDay = loanOrder.getDays();
        // A settlement made today means no further interest. For example, with 14 loan days and a
        // remindRepayDay of 4, 10 interest days are charged; if remindRepayDay is 0 or less, all
        // 14 days are charged.
        if(realRepayTime.equals(DateUtils.getDate())){
            interestDay = 0;
        }else if(remindRepayDay>0){
            interestDay = loanOrder.getDays() - remindRepayDay;
        }
        // Interest is the principal times the rate times the interest days. For example, 1000 ×
        // 0.001 × 10 gives 10.00.
        BigDecimal realInterest = loanOrder.getAmount().multiply(loanOrder.getInterestRate()).multiply(new BigDecimal(interestDay)).setScale(2,BigDecimal.ROUND_HALF_UP);
        // The interest already paid is subtracted only when the computed amount is positive. In
        // the example above, 10.00 minus 3.00 already paid leaves 7.00 due.
        if(realInterest.compareTo(BigDecimal.ZERO)==1){
            realInterest = realInterest.subtract(interest).setScale(2,BigDecimal.ROUND_HALF_UP);
        }
        return realInterest;
    }

    /**
     * Returns the overdue days and fee as strings under the keys "overdueDay" and "overdueAmount";
     * callers parse them back with Integer.valueOf and new BigDecimal.
     */
    private Map<String,String> calcOverdueAmount(LoanOrderItem item){
        BigDecimal overdueAmount = BigDecimal.ZERO;
        BigDecimal overdueRate = item.getOverdueRate();
        // The day count is the value caculateTotalTime gives from today to the item's repay date.
        // A negative count is clamped to 0 and leaves the fee at zero.
        Integer overdueDay = DateUtils.caculateTotalTime(DateUtils.getDate(),DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD,item.getRepayTime()));
        if(overdueDay<0){
            overdueDay = 0;
        }else{
            // The fee is the item amount times the overdue rate times the days, capped at 18% of
            // the item amount. For example, 1000 × 0.01 × 20 gives 200.00, which is capped at
            // 180.00.
            overdueAmount = item.getAmount().multiply(overdueRate).multiply(new BigDecimal(overdueDay)).setScale(2,BigDecimal.ROUND_HALF_UP);
            BigDecimal topOverdueFee = item.getAmount().multiply(new BigDecimal("0.18")).setScale(2,BigDecimal.ROUND_HALF_UP);
            if(overdueAmount.doubleValue() > topOverdueFee.doubleValue()){
                overdueAmount = topOverdueFee;
            }
        }
        Map<String,String> retMap = new HashMap<>();
        retMap.put("overdueDay",String.valueOf(overdueDay));
        retMap.put("overdueAmount",String.valueOf(overdueAmount));
        return retMap;
    }

}
