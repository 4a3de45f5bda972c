/*
 * Exposes maintenance endpoints under /api that repair stored data in place. One endpoint
 * delegates blacklist completion to ITUserUserblacklistService. The other walks every order in
 * LENDING status and re-checks the borrower's PAN card through IEpochAuthenticationService. When a
 * check fails, it marks the loan application SYS_DENIED with reason "pan is invalid" and deletes
 * the order. Order counts are logged before and after the sweep, so the number removed can be read
 * from the logs. jsonToMap and jsonToBean are static json-lib conversion helpers.
 */
package com.ruoyi.web.controller;

import com.example.demo.config.LogPrint;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.enums.ApplyOrderStatus;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.service.IAppSessionService;
import com.ruoyi.system.service.IEpochAuthenticationService;
import com.ruoyi.system.service.ILLxService;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IRazorpayRemoteService;
import com.ruoyi.system.service.ISmsRecordService;
import com.ruoyi.system.service.ISysConfigService;
import com.ruoyi.system.service.ITUserUserblacklistService;
import com.ruoyi.system.service.IUserService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RequestMapping("/api")
@RestController
public class FixBugOrDataController {
    private static final Logger log = LoggerFactory.getLogger(FixBugOrDataController.class);
    @Autowired
    private StringRedisTemplate stringRedisTemplate;
    @Autowired
    private ILoanOrderService loanOrderService;
    @Autowired
    private ILoanApplyService loanApplyService;
    @Autowired
    private ILLxService lLxService;
    @Autowired
    private IUserService userService;
    @Autowired
    private ISmsRecordService smsRecordService;
    @Autowired
    private ISysConfigService sysConfigService;
    @Autowired
    private IAppSessionService appSessionService;
    @Autowired
    private IRazorpayRemoteService razorpayRemoteService;
    @Autowired
    private IEpochAuthenticationService epochAuthenticationService;
    @Autowired
    private ITUserUserblacklistService tUserUserblacklistService;


    /**
     * UserUserblacklist 使用户黑名单更加完善.
     * @return
     */
    @LogPrint(description = "UserUserblacklist 使用户黑名单更加完善.")
    @RequestMapping("/fix/makePerfectUserUserblacklistInfo")
    @ResponseBody
    public AjaxResult makePerfectUserUserblacklistInfo() {
        tUserUserblacklistService.makePerfectUserUserblacklistInfo();
        return AjaxResult.success();
    }

    /**
     * 清洗数据,pan卡验证不通过的待放款订单改为拒绝.
     * @return
     */
    @LogPrint(description = "清洗数据,pan卡验证不通过的待放款订单改为拒绝.")
    @RequestMapping("/qingxishuju/panisinvaild/letlendingorderbedeined")
    @ResponseBody
    public AjaxResult qingxishuju_panisinvaild_letlendingorderbedeined() {
        // Only the status field is set, so the query matches on status alone. The same condition
        // is reused for the count taken afterwards.
        LoanOrder queryCondition = new LoanOrder();
        queryCondition.setStatus("LENDING");
        List<LoanOrder> selectLoanOrderList = new ArrayList<>();
        selectLoanOrderList = loanOrderService.selectLoanOrderList(queryCondition);
        log.info("qingxishuju_panisinvaild_letlendingorderbedeined处理之前待放款订单数为"+selectLoanOrderList.size()+"个");
        if (null!= selectLoanOrderList && 0 < selectLoanOrderList.size()) {
            for (LoanOrder loanOrder : selectLoanOrderList) {
                if (null == loanOrder) {
                    continue;
                }
                // Each order is handled inside its own try. A bad row, such as a missing user, a
                // missing application or a failing remote check, is logged with its order id, and
                // the loop moves on to the next order.
                try {
                    String token="";
                    String aadhaar = "";
                    String mobile = "";
                    String panCode = "";
                    String transactionId = "";
                    // Concatenating with an empty string turns a null user field into the text
                    // "null", and that text is sent to the PAN check unchanged. A missing user
                    // makes the next line throw, which only skips this order.
                    User uData=  userService.selectUserByUserId(loanOrder.getUserId());
                    mobile=""+uData.getMobile();
                    aadhaar=""+uData.getProofCardNo();
                    transactionId=""+uData.getUserId();
                    panCode=""+uData.getPanCardNo();
                    // The user id serves as the transaction id of the check.
                    HashMap hashMap = epochAuthenticationService.servicecheckPanIsTrue(transactionId, panCode, mobile, aadhaar);
                    // isOK is compared by its string form, so both Boolean true and the string
                    // "true" pass. A missing key gives "null" and counts as a failure, which
                    // denies the application and deletes the order.
                    boolean isTrue = "true".equals(String.valueOf(hashMap.get("isOK"))) ? true : false;
                    if (isTrue){
                    }else{
                        /* 1.修改借款审批记录 2.删除订单订单记录 */
                        log.info("开始处理订单号"+loanOrder.getStatus());
                        //修改借款审批记录
                        LoanApply appModel = loanApplyService.selectLoanApplyByOrderId(loanOrder.getOrderId());
                        // The application is updated before the order is deleted. If the deletion
                        // throws, the application stays denied while the order remains in LENDING,
                        // and a later run checks it again.
                        appModel.setStatus(ApplyOrderStatus.SYS_DENIED.getCode());
                        appModel.setReason("pan is invalid");
                        loanApplyService.updateLoanApply(appModel);
                        //删除订单订单记录
                        loanOrderService.deleteLoanOrderById(loanOrder.getId());
                        log.info("pan is invalid,loanApplyorderId={},userId={}",appModel.getOrderId(),uData.getUserId());
                    }
                } catch (Exception e) {
                    // 单条订单处理失败时继续处理下一条
                    log.error("qingxishuju_panisinvaild_letlendingorderbedeined处理订单失败,orderId={}", loanOrder.getOrderId(), e);
                }
            }
        }
        // Re-querying with the same condition gives the remaining LENDING count. For example, 40
        // before and 35 after means five orders were denied and deleted.
        selectLoanOrderList = loanOrderService.selectLoanOrderList(queryCondition);
        log.info("qingxishuju_panisinvaild_letlendingorderbedeined处理之后前待放款订单数为"+selectLoanOrderList.size()+"个");
        return AjaxResult.success();
    }


    /**
     * json-lib's JSONObject implements Map, so the returned map is the parsed JSONObject itself.
     */
    public static Map<Object,Object> jsonToMap(Object jsonObj){
        JSONObject jsonObject = net.sf.json.JSONObject.fromObject(jsonObj);
        Map<Object,Object> map = jsonObject;
        return map;
    }

    /**
     * The conversion uses json-lib's toBean with the target class, and the cast to T is unchecked.
     */
    public static <T> T jsonToBean(Object jsonObj,Class<T> type){
        JSONObject jsonObject = net.sf.json.JSONObject.fromObject(jsonObj);
        T obj = (T)net.sf.json.JSONObject.toBean(jsonObject,type);
        return obj;
    }
}
