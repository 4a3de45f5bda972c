/*
 * Serves the loan app's order endpoints: a loan quote with an instalment plan, loan applications,
 * a repayment summary, the start of a repayment through a payment channel, and the user's order
 * history. Each endpoint first resolves the caller from the session token and then reloads the
 * user record before doing any work. Loan applications pass through a chain of checks and a Redis
 * marker that blocks repeats. The repayment summary recomputes interest and overdue fees from
 * order items, using calcInterest. Dates are built as year-month-day strings and turned into
 * day/month/year by changeDateTime before they are returned.
 */
package com.ruoyi.web.controller.fsr;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.LogPrint;
import com.google.common.util.concurrent.RateLimiter;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.enums.ApplyOrderStatus;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.enums.RepaymentCodeEnum;
import com.ruoyi.common.enums.YesOrNo;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.system.domain.FourthRepay;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.ProductInfo;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.IAppSessionService;
import com.ruoyi.system.service.IFourthRepayService;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IProductInfoService;
import com.ruoyi.system.service.ISysConfigService;
import com.ruoyi.system.service.IUserService;
import com.ruoyi.web.controller.req.core.BaseDTO;
import com.ruoyi.web.controller.req.order.OrderRepaymentDTO;
import com.ruoyi.web.service.LoanOrderCashfreeRepayService;
import com.ruoyi.web.service.LoanOrderFourthRepayService;
import com.ruoyi.web.service.LoanOrderRepaymentService;
import com.ruoyi.web.service.LoanOrderSunnyRepayService;
import com.ruoyi.web.service.LoanOrderTopstandRepayService;
import com.ruoyi.web.service.LoanOrderUpiRepayService;
import com.ruoyi.web.service.ReloanUserLimitService;
import com.ruoyi.web.vo.ThirdResult;
import com.singleandcluster.util.StringRedisUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.map.LRUMap;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.transaction.annotation.Isolation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单相关 包括申请借款、选择还款计划、还款、订单详情
 */
@RequestMapping("/api")
@RestController
public class OrderRelatedAppController {

    private static final Logger log = LoggerFactory.getLogger(OrderRelatedAppController.class);

    /**
     * Backs the StringRedisUtil built for each application, which stores the per-user marker that
     * blocks repeat applications.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private IAppSessionService appSessionService;

    @Autowired
    private IUserService userService;

    /**
     * Supplies the amount a user may currently borrow, which repayPlan uses as the base for every
     * fee and instalment figure.
     */
    @Autowired
    private ReloanUserLimitService reloanUserLimitService;

    @Autowired
    private ISysConfigService sysConfigService;

    @Autowired
    private ILoanApplyService loanApplyService;

    @Autowired
    private ILoanOrderService loanOrderService;

    @Autowired
    private IProductInfoService productInfoService;

    @Autowired
    private ILoanOrderItemService loanOrderItemService;

    @Autowired
    private LoanOrderCashfreeRepayService loanOrderCashfreeRepayService;

    /**
     * Looks up an existing waiting fourth-party repayment record so that a repeat repayment
     * request reuses its stored response instead of creating a new one.
     */
    @Autowired
    private IFourthRepayService fourthRepayService;

    @Autowired
    private LoanOrderFourthRepayService loanOrderFourthRepayService;

    @Autowired
    private LoanOrderSunnyRepayService loanOrderSunnyRepayService;

    @Autowired
    private LoanOrderUpiRepayService loanOrderUpiRepayService;

    @Autowired
    private LoanOrderTopstandRepayService loanOrderTopstandRepayService;

    /**
     * Shared repayment service for the FUNPAY, XJDPAY, GLADPAY and SUNFLOWERPAY channels; the
     * channel is chosen by the RepaymentCodeEnum code passed to it.
     */
    @Autowired
    private LoanOrderRepaymentService loanOrderRepaymentService;

    /**
     * 订单详情&还款计划
     */
    @LogPrint(description = "订单详情&还款计划")
    @RequestMapping("/order_loan_info")
    @ResponseBody
    public AjaxResult orderLoanInfo(@RequestBody BaseDTO dto) {
        // Resolves the session user from the request token. This lookup sits outside the try, so
        // any exception it throws does not become the generic error reply.
        User redisUser = appSessionService.selectUserAppVersionById(dto.getToken());
        try {
            log.info("orderLoanInfo() userId={},start={}", redisUser.getUserId(), JSON.toJSONString(dto));

            // 1. 查询用户
            User user = userService.selectUserByUserId(redisUser.getUserId());

            // 2. 查询产品
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("status", "ENABLE");
            // Only the product whose status is ENABLE is quoted. The quote, terms and rates all
            // come from this single product.
            ProductInfo product = productInfoService.selectProductInfoByEnable(paramMap);

            // 3. 生成响应结果
            Map<String, Object> retMap = repayPlan(product, user.getUserId());

            log.info("orderLoanInfo() userId={},end={}", redisUser.getUserId(), JSON.toJSONString(retMap));
            return AjaxResult.success(retMap);
        } catch (final Exception e) {
            log.info("orderLoanInfo() userId={},error={}", redisUser.getUserId(), e);
            return AjaxResult.error("Please try again later");
        }
    }

    /**
     * Remembers at most 100 submission ids. When it is full the least recently used id is evicted,
     * so an evicted id is accepted again by judge.
     */
    private static LRUMap<String, Integer> reqCache = new LRUMap<String, Integer>(100);


