package com.ruoyi.system.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.common.util.MD5_32Util;
import com.example.demo.config.UPIBestConfiguration;
import com.example.demo.tools.sifangpay.SiFangPayUtil;
import com.example.demo.tools.upibest.UPIBestPayUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LLxServiceImpl implements ILLxService
{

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
     * Compensation path for a payout callback. It finds the order from the payout record, confirms
     * the payout with the SiFangPay query by the third-party id, and marks the payout record
     * SUCCESS. If the order is still LENDING, it also builds the repayment schedule. Every early
     * exit only logs and returns.
     */
    @Override
    public void payout_test_StepTwo_callBack_NotifyBuChang(String ReqSerialNumber,
                                                           String id,
                                                           String shijiAmount,
                                                           String loanChannel) throws Exception
    {
        TPayPayoutrecord reqQPayoutrecord=new TPayPayoutrecord();
        reqQPayoutrecord.setReqSerialNumber(ReqSerialNumber);
        List<TPayPayoutrecord> list=this.tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
        String orderId=null;
        try
        {
            // A null or empty result throws here and leaves orderId null, so the check below
            // returns. Only the first matching record's order id is used.
            orderId=list.get(0).getOrderId();
        }catch (Exception e){

        }

        if(null==orderId)
        {
            log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={},第三方id={}",ReqSerialNumber,id);
            return;
        }
        LoanApply prepareCheck01=this.loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder prepareCheck02=this.loanOrderService.selectLoanOrderByOrderId(orderId);

        if(null==prepareCheck01 || null==prepareCheck02)
        {
            log.warn("没有在订单中找到这个记录,orderId={}",orderId);
            return;
        }
        // This is the idempotency guard. Any SUCCESS payout record for this order stops
        // processing, and more than one is also treated as a possible double payment. A null list
        // lets processing go on.
        TPayPayoutrecord secondCheck=new TPayPayoutrecord();
        secondCheck.setPayStatuz("SUCCESS");
        secondCheck.setOrderId(orderId);

        List<TPayPayoutrecord> secondCheckList=this.tPayPayoutrecordService.selectTPayPayoutrecordList(secondCheck);
        if(null!=secondCheckList)
        {
            if(1 < secondCheckList.size())
            {
                log.debug("可能出现多次支付行为,orderId=",orderId);
                log.error("可能出现多次支付行为,orderId=",orderId);
                log.info("可能出现多次支付行为,orderId=",orderId);
                log.warn("可能出现多次支付行为,orderId=",orderId);
                return;
            }
            if(0 < secondCheckList.size())
            {
                log.debug("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.error("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.info("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.warn("幂等处理,已经还款成功的订单了,orderId=",orderId);
                return;
            }
        }


        // flag becomes true only when the query returns code "0" and status "Success". A failed
        // call, unparseable JSON, or a missing "code" or "data" field lands in the catch and
        // leaves flag false.
        boolean flag=false;
        try {
            HashMap hashMapFangkuanQuery=new HashMap<>();
            hashMapFangkuanQuery.put("orderId",""+id);
            String fangkuan_chaxun= SiFangPayUtil.fangkuan_chaxun(hashMapFangkuanQuery);

            JSONObject jsonObject= JSONObject.parseObject(fangkuan_chaxun);
            String code=jsonObject.get("code").toString();//0
            System.out.println(code);

            Map<Object,Object> jsonToMap=jsonToMap(jsonObject.get("data").toString());
            String id2=String.valueOf(jsonToMap.get("id"));
            String status=String.valueOf(jsonToMap.get("status"));// Success

            if(!("0".equals(code)) || !("Success".equals(status)))
            {
                log.info("如果第三方放款不成功的话,不做处理,第三方id={},第三方响应内容={}",id,fangkuan_chaxun);
                // This return leaves the whole method, not just the try block.
                return;
            }
            flag=true;
        }catch (Exception e)
        {
            log.error("第三方放款查询异常,第三方id={}",id,e);
        }

        if(!flag)
        {
            log.warn("第三方放款状态未能确认,不做处理,第三方id={}",id);
            return;
        }


        // The order is read again after the remote query, so the LENDING check below sees the
        // current status rather than the earlier snapshot.
        LoanApply businessCheck01=this.loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder businessCheck02=this.loanOrderService.selectLoanOrderByOrderId(orderId);
        this.userService.selectUserByUserId(businessCheck01.getUserId());
        this.userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());

        // Only the first PROCESSING record is set to SUCCESS, and errors are swallowed so schedule
        // generation still runs. This update happens before the LENDING check, so a repeat call
        // stops at the SUCCESS guard above.
        try
        {
            TPayPayoutrecord businessQuery=new TPayPayoutrecord();
            businessQuery.setPayStatuz("PROCESSING");
            businessQuery.setOrderId(orderId);
            List<TPayPayoutrecord> businessQueryList=this.tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);
            if(null!=businessQueryList && 0 < businessQueryList.size())
            {
                TPayPayoutrecord tPayPayrecord=businessQueryList.get(0);
                tPayPayrecord.setPayStatuz("SUCCESS");
                this.tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
            }
        }catch (Exception e)
        {

        }


        // Only LENDING orders get a schedule; any other status is taken to mean it already exists.
        if(!(LoanOrderStatus.LENDING.getCode().equals(businessCheck02.getStatus())))
        {
            log.info("orderId={},订单状态为={};还款计划已经生成,不再生成",orderId,businessCheck02.getStatus());
            return;
        }

        log.info("开始生成还款计划................");



        // 生成还款计划
        ProductInfo product=productInfoService.selectProductInfoByProductId(businessCheck02.getProductId());
        // All due dates are offsets from today's date joined with DateUtils.BEGIN_TIME. For
        // example, with days 7 and term 2 the order is due 13 days later, and the instalments fall
        // 6 and 13 days later.
        String dateTime=DateUtils.getDate()+ DateUtils.BEGIN_TIME;
        //添加放款时间
        businessCheck02.setLoanTime(DateUtils.getNowDate());

        try
        {
            // A null or non-numeric shijiAmount throws and is ignored, leaving realAmount as it
            // was.
            businessCheck02.setRealAmount(new BigDecimal(shijiAmount));
        }catch (Exception e){

        }

        // A null or unrecognised channel falls back to FOURPAY01.
        if("FOURPAY01".equals(loanChannel))
        {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }else if("SUNNYPAY".equals(loanChannel)){
            businessCheck02.setLoanChannel(LoanChannel.SUNNYPAY.getCode());
        }else if("CASHFREE".equals(loanChannel)){
            businessCheck02.setLoanChannel(LoanChannel.CASHFREE.getCode());
        }else{
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }

        businessCheck02.setThirdLoanOrderId(id);
        businessCheck02.setStatus(LoanOrderStatus.LOANED.getCode());

        // 到期还款时间=放款时间+放款周期-1
        businessCheck02.setRepayTime(DateUtils.parseDate(DateUtils.addDate((long) (new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm())).intValue()-1),dateTime)));

        // 获取用户的再借额度
        BigDecimal userLmt1=reloanUserLimitService.getAmount(businessCheck02.getUserId());

        // 添加还款计划
        for (int i = 0; i < product.getTerm(); i++) {
            // One item is created per term. Each item's amount is the reloan limit divided by the
            // term and rounded half-up to 2 places. For example, 1000 over 3 terms gives 333.33
            // each, a total of 999.99; the leftover cent is not put on any item.
            LoanOrderItem item = new LoanOrderItem();
            item.setUserId(businessCheck02.getUserId());
            item.setProductId(businessCheck02.getProductId());
            item.setOrderId(businessCheck02.getOrderId());
            item.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());

            //再借额度
            item.setAmount(userLmt1.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP));
            // Terms are numbered from 1. Item i is due days*(i+1)-1 days after dateTime, and the i
            // == 0 branch gives the same value. The last item's due date therefore matches the
            // order repay time.
            item.setTerm(i + 1);
            item.setDays(product.getDays());
            item.setInterestRate(businessCheck02.getInterestRate());
            // 还款时间=今天+周期*期数
            item.setRepayTime(i == 0 ? DateUtils.parseDate(DateUtils.addDate((long) (product.getDays() - 1), dateTime)) : DateUtils.parseDate(DateUtils.addDate((long) (product.getDays() * (i + 1)-1), dateTime)));
            // 逾期利率
            item.setOverdueRate(product.getOverdueFeeRate());
            item.setStatus(LoanOrderStatus.LOANED.getCode());
            loanOrderItemService.insertLoanOrderItem(item);
        }


    }



    /**
     * Same flow as the SiFangPay variant, with these differences. The payout is queried by
     * ReqSerialNumber with a signed request, and success means code "0" and status "1".
     * ReqSerialNumber is stored as the third-party order id, and UPIBEST is accepted as a channel.
     */
    @Override
    public void payout_test_StepTwo_callBack_NotifyBuChang_for_UPIBest(String ReqSerialNumber,
                                                                       String shijiAmount,
                                                                       String loanChannel) throws Exception
    {
        TPayPayoutrecord reqQPayoutrecord=new TPayPayoutrecord();
        reqQPayoutrecord.setReqSerialNumber(ReqSerialNumber);
        List<TPayPayoutrecord> list=this.tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
        String orderId=null;
        try
        {
            orderId=list.get(0).getOrderId();
        }catch (Exception e){

        }

        if(null==orderId)
        {
            // An unknown ReqSerialNumber returns here before any remote query is made.
            log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={}",ReqSerialNumber);
            return;
        }
        LoanApply prepareCheck01=this.loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder prepareCheck02=this.loanOrderService.selectLoanOrderByOrderId(orderId);

        if(null==prepareCheck01 || null==prepareCheck02)
        {
            log.warn("没有在订单中找到这个记录,orderId={}",orderId);
            return;
        }
        TPayPayoutrecord secondCheck=new TPayPayoutrecord();
        secondCheck.setPayStatuz("SUCCESS");
        secondCheck.setOrderId(orderId);

        // This is the same idempotency guard as above: one or more SUCCESS records end processing.
        List<TPayPayoutrecord> secondCheckList=this.tPayPayoutrecordService.selectTPayPayoutrecordList(secondCheck);
        if(null!=secondCheckList)
        {
            if(1 < secondCheckList.size())
            {
                log.debug("可能出现多次支付行为,orderId=",orderId);
                log.error("可能出现多次支付行为,orderId=",orderId);
                log.info("可能出现多次支付行为,orderId=",orderId);
                log.warn("可能出现多次支付行为,orderId=",orderId);
                return;
            }
            if(0 < secondCheckList.size())
            {
                log.debug("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.error("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.info("幂等处理,已经还款成功的订单了,orderId=",orderId);
                log.warn("幂等处理,已经还款成功的订单了,orderId=",orderId);
                return;
            }
        }


        boolean flag=false;
        try {

            String merchant_sn= UPIBestConfiguration.staticUpiMerchantSn;  //商户标识
            String merchant_ak= UPIBestConfiguration.staticUpiMerchantAk;  //商户ak     API 序列号
            String merchant_sk= UPIBestConfiguration.staticUpiMerchantSk;  //商户sk      签名密钥

            // MD5(商户API序列号+商家订单号+签名密钥)：
            String sign=merchant_ak+ReqSerialNumber+merchant_sk;
            // The signature is the lower-case MD5 of ak + order number + sk, concatenated in that
            // order. Changing the order or the case changes the signature.
            sign= MD5_32Util.MD5(sign).toLowerCase();

            HashMap hashMapFangkuanQuery=new HashMap<>();
            hashMapFangkuanQuery.put("merchant_sn",""+merchant_sn);
            hashMapFangkuanQuery.put("order_sn",""+ReqSerialNumber);
            hashMapFangkuanQuery.put("sign",""+sign);
            String fangkuan_chaxun= UPIBestPayUtil.FKQuery(hashMapFangkuanQuery);

            JSONObject jsonObject= JSONObject.parseObject(fangkuan_chaxun);
            String code=jsonObject.get("code").toString();//0
            System.out.println(code);

            Map<Object,Object> jsonToMap=jsonToMap(jsonObject.get("data").toString());
            String status=String.valueOf(jsonToMap.get("status"));// 1

            // The status is compared as the string "1", after String.valueOf of whatever the data
            // map holds.
            if(!("0".equals(code)) || !("1".equals(status)))
            {
                log.info("如果第三方放款不成功的话,不做处理,第三方id={},第三方响应内容={}",ReqSerialNumber,fangkuan_chaxun);
                return;
            }
            flag=true;
        }catch (Exception e)
        {
            log.error("第三方放款查询异常,第三方id={}",ReqSerialNumber,e);
        }

        if(!flag)
        {
            log.warn("第三方放款状态未能确认,不做处理,第三方id={}",ReqSerialNumber);
            return;
        }


        // The order is re-read after the query for the same reason as in the SiFangPay path.
        LoanApply businessCheck01=this.loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder businessCheck02=this.loanOrderService.selectLoanOrderByOrderId(orderId);
        this.userService.selectUserByUserId(businessCheck01.getUserId());
        this.userBankCardService.selectDefUserBankCardByUserId(businessCheck01.getUserId());

        try
        {
            TPayPayoutrecord businessQuery=new TPayPayoutrecord();
            businessQuery.setPayStatuz("PROCESSING");
            businessQuery.setOrderId(orderId);
            List<TPayPayoutrecord> businessQueryList=this.tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);
            if(null!=businessQueryList && 0 < businessQueryList.size())
            {
                TPayPayoutrecord tPayPayrecord=businessQueryList.get(0);
                tPayPayrecord.setPayStatuz("SUCCESS");
                this.tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
            }
        }catch (Exception e)
        {

        }


        // Only LENDING orders get a schedule; any other status is taken to mean it already exists.
        if(!(LoanOrderStatus.LENDING.getCode().equals(businessCheck02.getStatus())))
        {
            log.info("orderId={},订单状态为={};还款计划已经生成,不再生成",orderId,businessCheck02.getStatus());
            return;
        }

        log.info("开始生成还款计划................");



        // 生成还款计划
        ProductInfo product=productInfoService.selectProductInfoByProductId(businessCheck02.getProductId());
        String dateTime=DateUtils.getDate()+ DateUtils.BEGIN_TIME;
        //添加放款时间
        businessCheck02.setLoanTime(DateUtils.getNowDate());

        try
        {
            businessCheck02.setRealAmount(new BigDecimal(shijiAmount));
        }catch (Exception e){

        }

        // UPIBEST is handled only in this variant; a null or unknown channel still falls back to
        // FOURPAY01.
        if("FOURPAY01".equals(loanChannel))
        {
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }else if("SUNNYPAY".equals(loanChannel)){
            businessCheck02.setLoanChannel(LoanChannel.SUNNYPAY.getCode());
        }else if("CASHFREE".equals(loanChannel)){
            businessCheck02.setLoanChannel(LoanChannel.CASHFREE.getCode());
        }else if("UPIBEST".equals(loanChannel)){
            businessCheck02.setLoanChannel(LoanChannel.UPIBEST.getCode());
        }else{
            businessCheck02.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }

        businessCheck02.setThirdLoanOrderId(ReqSerialNumber);
        businessCheck02.setStatus(LoanOrderStatus.LOANED.getCode());

        // 到期还款时间=放款时间+放款周期-1
        businessCheck02.setRepayTime(DateUtils.parseDate(DateUtils.addDate((long) (new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm())).intValue()-1),dateTime)));

        // 获取用户的再借额度
        BigDecimal userLmt1=this.reloanUserLimitService.getAmount(businessCheck02.getUserId());

        // 添加还款计划
        for (int i = 0; i < product.getTerm(); i++) {
            // Each instalment gets limit / term rounded half-up to 2 places, so 1000 over 3 terms
            // gives 333.33 each.
            LoanOrderItem item = new LoanOrderItem();
            item.setUserId(businessCheck02.getUserId());
            item.setProductId(businessCheck02.getProductId());
            item.setOrderId(businessCheck02.getOrderId());
            item.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());

            //再借额度
            item.setAmount(userLmt1.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP));
            // Item i is due days*(i+1)-1 days after dateTime, so the first item is due days-1 days
            // later.
            item.setTerm(i + 1);
            item.setDays(product.getDays());
            item.setInterestRate(businessCheck02.getInterestRate());
            // 还款时间=今天+周期*期数
            item.setRepayTime(i == 0 ? DateUtils.parseDate(DateUtils.addDate((long) (product.getDays() - 1), dateTime)) : DateUtils.parseDate(DateUtils.addDate((long) (product.getDays() * (i + 1)-1), dateTime)));
            // 逾期利率
            item.setOverdueRate(product.getOverdueFeeRate());
            item.setStatus(LoanOrderStatus.LOANED.getCode());
            loanOrderItemService.insertLoanOrderItem(item);
        }


    }

}
