package com.ruoyi.system.service.impl;

import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSONObject;
import com.cashfree.lib.constants.Constants;
import com.cashfree.lib.payout.clients.Beneficiary;
import com.cashfree.lib.payout.clients.Payouts;
import com.cashfree.lib.payout.domains.BeneficiaryDetails;
import com.cashfree.lib.payout.domains.response.GetBalanceResponse;
import com.example.demo.config.CashFreeConfiguration;
import com.example.demo.tools.xjdpay.TestXJDPayUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.enums.LoanChannel;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.ProductInfo;
import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.domain.User;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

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


    @Override
    public void payout_test_StepTwo_callBack_NotifyBuChang_for_XJDPay(String reqLiushui,String shijiAmount,String loanChannel) throws Exception {

        TPayPayoutrecord reqQPayoutrecord = new TPayPayoutrecord();
        reqQPayoutrecord.setReqSerialNumber(reqLiushui);
        List<TPayPayoutrecord> list = tPayPayoutrecordService.selectTPayPayoutrecordList(reqQPayoutrecord);
        String orderId = null;
        try {
            orderId = list.get(0).getOrderId();
        }catch (Exception e){
        }
        if (null == orderId){
            log.warn("没有在放款记录表中找到这个记录,ReqSerialNumber={}",reqLiushui);
            return;
        }

        LoanApply prepareCheck01 = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder prepareCheck02 = loanOrderService.selectLoanOrderByOrderId(orderId);

        if (null == prepareCheck01 || null ==prepareCheck02){
            log.warn("没有在订单中找到这个记录,orderId={}",orderId);
            return;
        }

        TPayPayoutrecord second_check = new TPayPayoutrecord();
        second_check.setPayStatuz("SUCCESS");
        second_check.setOrderId(orderId);
        List<TPayPayoutrecord> second_check_list = tPayPayoutrecordService.selectTPayPayoutrecordList(second_check);


        // Idempotency: stop if a successful payout already exists for this order
        if (null != second_check_list ){
            if (1 < second_check_list.size()){
                log.debug("可能出现多次支付行为,orderId={}",orderId);
                log.error("可能出现多次支付行为,orderId={}",orderId);
                log.info("可能出现多次支付行为,orderId={}",orderId);
                log.warn("可能出现多次支付行为,orderId={}",orderId);
                return;
            }else if (0 < second_check_list.size()){
                log.debug("幂等处理,已经还款成功的订单了,orderId={}",orderId);
                log.error("幂等处理,已经还款成功的订单了,orderId={}",orderId);
                log.info("幂等处理,已经还款成功的订单了,orderId={}",orderId);
                log.warn("幂等处理,已经还款成功的订单了,orderId={}",orderId);


                return;
            }
        }



        boolean flag = false;
        try {
            Gson gson = new GsonBuilder().serializeNulls().create();


            HashMap<String,String> mapQ = new HashMap<>();
            mapQ.put("merchantOrderNo",""+reqLiushui);
            String jsonQuery = gson.toJson(mapQ);
            log.info(jsonQuery);
            log.info("TestXJDPayUtil.FKQuery方法,reqLiushui={},这次请求参数={}",reqLiushui,gson.toJson(mapQ));
            String fangkuan_chaxun =  TestXJDPayUtil.FKQuery(mapQ);
            log.info("TestXJDPayUtil.FKQuery  resp=" + fangkuan_chaxun);



            JSONObject jsonObject = JSONObject.parseObject(fangkuan_chaxun);
            String code = jsonObject.get("code").toString();
            System.out.println(code);
            log.info("TestXJDPayUtil.FKQuery  resp=" + fangkuan_chaxun);

            flag = true;
        }catch (Exception e){
        }


        LoanApply loanApply = loanApplyService.selectLoanApplyByOrderId(orderId);
        LoanOrder loanOrder = loanOrderService.selectLoanOrderByOrderId(orderId);
        userService.selectUserByUserId(loanApply.getUserId());
        userBankCardService.selectDefUserBankCardByUserId(loanApply.getUserId());

        // Mark the pending payout record as successful
        try {
            TPayPayoutrecord businessQuery = new TPayPayoutrecord();
            businessQuery.setPayStatuz("PROCESSING");
            businessQuery.setOrderId(orderId);
            List<TPayPayoutrecord> businessQueryList = tPayPayoutrecordService.selectTPayPayoutrecordList(businessQuery);

            if (null != businessQueryList &&0 <businessQueryList.size()){
                TPayPayoutrecord tPayPayrecord = businessQueryList.get(0);
                tPayPayrecord.setPayStatuz("SUCCESS");
                tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayrecord);
            }
        }catch (Exception e){
        }


        if(!LoanOrderStatus.LENDING.getCode().equals(loanOrder.getStatus())){
            log.info("orderId={},订单状态为={};还款计划已经生成,不再生成", orderId, loanOrder.getStatus());
            return;
        }
        log.info("开始生成还款计划................");

        ProductInfo product = productInfoService.selectProductInfoByProductId(loanOrder.getProductId());

        String dateTime = DateUtils.getDate() + DateUtils.BEGIN_TIME;
        loanOrder.setLoanTime(DateUtils.getNowDate());

        try {

            loanOrder.setRealAmount(new BigDecimal(shijiAmount));
        }catch (Exception e){

        }

        if ("FOURPAY01".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }else if ("SUNNYPAY".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.SUNNYPAY.getCode());
        }else if("CASHFREE".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.CASHFREE.getCode());
        }else if ("UPIBEST".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.UPIBEST.getCode());
        }else if ("TOPSTAND".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.TOPSTAND.getCode());
        }else if ("FUNPAY".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.FUNPAY.getCode());
        }else if ("XJDPAY".equals(loanChannel)){
            loanOrder.setLoanChannel(LoanChannel.XJDPAY.getCode());
        }else {
            loanOrder.setLoanChannel(LoanChannel.FOURPAY01.getCode());
        }

        loanOrder.setThirdLoanOrderId(reqLiushui);
        loanOrder.setStatus(LoanOrderStatus.LOANED.getCode());
        loanOrder.setRepayTime(DateUtils.parseDate(DateUtils.addDate(Long.valueOf((
                new BigDecimal(product.getDays())).multiply(new BigDecimal(product.getTerm())).
                        intValue() - 1), dateTime)));
        loanOrderService.updateLoanOrder(loanOrder);

        BigDecimal amount = reloanUserLimitService.getAmount(loanOrder.getUserId());
        for(int i = 0; i < product.getTerm(); i++){
            LoanOrderItem item = new LoanOrderItem();
            item.setUserId(loanOrder.getUserId());
            item.setProductId(loanOrder.getProductId());
            item.setOrderId(loanOrder.getOrderId());
            item.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());
            item.setAmount(amount.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP).setScale(2, BigDecimal.ROUND_HALF_UP));
            item.setTerm(i + 1);
            item.setDays(product.getDays());
            item.setInterestRate(loanOrder.getInterestRate());
            item.setRepayTime(i == 0 ? DateUtils.parseDate(DateUtils.addDate(new Long(product.getDays() - 1), dateTime)) :
                    DateUtils.parseDate(DateUtils.addDate((long) product.getDays() * (i + 1) - 1, dateTime)));
            item.setOverdueRate(product.getOverdueFeeRate());
            item.setStatus(LoanOrderStatus.LOANED.getCode());

            loanOrderItemService.insertLoanOrderItem(item);
        }
    }

    @Override
    public String cashFreeBankAccountAndBenId(String userId,String bankAccount,String ifsc) {

        String beneficiaryId =null ;




        log.info("");



        Gson gson = new GsonBuilder().serializeNulls().create();
        Payouts payouts = null;
        if("test".equals(CashFreeConfiguration.staticCashFreeEnv)){
            payouts = Payouts.getInstance(Constants.Environment.TEST, CashFreeConfiguration.staticCashFreeClientId, CashFreeConfiguration.staticCashFreeClientSecret);
        }else if("prod".equals(CashFreeConfiguration.staticCashFreeEnv)){
            payouts = Payouts.getInstance(Constants.Environment.PRODUCTION, CashFreeConfiguration.staticCashFreeAppId, CashFreeConfiguration.staticCashFreeSecretKey);
        }
        log.info(""+payouts.init());
        GetBalanceResponse balance = payouts.getBalance();
        BigDecimal availableBalance = balance.getData().getAvailableBalance();
        log.info("availableBalance="+availableBalance.toString());

        boolean isTokenValid = payouts.verifyToken();
        log.info(""+isTokenValid);

        User user = userService.selectUserByUserId(userId);




        // Reuse an existing beneficiary for this account if one is registered
        try {
            Beneficiary beneficiary = new Beneficiary(payouts);
            beneficiaryId = beneficiary.getBeneficiaryId(bankAccount,ifsc);
            log.info("beneficiaryId ={}",beneficiaryId);
            if (null != beneficiaryId && !"".equals(beneficiaryId)){
                return beneficiaryId;
            }
        }catch (Exception e){
        }


        try {
            BeneficiaryDetails beneficiary = new BeneficiaryDetails();

            beneficiary.setBeneId("beneId"+UUID.randomUUID().toString().replaceAll("-", ""));
            beneficiary.setName(user.getFullName());

            beneficiary.setEmail(user.getEmail());
            beneficiary.setPhone(user.getMobile());
            beneficiary.setBankAccount(bankAccount);
            beneficiary.setIfsc(ifsc);
            beneficiary.setAddress1(user.getCurrAddress());
            beneficiary.setCity(user.getCurrCity());
            beneficiary.setState(user.getCurrState());
            beneficiary.setPincode(user.getProofPincode());
            log.info("addBeneficiary req="+gson.toJson(beneficiary));
            boolean addBeneficiary = new Beneficiary(payouts).addBeneficiary(beneficiary);
            log.info("addBeneficiary resp="+addBeneficiary);
        }catch (Exception e1){
            e1.getMessage();
            log.info("addBeneficiary Exception msg={}",e1.getMessage());
        }


        try {
            Beneficiary beneficiary = new Beneficiary(payouts);
            beneficiaryId = beneficiary.getBeneficiaryId(bankAccount,ifsc);
            log.info("beneficiaryId ={}",beneficiaryId);
            if (null != beneficiaryId && !"".equals(beneficiaryId)){
                return beneficiaryId;
            }
        }catch (Exception e){
        }






        return beneficiaryId;
    }


    public static void main(String[] args) {


        String str = "{\"code\":\"0\",\"msg\":\"请求成功\",\"data\":{\"id\":\"PORD113812521072095232\",\"status\":\"Success\",\"reason\":null}}";
        JSONObject jsonObject = JSONObject.parseObject(str);

        String code = jsonObject.get("code").toString();
        System.out.println(code);

        Map<Object, Object>  jsonToMap   = LLxServiceImpl.jsonToMap(jsonObject.get("data").toString());



        String token       =    String.valueOf(jsonToMap.get("id"));
        String status       =    String.valueOf(jsonToMap.get("status"));


        System.out.println(token);
        System.out.println(status);

    }

    public static Map<Object, Object> jsonToMap(Object jsonObj) {
        net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(jsonObj);
        Map<Object, Object> map = jsonObject;
        return map;
    }
    public static <T> T jsonToBean(Object jsonObj, Class<T> type) {
        net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(jsonObj);
        T obj = (T) net.sf.json.JSONObject.toBean(jsonObject, type);
        return obj;
    }




    @Override
    public AjaxResult repaymentYuAndGetToken(String repayType, User user, LoanOrder loanOrder, List<LoanOrderItem> settleList, List<LoanOrderItem> loanList) {

        BigDecimal totalAmount = BigDecimal.ZERO;
        BigDecimal interest = BigDecimal.ZERO;
        BigDecimal totalOverdueAmount = BigDecimal.ZERO;

        String realRepayTime = "";
        if(!CollectionUtils.isEmpty(settleList)){
            realRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, settleList.get(settleList.size() - 1).getRealRepayTime());

            for(LoanOrderItem item : settleList){
                interest = interest.add(item.getInterest()).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }

        BigDecimal realInterest = calcInterest(loanOrder, interest, realRepayTime);
        String orderId = "";
        switch (repayType){
            case "ALL":
                for(LoanOrderItem item : loanList){
                    totalAmount = totalAmount.add(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);

                    totalOverdueAmount = totalOverdueAmount.add(calcOverdueAmount(item)).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
                orderId = loanOrder.getOrderId();
                totalAmount = totalAmount.add(realInterest).add(totalOverdueAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            case "PART":
                LoanOrderItem item = loanList.get(0);
                orderId = item.getItemId();
                totalOverdueAmount = totalOverdueAmount.add(calcOverdueAmount(item)).setScale(2, BigDecimal.ROUND_HALF_UP);
                totalAmount = totalAmount.add(item.getAmount()).add(realInterest).add(totalOverdueAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                break;
            default:
                return AjaxResult.error("Abnormal repayment method");
        }

        try {
            log.info("【请求生成cashfree付款token】开始【orderId={}】【amount={}】", loanOrder.getOrderId(), totalAmount);

            HashMap<String, String> headers = new HashMap<>();
            headers.put("x-client-id", "YOUR_CASHFREE_CLIENT_ID");
            headers.put("x-client-secret", "YOUR_CASHFREE_CLIENT_SECRET");

            JSONObject params = new JSONObject();
            params.put("orderId", orderId);
            params.put("orderAmount", String.valueOf(totalAmount));
            params.put("orderCurrency", "INR");
            params.put("notifyUrl", "https://www.baidu.com");


            String reqUrl = "https://test.cashfree.com/api/v2/cftoken/order";

            String result = HttpUtil.createPost(reqUrl)
                    .addHeaders(headers)
                    .body(params.toJSONString())
                    .execute()
                    .body();

            JSONObject respObj = JSONObject.parseObject(result);

            String status = respObj.getString("status");
            String message = respObj.getString("message");
            String cftoken = respObj.getString("cftoken");


            if (!"OK".equalsIgnoreCase(status)) {
                log.info("【请求生成cashfree付款token】【失败】结束【orderId={}】【amount={}】message={}", loanOrder.getOrderId(), totalAmount, message);
                return AjaxResult.error(message, respObj);
            }
            log.info("【请求生成cashfree付款token】【成功】结束【orderId={}】【amount={}】message={}", loanOrder.getOrderId(), totalAmount, message);

            Map<String, Object> retMap = new LinkedHashMap<>();
            retMap.put("appId", "YOUR_CASHFREE_CLIENT_ID");
            retMap.put("orderId", orderId);
            retMap.put("orderAmount", String.valueOf(totalAmount));
            retMap.put("orderCurrency", "INR");
            retMap.put("notifyUrl", "https://www.baidu.com");
            retMap.put("token", cftoken);



            return AjaxResult.success(retMap);
        }catch (Exception e){
            log.error("【请求生成cashfree付款token】出现异常【orderId={}】【amount={}】", loanOrder.getOrderId(), totalAmount, e);
            return AjaxResult.error("请求第三方异常");
        }
    }

    private BigDecimal calcInterest(LoanOrder loanOrder, BigDecimal interest,String realRepayTime) {
        int remindRepayDay = DateUtils.caculateTotalTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, loanOrder.getRepayTime()), DateUtils.getDate());
        int interestDay = loanOrder.getDays();
        if(realRepayTime.equals(DateUtils.getDate())){
            interestDay = 0;
        }else if(remindRepayDay > 0){
            interestDay = loanOrder.getDays() - remindRepayDay;
        }

        BigDecimal realInterest = loanOrder.getAmount().multiply(loanOrder.getInterestRate()).multiply(new BigDecimal(interestDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
        if(realInterest.compareTo(BigDecimal.ZERO) == 1){
            realInterest = realInterest.subtract(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return realInterest;
    }

    private BigDecimal calcOverdueAmount(LoanOrderItem item) {
        BigDecimal overdueAmount = BigDecimal.ZERO;
        BigDecimal overdueRate = item.getOverdueRate();
        Integer overdueDay = DateUtils.caculateTotalTime(DateUtils.getDate(),
                DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime()));
        if(overdueDay < 0){
            overdueDay = 0;
        }else{
            overdueAmount = item.getAmount().multiply(overdueRate).multiply(new BigDecimal(overdueDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
            // Overdue fee is capped at 18% of the item amount
            BigDecimal topOverdueFee = item.getAmount().multiply(new BigDecimal("0.18")).setScale(2, BigDecimal.ROUND_HALF_UP);
            if(overdueAmount.doubleValue() > topOverdueFee.doubleValue()){
                overdueAmount = topOverdueFee;
            }
        }

        return overdueAmount;
    }

}