    /**
     * Returns true and records the id the first time it is seen, and false while the id is still
     * cached. LRUMap is not synchronized itself, so mutual exclusion holds only when every caller
     * passes the same lockClass object.
     */
    public static boolean judge(String id,Object lockClass){
        synchronized(lockClass){
            if(reqCache.containsKey(id)){
                System.out.println("请勿重复提交！！！"+id);
                log.info("请勿重复提交！！！"+id);
                return false;
            }else{
                reqCache.put(id,1);
                return true;
            }
        }
    }

    /**
     * Runs the application checks in order and returns the first rejection it meets; only a
     * request that passes them all inserts a LoanApply. Each outcome is wrapped in AsyncResult so
     * that orderLoanApply can read it through Future.get.
     */
    @Async("orderApplyExecutor")
    private Future<AjaxResult> orderLoanApplyHelp(BaseDTO dto){
        // A fresh StringRedisUtil is created on each call and wired to the injected template
        // before any get or set is made.
        StringRedisUtil stringRedisUtil = new StringRedisUtil();
        stringRedisUtil.setRedisTemplate(stringRedisTemplate);
        User redisUser = appSessionService.selectUserAppVersionById(dto.getToken());
        try {
            log.info("orderLoanApply() userId={},start={}",redisUser.getUserId(), JSON.toJSONString(dto));

            // 取用户信息
            User user = userService.selectUserByUserId(redisUser.getUserId());

            // 参数配置
            String applySwitch = sysConfigService.selectConfigByKey("sys.loan.apply.switch");
            // Only a value that matches the NO code, ignoring case, blocks applications. A missing
            // or empty config value lets them through.
            if (!StringUtils.isEmpty(applySwitch) && YesOrNo.NO.getCode().equalsIgnoreCase(applySwitch)) {
                log.info("【申请拦截】当前【系统配置】不可进件.");
                return new AsyncResult(AjaxResult.error("No quota today, please try again in a week"));
            }

            // 限制用户申请中
            LoanApply loanApplyAAA = loanApplyService.queryUserLastApply(user.getUserId());
            // A last apply still in CREATED status gets the "received" reply rather than an error,
            // so the client is told to refresh instead of resubmitting.
            if (null != loanApplyAAA) {
                if ("CREATED".equals(loanApplyAAA.getStatus())) {
                    log.info("有在申请中的订单,直接打回.userId=" + user.getUserId());
                    return new AsyncResult(AjaxResult.orderApplyReceive("Your's apply is received, we are doing. Please back to the home page, and wait for a cup of seconds, then do a refresh / Swipe down.",null));
                }
            }

            // 限制短时间内重复申请.
            Object object = stringRedisUtil.get("LIMIT_APPLY_ORDER_STR:" + user.getUserId());
            // The marker is written only after a successful insert. While it exists, a repeat
            // request gets the same "received" reply without touching the database.
            if(null != object){
                log.info("Your's apply is received, we are doing. Please back to the home page, and wait for a cup of seconds, then do a refresh / Swipe down..");
                return new AsyncResult(AjaxResult.orderApplyReceive("Your's apply is received, we are doing. Please back to the home page, and wait for a cup of seconds, then do a refresh / Swipe down.",null));
            }

            // 取在用的产品
            Map<String, Object> productMap = new HashMap<String, Object>();
            productMap.put("status", "ENABLE");
            ProductInfo productInfo = productInfoService.selectProductInfoByEnable(productMap);
            if (null == productInfo) {
                log.info("【申请拦截】当前【产品配置】不可进件.");
                return new AsyncResult(AjaxResult.error("No quota today, please try again in a week"));
            }

            // 有未结清订单不允许再次申请.
            LoanApply loanApply = loanApplyService.queryUserLastApply(user.getUserId());
            // Unsettled orders are counted only when the user has at least one apply record. A
            // user with no apply skips this check.
            if (null != loanApply){
                // 未结订单数
                Integer processingOrderNum = loanOrderService.queryProcessingOrderNumByUserId(loanApply.getUserId());
                if (processingOrderNum > 0) {
                    return new AsyncResult(AjaxResult.error("Duplicate applications are not allowed"));
                }
            }

            // 判断是否老客,只取已完成结单的订单.
            String firstApply = YesOrNo.YES.getCode();
            // Any settled loan makes the user a returning customer. For example, a settleNum of 0
            // keeps firstApply at YES, and a settleNum of 1 or more switches it to NO.
            int settleNum = loanOrderService.queryUserIsFirstLoan(user.getUserId());
            if (settleNum > 0) {
                firstApply = YesOrNo.NO.getCode();
            }

            LoanApply apply = new LoanApply();
            apply.setUserId(user.getUserId());
            apply.setProductId(productInfo.getProductId());
            // The order id is the literal prefix ORDER- followed by a snowflake id, which gives
            // each apply its own id.
            apply.setOrderId("ORDER-" + SnowflakeIdUtils.getId());
            apply.setChannelCode(user.getChannelCode());
            // Both channel fields are filled from the user's own channel code, and the purpose is
            // fixed to Bills whatever the client sends.
            apply.setApiChannelCode(user.getChannelCode());
            apply.setFirstApply(firstApply);
            apply.setLoanPurpose("Bills");
            apply.setLongitudeG(dto.getLongitudeG());
            apply.setLatitudeG(dto.getLatitudeG());
            apply.setStatus(ApplyOrderStatus.CREATED.getCode());
            apply.setAppVersion(dto.getVersion());
            loanApplyService.insertLoanApply(apply);

            log.info("orderLoanApply() userId={},end={}",redisUser.getUserId(), "success");
            // Sets the repeat-application marker and then applies an expiry of 300 in a separate
            // call. Until the key expires, new applications from this user stop at the marker
            // check above.
            stringRedisUtil.set("LIMIT_APPLY_ORDER_STR:"+ user.getUserId(),"{\"msg\":\"success\",\"code\":0}");
            stringRedisUtil.setExpire("LIMIT_APPLY_ORDER_STR:"+ user.getUserId(),300L);

            return new AsyncResult(AjaxResult.success());
        } catch (final Exception e) {
            // Exceptions are turned into the generic retry message here and are not logged, so the
            // caller never sees an exception from this path.
            return new AsyncResult(AjaxResult.error("Please try again later"));
        }

    }
    /**
     * A Guava limiter created at 10 permits per second and shared by all instances of this class.
     */
    private static RateLimiter rateLimiter = RateLimiter.create(10);
    // 申请借款
    @Transactional(isolation = Isolation.SERIALIZABLE)
    @LogPrint(description = "申请借款")
    @RequestMapping("/order_loan_apply")
    @ResponseBody
    public AjaxResult orderLoanApply(@RequestBody BaseDTO dto) {
        try {
            // The SERIALIZABLE transaction on this endpoint spans the helper call and the wait for
            // its result.
            Future<AjaxResult> future = orderLoanApplyHelp(dto);
            // Waits at most 2000 ms. A timeout, an interrupt or an exception inside the task ends
            // up in the catch below and yields the generic retry message.
            return future.get(2 * 1000L, TimeUnit.MILLISECONDS);//获取子任务的返回值，超时时间2秒
        } catch (Exception e) {
            log.error("申请借款报错" + e.getMessage());
            return AjaxResult.error("Please try again later");
        }
    }




    /**
     * 选择还款计划
     */
    @LogPrint(description = "去到还款页面")
    @RequestMapping("/order_repay_info")
    @ResponseBody
    public AjaxResult orderRepayInfo(@RequestBody OrderRepaymentDTO dto) {
        User redisUser = appSessionService.selectUserAppVersionById(dto.getToken());
        try {
            log.info("orderRepayInfo() userId={},start={}", redisUser.getUserId(), JSON.toJSONString(dto));

            // 取用户
            User user = userService.selectUserByUserId(redisUser.getUserId());

            // 取订单信息.
            LoanOrder loanOrder = new LoanOrder();
            loanOrder.setUserId(user.getUserId());
            loanOrder.setOrderId(dto.getOrderId());
            // The order is looked up by both the caller's user id and the requested order id. A
            // null result ends the request with "does not exist".
            loanOrder = loanOrderService.selectLoanOrder(loanOrder);
            if(null == loanOrder){
                return AjaxResult.error("Order information does not exist");
            }
            // Repayment details are given only for orders in LOANED or OVERDUE status; any other
            // status is refused before items are read.
            if(!loanOrder.getStatus().equals(LoanOrderStatus.LOANED.getCode()) && !loanOrder.getStatus().equals(LoanOrderStatus.OVERDUE.getCode())){
                return AjaxResult.error("Order status does not allow repayment");
            }

            // 判断整笔还款、分期还款
            boolean isAll = true;
            // isAll stays true, meaning the whole order is still unpaid, until at least one
            // settled item is found.
            BigDecimal amount = loanOrder.getAmount();

            // 查看已还期数.
            BigDecimal settleAmount = BigDecimal.ZERO ;
            BigDecimal waitAmount = BigDecimal.ZERO ;
            BigDecimal interest = BigDecimal.ZERO ;
            String realRepayTime = "" ;
            Map<String, Object> settleMap = new HashMap<String, Object>();
            settleMap.put("userId", user.getUserId());
            settleMap.put("orderId", loanOrder.getOrderId());
            // Four statuses count as settled: normal and annulled settlement, each with or without
            // overdue.
            settleMap.put("statusList", "SETTLE,ANNUL_SETTLE,OVERDUE_SETTLE,OVERDUE_ANNUL_SETTLE".split(","));
            List<LoanOrderItem> settleList = loanOrderItemService.queryLoanOrderItemList(settleMap);
            if(!CollectionUtils.isEmpty(settleList)){
                isAll = false ;
                // The repayment date of the last settled item in the returned list is kept as
                // yyyy-MM-dd. calcInterest compares it with today to decide whether any more
                // interest accrues.
                realRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, settleList.get(settleList.size()-1).getRealRepayTime());
                for (LoanOrderItem item : settleList) {
                    // Settled principal and settled interest are summed at two decimals. For
                    // example, items of 500.00 and 500.00 with interest 3.50 each give 1000.00 and
                    // 7.00.
                    settleAmount = settleAmount.add(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                    interest = interest.add(item.getInterest()).setScale(2, BigDecimal.ROUND_HALF_UP);
                }
            }

            // When there are no settled items, realRepayTime is still the empty string, so
            // calcInterest never takes its "paid today" branch.
            BigDecimal realInterest = calcInterest(loanOrder, interest, realRepayTime);

            // 还款列表
            BigDecimal totalOverdueAmount = BigDecimal.ZERO;
            List<Map<String, String>> retLoanList = new LinkedList<Map<String, String>>();
            Map<String, String> retLoanMap = null;
            Map<String, Object> loanMap = new HashMap<String, Object>();
            loanMap.put("userId", user.getUserId());
            loanMap.put("orderId", loanOrder.getOrderId());
            // BAD_DEBT items are listed alongside LOANED and OVERDUE ones as outstanding, and
            // their amounts add to waitAmount.
            loanMap.put("statusList", "LOANED,OVERDUE,BAD_DEBT".split(","));
            List<LoanOrderItem> loanList = loanOrderItemService.queryLoanOrderItemList(loanMap);
            for (LoanOrderItem item : loanList) {
                waitAmount = waitAmount.add(item.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP);
                String repayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime());
                retLoanMap = new LinkedHashMap<String, String>();
                retLoanMap.put("term", String.valueOf(item.getTerm()));
                retLoanMap.put("itemId", item.getItemId());
                retLoanMap.put("amount", String.valueOf(item.getAmount()));

                BigDecimal overdueAmount = BigDecimal.ZERO;
                BigDecimal overdueRate = item.getOverdueRate();
                // The day count is measured from the item's due date to today. A negative count
                // means the item is not yet due, so it is clamped to 0 and no fee is charged.
                Integer overdueDay = DateUtils.caculateTotalTime(DateUtils.getDate(), repayTime) ;
                if(overdueDay < 0){
                    overdueDay = 0;
                } else {
                    // The fee is amount × daily overdue rate × days. For example, 1000 × 0.01 × 5
                    // gives 50.00, and the next step caps it at 18% of the item amount, which is
                    // 180.00.
                    overdueAmount = item.getAmount().multiply(overdueRate).multiply(new BigDecimal(overdueDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // 最大18%
                    BigDecimal topOverdueFee = item.getAmount().multiply(new BigDecimal("0.18")).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // The cap is applied by comparing doubles. For example, 30 overdue days on
                    // 1000 at 0.01 gives 300.00, which is cut back to 180.00.
                    if(overdueAmount.doubleValue() > topOverdueFee.doubleValue()){
                        overdueAmount = topOverdueFee;
                    }
                }
                // The fee for every outstanding item is added into the total that goes into
                // allRepayAmount.
                totalOverdueAmount = totalOverdueAmount.add(overdueAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
                retLoanMap.put("overdueDay", String.valueOf(overdueDay));
                retLoanMap.put("overdueAmount", String.valueOf(overdueAmount));
                retLoanMap.put("orderStatus", item.getStatus());
                retLoanMap.put("repayTime", changeDateTime(repayTime));
                retLoanList.add(retLoanMap);
            }

            Map<String, Object> retMap = new LinkedHashMap<String, Object>();
            retMap.put("isAll", String.valueOf(isAll));
            // The repayment channel offered to the client is read from system config on each call
            // rather than from the order.
            retMap.put("repayChannel", sysConfigService.selectConfigByKey("qianhaiyouai.app.repayChannel"));
            retMap.put("orderId", loanOrder.getOrderId());
            retMap.put("term", String.valueOf(loanOrder.getTerm()));
            retMap.put("amount", String.valueOf(amount));
            // settleNum and waitNum are simply the item counts of the two status queries.
            retMap.put("settleNum", String.valueOf(settleList.size()));
            retMap.put("settleAmount", String.valueOf(settleAmount));
            retMap.put("waitNum", String.valueOf(loanList.size()));
            retMap.put("waitAmount", String.valueOf(waitAmount));
            retMap.put("loanTime", changeDateTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, loanOrder.getLoanTime())));
            retMap.put("repayTime", changeDateTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, loanOrder.getRepayTime())));
            retMap.put("realInterest", String.valueOf(realInterest));
            // The full payoff is the order's amount less the settled principal, plus the recomputed
            // interest plus every outstanding item's overdue fee. The partial figure below uses the
            // same realInterest.
            retMap.put("allRepayAmount", String.valueOf(amount.subtract(settleAmount).add(realInterest).add(totalOverdueAmount).setScale(2, BigDecimal.ROUND_HALF_UP)));
            // The partial payment is the first outstanding item's amount, plus realInterest, plus
            // that item's overdue fee. For example, 500 + 2.50 + 50.00 gives 552.50. If no item is
            // outstanding, get(0) throws and the catch returns the generic retry message.
            retMap.put("partRepayAmount", String.valueOf(new BigDecimal(retLoanList.get(0).get("amount")).add(realInterest).add(new BigDecimal(retLoanList.get(0).get("overdueAmount"))).setScale(2, BigDecimal.ROUND_HALF_UP)));
            retMap.put("orderStatus", loanOrder.getStatus());
            retMap.put("planList", retLoanList);

            log.info("orderRepayInfo() userId={},end={}", redisUser.getUserId(), JSON.toJSONString(retMap));
            return AjaxResult.success(retMap);
        } catch (final Exception e) {
            log.info("orderRepayInfo() userId={},error={}", redisUser.getUserId(), e);
            return AjaxResult.error("Please try again later");
        }
    }


    /**
     * 用户还款
     */

    @LogPrint(description = "用户还款")
    @RequestMapping("/order_loan_repay")
    @ResponseBody
    public AjaxResult orderLoanRepay(@RequestBody OrderRepaymentDTO dto) {
        // The session user's id, not the loaded user, is the one passed to every repayment service
        // below.
        User redisUser = appSessionService.selectUserAppVersionById(dto.getToken());
        try {
            log.info("orderLoanRepay() userId={},start={}", redisUser.getUserId(), JSON.toJSONString(dto));

            // 1. 用户
            User user = userService.selectUserByUserId(redisUser.getUserId());

            // 2. 还款完成前端待跳转页面
            String returnUrl = sysConfigService.selectConfigByKey("qianhaiyouai.pay.after.wait.page");
            if(StringUtils.isBlank(returnUrl)){
                returnUrl = "bbb://";
            }

            ThirdResult result = null;
            JSONObject retObj = null;
            Map<String, String> retMap = new HashMap<String, String>();

            // 选还款渠道 - 默认
            if (StringUtils.isBlank(dto.getRepayChannel())) {
                // 1.1 判断是否已有待还款的四方还款记录,有则复用
                Map<String, Object> paramMap = new HashMap<String, Object>() ;
                paramMap.put("userId", redisUser.getUserId());
                paramMap.put("loanOrderId", dto.getOrderId());
                // Reuses a fourth-party record that is still waiting for payment for this user and
                // order, so repeated taps don't create new repay orders.
                FourthRepay fourthRepay = fourthRepayService.queryFourthUserWaitRepayRecord(paramMap);

                // The default path passes the client's own returnUrl, not the config value
                // resolved above.
                if(null == fourthRepay){

                    result = loanOrderFourthRepayService.launchCreateFourthRepay(dto.getRepayType(), redisUser.getUserId(), dto.getOrderId(), dto.getReturnUrl());
                    if (!ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                        log.error("orderLoanRepay() 创建四方还款失败【result={}】", JSON.toJSONString(result));
                        return AjaxResult.error("create repay order error");
                    }
                    // The service's result object is serialized and parsed again as JSON to read
                    // payString.
                    retObj = JSONObject.parseObject(result.getObj().toString());

                    log.info("orderLoanRepay() userId={},end={}", redisUser.getUserId(), JSON.toJSONString(result));
                } else {
                    // The stored response keeps its payload as a JSON string under "data", so it
                    // is parsed twice before payString can be read.
                    JSONObject jsonObject = JSONObject.parseObject(fourthRepay.getResponse());
                    retObj = JSONObject.parseObject(jsonObject.getString("data"));
                    log.info("orderLoanRepay() userId={},end={}", redisUser.getUserId(), jsonObject.toString());
                }

                // Both branches end with retObj holding payString, which becomes the single reqUrl
                // field the client opens.
                retMap.put("reqUrl", retObj.getString("payString"));
                return AjaxResult.success(retMap);
            }

            // 渠道带入处理.
            AjaxResult result1;
            // repayChannel cannot be null here because blank values already returned above. The
            // channel name chooses the service and the shape of the reply.
            switch (dto.getRepayChannel()) {
                case "CASHFREE":
                    // Cashfree is created in SDK mode. Instead of a URL, the reply carries the
                    // fields the client SDK needs, including the token.
                    result = loanOrderCashfreeRepayService.launchCreateCashfreeRepay(dto.getRepayType(), redisUser.getUserId(), dto.getOrderId(), "SDK", null);
                    if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                        retObj = JSON.parseObject(result.getObj().toString());
                        retMap.put("appId", retObj.getString("appId"));
                        retMap.put("orderId", retObj.getString("orderId"));
                        retMap.put("orderAmount", retObj.getString("orderAmount"));
                        retMap.put("orderCurrency", retObj.getString("orderCurrency"));
                        retMap.put("customerName", retObj.getString("customerName"));
                        retMap.put("customerPhone", retObj.getString("customerPhone"));
                        retMap.put("customerEmail", retObj.getString("customerEmail"));
                        retMap.put("notifyUrl", retObj.getString("notifyUrl"));
                        retMap.put("token", retObj.getString("token"));
                        return AjaxResult.success(retMap);
                    }
                    log.error("orderLoanRepay() 创建cashfree还款token失败【result={}】", JSON.toJSONString(result));
                    return AjaxResult.error("create repay token error");

                // FOURPAY01 behaves the same as the default path: it reuses a waiting record or
                // creates a new one, and returns payString as reqUrl.
                case "FOURPAY01":
                    // 1. 判断是否已有待还款的四方还款记录,有则复用
                    Map<String, Object> paramMap = new HashMap<String, Object>() ;
                    paramMap.put("userId", redisUser.getUserId());
                    paramMap.put("loanOrderId", dto.getOrderId());
                    FourthRepay fourthRepay = fourthRepayService.queryFourthUserWaitRepayRecord(paramMap);

                    if(null == fourthRepay){

                        result = loanOrderFourthRepayService.launchCreateFourthRepay(dto.getRepayType(), redisUser.getUserId(), dto.getOrderId(), dto.getReturnUrl());
                        if (!ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                            log.error("orderLoanRepay() 创建四方还款失败【result={}】", JSON.toJSONString(result));
                            return AjaxResult.error("create repay order error");
                        }
                        retObj = JSONObject.parseObject(result.getObj().toString());

                        log.info("orderLoanRepay() userId={},end={}", redisUser.getUserId(), JSON.toJSONString(result));
                    } else {
                        JSONObject jsonObject = JSONObject.parseObject(fourthRepay.getResponse());
                        retObj = JSONObject.parseObject(jsonObject.getString("data"));
                        log.info("orderLoanRepay() userId={},end={}", redisUser.getUserId(), jsonObject.toString());
                    }

                    retMap.put("reqUrl", retObj.getString("payString"));
                    return AjaxResult.success(retMap);

                case "SUNNYPAY":
                    // Sunny, and UPIBEST and TOPSTAND below, take the payer's name, mobile and
                    // email from the request. The latter two also get the config returnUrl.
                    result = loanOrderSunnyRepayService.launchCreateSunnyRepay(dto.getRepayType(),redisUser.getUserId(),dto.getOrderId(),dto.getFullName(),dto.getMobile(),dto.getEmail());
                    if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                        retObj = JSONObject.parseObject(result.getObj().toString());
                        retMap.put("reqUrl", retObj.getString("payUrl"));
                        return AjaxResult.success(retMap);
                    }
                    log.error("orderLoanRepay() 创建sunny还款失败【result={}】", JSON.toJSONString(result));
                    return AjaxResult.error("create repay order error");

                case "UPIBEST":
                    result = loanOrderUpiRepayService.launchCreateUpiRepay(dto.getRepayType(),redisUser.getUserId(),dto.getOrderId(),dto.getFullName(),dto.getMobile(),dto.getEmail(),returnUrl);
                    if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                        retObj = JSONObject.parseObject(result.getObj().toString());
                        retMap.put("reqUrl", retObj.getString("payUrl"));
                        return AjaxResult.success(retMap);
                    }
                    log.error("orderLoanRepay() 创建upi还款失败【result={}】", JSON.toJSONString(result));
                    return AjaxResult.error("create repay order error");

                case "TOPSTAND":
                    result = loanOrderTopstandRepayService.launchCreateTopstandRepay(dto.getRepayType(),redisUser.getUserId(),dto.getOrderId(),dto.getFullName(),dto.getMobile(),dto.getEmail(),returnUrl);
                    if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                        retObj = JSONObject.parseObject(result.getObj().toString());
                        retMap.put("reqUrl", retObj.getString("payUrl"));
                        return AjaxResult.success(retMap);
                    }
                    log.error("orderLoanRepay() 创建topstand还款失败【result={}】", JSON.toJSONString(result));
                    return AjaxResult.error("create repay order error");

                case "FUNPAY":
                    // FUNPAY and GLADPAY send no payer details. XJDPAY and SUNFLOWERPAY send the
                    // name, mobile and email of the loaded user record.
                    result = loanOrderRepaymentService.launchCreateRepayment(dto.getRepayType(),RepaymentCodeEnum.FUNPAY.getCode(), redisUser.getUserId(),dto.getOrderId(),null,null,null,returnUrl);
                    if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                        retObj = JSONObject.parseObject(result.getObj().toString());
                        retMap.put("reqUrl", retObj.getString("payUrl"));
                        return AjaxResult.success(retMap);
                    }
                    log.error("orderLoanRepay() 创建funpay还款失败【result={}】", JSON.toJSONString(result));
                    return AjaxResult.error("create repay order error");

                case "XJDPAY":
                    result = loanOrderRepaymentService.launchCreateRepayment(dto.getRepayType(),RepaymentCodeEnum.XJDPAY.getCode(), redisUser.getUserId(),dto.getOrderId(),user.getFullName(),user.getMobile(),user.getEmail(),returnUrl);
                    if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                        retObj = JSONObject.parseObject(result.getObj().toString());
                        retMap.put("reqUrl", retObj.getString("payUrl"));
                        return AjaxResult.success(retMap);
                    }
                    log.error("orderLoanRepay() 创建xjd还款失败【result={}】", JSON.toJSONString(result));
                    return AjaxResult.error("create repay order error");

                case "GLADPAY":
                    result = loanOrderRepaymentService.launchCreateRepayment(dto.getRepayType(),RepaymentCodeEnum.GLADPAY.getCode(), redisUser.getUserId(),dto.getOrderId(),null,null,null,returnUrl);
                    if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                        retObj = JSONObject.parseObject(result.getObj().toString());
                        retMap.put("reqUrl", retObj.getString("payUrl"));
                        return AjaxResult.success(retMap);
                    }
                    log.error("orderLoanRepay() 创建gladpay还款失败【result={}】", JSON.toJSONString(result));
                    return AjaxResult.error("create repay order error");

                case "SUNFLOWERPAY":
                    result = loanOrderRepaymentService.launchCreateRepayment(dto.getRepayType(), RepaymentCodeEnum.SUNFLOWERPAY.getCode(), redisUser.getUserId(),dto.getOrderId(),user.getFullName(),user.getMobile(),user.getEmail(),returnUrl);
                    if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                        retObj = JSONObject.parseObject(result.getObj().toString());
                        retMap.put("reqUrl", retObj.getString("payUrl"));
                        return AjaxResult.success(retMap);
                    }
                    log.error("orderLoanRepay() 创建sunflowerpay还款失败【result={}】", JSON.toJSONString(result));
                    return AjaxResult.error("create repay order error");

                // An unknown channel name does not reach any service and gets a channel error
                // reply.
                default:
                    result1 = AjaxResult.error("repayment channel error");
                    break;
            }
            return result1;
        } catch (final Exception e) {
            log.info("orderLoanRepay() userId={},error={}", redisUser.getUserId(), e);
            return AjaxResult.error("Please try again later");
        }
    }


    /**
     * 我的订单列表
     */

    @LogPrint(description = "我的订单列表")
    @RequestMapping("/order_loan_record")
    @ResponseBody
    public AjaxResult orderLoanRecord(@RequestBody BaseDTO dto) {
        User redisUser = appSessionService.selectUserAppVersionById(dto.getToken());
        try {
            log.info("orderLoanRecord() userId={},start={}", redisUser.getUserId(), JSON.toJSONString(dto));

            // 取用户
            User user = userService.selectUserByUserId(redisUser.getUserId());

            List<Map<String,Object>> orderList = new LinkedList<Map<String,Object>>();
            Map<String,Object> orderMap = null;

            List<Map<String,String>> itemList = null;
            Map<String,String> itemMap = null;

            // 查询所有订单
            LoanOrder loanOrder = new LoanOrder();
            loanOrder.setUserId(user.getUserId());
            // Every order of the user is listed, whatever its status, and each one carries its own
            // item list.
            List<LoanOrder> orders = loanOrderService.selectLoanOrderList(loanOrder);
            for (LoanOrder order : orders) {
                orderMap = new LinkedHashMap<String, Object>() ;
                orderMap.put("orderId", order.getOrderId());
                // The shown amount includes the overdue fee. For example, an amount of 1000 with
                // an overdue fee of 50 is shown as 1050.00, while overdueAmount is still listed on
                // its own.
                orderMap.put("amount", String.valueOf(order.getAmount().add(order.getOverdueAmount()).setScale(2, BigDecimal.ROUND_HALF_UP)));
                orderMap.put("term", String.valueOf(order.getTerm()));
                orderMap.put("days", String.valueOf(order.getDays()));
                // Orders that have not been loaned yet may have no loan or repay time, so those
                // fields become empty strings and changeDateTime is not called on them.
                if(null != order.getLoanTime()){
                    String orderLoanTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, order.getLoanTime());
                    orderMap.put("loanTime",  changeDateTime(orderLoanTime));
                } else {
                    orderMap.put("loanTime","");
                }
                if(null != order.getRepayTime()){
                    String orderRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, order.getRepayTime());
                    orderMap.put("repayTime",  changeDateTime(orderRepayTime));
                } else {
                    orderMap.put("repayTime","");
                }
                orderMap.put("overdueDay", String.valueOf(order.getOverdueDay()));
                orderMap.put("overdueAmount",  String.valueOf(order.getOverdueAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
                orderMap.put("orderStatus", order.getStatus());

                // 分期记录
                itemList = new LinkedList<Map<String,String>>();
                // Items are read by order id alone. Each item shows principal plus overdue fee in
                // the same way as its order.
                List<LoanOrderItem> items = loanOrderItemService.selectLoanOrderItemByOrderId(order.getOrderId());
                for (LoanOrderItem item : items) {
                    itemMap = new LinkedHashMap<String, String>();
                    String itemRepayTime = DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime());
                    itemMap.put("itemId", item.getItemId());
                    itemMap.put("amount", String.valueOf(item.getAmount().add(item.getOverdueAmount()).setScale(2, BigDecimal.ROUND_HALF_UP)));
                    itemMap.put("term", String.valueOf(item.getTerm()));
                    itemMap.put("days", String.valueOf(item.getDays()));
                    itemMap.put("repayTime", changeDateTime(itemRepayTime));
                    itemMap.put("overdueDay", String.valueOf(item.getOverdueDay()));
                    itemMap.put("overdueAmount", String.valueOf(item.getOverdueAmount().setScale(2, BigDecimal.ROUND_HALF_UP)));
                    itemMap.put("orderStatus", item.getStatus());
                    itemList.add(itemMap);
                }
                orderMap.put("planList", itemList);
                orderList.add(orderMap);
            }

            log.info("orderLoanRecord() userId={},end={}", redisUser.getUserId(), JSON.toJSONString(orderList));
            return AjaxResult.success(orderList);
        } catch (final Exception e) {
            log.info("orderLoanRecord() userId={},error={}", redisUser.getUserId(), e);
            return AjaxResult.error("Please try again later");
        }
    }


    /**
     * Recomputes the interest still owed on the order. Interest days are the full loan days, minus
     * the days left before the due date, or 0 when a repayment was already made today. The
     * already-paid interest is then subtracted, but only from a positive result.
     */
    private BigDecimal calcInterest(LoanOrder loanOrder, BigDecimal interest, String realRepayTime){
        // 还款期距应还差多少天
        int remindRepayDay = DateUtils.caculateTotalTime(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD,loanOrder.getRepayTime()), DateUtils.getDate());
        // Interest days start at the full loan term and stay there once the due date has been
        // reached or passed, meaning remindRepayDay is 0 or less.
        int interestDay = loanOrder.getDays();

        // 当天已有还款则不再计息,否则按距应还日的天数扣减计息天数
        if(realRepayTime.equals(DateUtils.getDate())){
            // A settled item dated today stops further interest for this request.
            interestDay = 0 ;
        } else if(remindRepayDay > 0){
            // Early payment charges only the days used. For example, a 7-day loan with 3 days left
            // gives 4 interest days.
            interestDay = loanOrder.getDays() - remindRepayDay ;
        }
        // amount × daily rate × days. For example, 1000 × 0.001 × 4 gives 4.00.
        BigDecimal realInterest = loanOrder.getAmount().multiply(loanOrder.getInterestRate()).multiply(new BigDecimal(interestDay)).setScale(2, BigDecimal.ROUND_HALF_UP);

        // 利息大于零时减去实际已还利息
        if(realInterest.compareTo(BigDecimal.ZERO) == 1){
            // Already-paid interest is subtracted only from a positive figure. For example, 4.00 −
            // 1.50 gives 2.50, while a zero or negative figure is returned unchanged.
            realInterest = realInterest.subtract(interest).setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return realInterest ;
    }

    /**
     * Builds the loan quote for the enabled product. The quoted amount, fees and the instalment
     * schedule all derive from the user's current limit and the product's days, term and rates.
     */
    private Map<String, Object> repayPlan(ProductInfo product, String userId) {
        Map<String, Object> retMap = new LinkedHashMap<String, Object>();
        // 查询当前借款额度
        BigDecimal amount = reloanUserLimitService.getAmount(userId);

        // The schedule starts at today's date joined with DateUtils.BEGIN_TIME, so every date is
        // added to the start of today.
        String dateTime = DateUtils.getDate() + DateUtils.BEGIN_TIME;
        // The last due date is today plus days × term − 1. For example, 7 days × 2 terms adds 13
        // days, which counts today as day one.
        String expireDate = DateUtils.addDate(new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm())).longValue() - 1L, dateTime).substring(0, 10);

        retMap.put("loanAmount", String.valueOf(amount.setScale(2, BigDecimal.ROUND_HALF_UP)));
        retMap.put("periodization", String.valueOf(product.getTerm()));
        retMap.put("days", String.valueOf(new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm()))));
        // The amount received is the limit minus the service fee. For example, 1000 at a
        // serviceRate of 0.1 gives 900.00, while repayment stays 1000.00.
        retMap.put("received", String.valueOf(amount.subtract(amount.multiply(product.getServiceRate())).setScale(2, BigDecimal.ROUND_HALF_UP)));
        retMap.put("repayment", String.valueOf(amount.setScale(2, BigDecimal.ROUND_HALF_UP)));

        retMap.put("applicationDate", changeDateTime(dateTime));
        retMap.put("expireDate", changeDateTime(expireDate));
        // Interest is amount × daily rate × days × term. For example, 1000 × 0.001 × 7 × 2 gives
        // 14.00.
        retMap.put("interestFee", String.valueOf(amount.multiply(product.getInterestRate()).multiply(
                new BigDecimal(product.getDays())).multiply(new BigDecimal(product.getTerm())).setScale(2, BigDecimal.ROUND_HALF_UP)));
        retMap.put("processingFee", String.valueOf(amount.multiply(product.getServiceRate()).setScale(2, BigDecimal.ROUND_HALF_UP)));
        retMap.put("gst", String.valueOf(amount.multiply(product.getGstRate()).setScale(2, BigDecimal.ROUND_HALF_UP)));

        List<Map<String, String>> planList = new LinkedList<Map<String, String>>();
        Map<String, String> planMap = null;
        // One plan entry is built for each term, and each entry's start depends on the previous
        // entry's expireDate.
        for (int i = 0; i < product.getTerm(); i++) {
            // Only the first term is one day shorter, matching the −1 in expireDate. For example,
            // with 7 days the terms end on day 6 and then day 13.
            Integer planDays = i == 0 ? product.getDays() - 1 : product.getDays();
            String planExpireDate = i == 0 ? "" : planList.get(planList.size() - 1).get("expireDate");
            // The previous expireDate is already in dd/MM/yyyy form, so its year, month and day
            // are cut out and put back together as yyyy-MM-dd before days are added.
            String planDateTime = i == 0 ? dateTime : planExpireDate.substring(6, 10) + "-" + planExpireDate.substring(3, 5)
                    + "-" + planExpireDate.substring(0, 2) + DateUtils.BEGIN_TIME;
            String planRepayDate = DateUtils.addDate(planDays.longValue(), planDateTime).substring(0, 10);
            planMap = new LinkedHashMap<String, String>();
            planMap.put("term", String.valueOf(i + 1));
            planMap.put("expireDate", changeDateTime(planRepayDate));
            // Each term repays an equal share, rounded half-up. For example, 1000 over 3 terms
            // gives 333.33 per term, so the shares can differ slightly from the total.
            planMap.put("repayment", String.valueOf(amount.divide(new BigDecimal(product.getTerm()), 2, BigDecimal.ROUND_HALF_UP)));
            planList.add(planMap);
        }
        retMap.put("planList", planList);
        return retMap;
    }

    /**
     * Turns a string that begins with yyyy-MM-dd into dd/MM/yyyy. The input must be at least 10
     * characters long, or substring throws.
     */
    private String changeDateTime(String dateTime) {
        return dateTime.substring(8, 10) + "/" + dateTime.substring(5, 7) + "/" + dateTime.substring(0, 4);
    }

}
