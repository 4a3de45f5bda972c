/*
 * Receives asynchronous repayment notifications from four payment channels, each at its own HTTP
 * path, and marks the matching repayment record as paid. Each handler reads the raw body with
 * readAsChars and parses it as JSON. It then verifies the signature through that channel's service
 * and requires the channel's success status. Next it looks up the record by channel code and
 * third-party order id, and carries on only while that record is PROCESSING. The record is saved
 * as SUCCEEDED with the raw notification, then confirmOrReopen confirms the loan and puts the
 * record back to PROCESSING when confirmation does not succeed.
 */
package com.ruoyi.web.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.SunflowerPayConfiguration;
import com.ruoyi.common.enums.CashfreeRepayStatus;
import com.ruoyi.common.enums.RepaymentCodeEnum;
import com.ruoyi.system.domain.RepaymentRecord;
import com.ruoyi.system.service.IRepaymentRecordService;
import com.ruoyi.web.service.FunPayService;
import com.ruoyi.web.service.GladPayService;
import com.ruoyi.web.service.LoanOrderRepaymentService;
import com.ruoyi.web.service.SunFlowerPayService;
import com.ruoyi.web.service.XjdPayService;
import com.ruoyi.web.vo.ThirdResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 还款异步通知
 */
@Controller
public class RepaymentController {

    private static final Logger log = LoggerFactory.getLogger(RepaymentController.class);

    /**
     * Used by every handler to find the record by channel code and third order id, and to save it
     * as SUCCEEDED or back to PROCESSING.
     */
    @Autowired
    private IRepaymentRecordService repaymentRecordService;

    /**
     * Called only from confirmOrReopen, after the record has already been saved as SUCCEEDED.
     */
    @Autowired
    private LoanOrderRepaymentService loanOrderRepaymentService;

    /**
     * Each of the four channel services below is used only for its own handler's signature check.
     */
    @Autowired
    private FunPayService funPayService;

    @Autowired
    private XjdPayService xjdPayService;

    @Autowired
    private GladPayService gladPayService;

    @Autowired
    private SunFlowerPayService sunFlowerPayService;
    /**
     * FunPay 还款回调，业务数据在 body 字段中（JSON 字符串），签名在请求头 Api-Sign 中
     *
     * @param request
     * @param response
     */
    @ResponseBody
    @RequestMapping("/api/funpay/repayNotify")
    public void funpayRepaymentCallback(HttpServletRequest request, HttpServletResponse response) {
        // The body is read through the request reader once, and everything after works on this
        // string.
        String requestBody = readAsChars(request);
        JSONObject retObj = JSONObject.parseObject(requestBody);
        // The business fields arrive as a JSON string nested under "body", so it is parsed a
        // second time; the signature check still runs over the outer object.
        JSONObject dataObj = JSONObject.parseObject(retObj.getString("body"));
        // The same object as retObj, seen through its Map interface because JSONObject implements
        // Map, so the sign check gets the full outer payload.
        Map<String, Object> params = retObj;

        try {
            log.info("【"+RepaymentCodeEnum.FUNPAY.getCode().toLowerCase()+"还款异步通知】回调开始==>{}", JSON.toJSONString(params));

            // An outer status other than "0" is answered FAIL before the signature is checked, and
            // no record is read or changed.
            if(!"0".equals(retObj.getString("status"))){
                printData("FAIL", response);
                return;
            }
            // 参数验签
            String waitSign = request.getHeader("Api-Sign");
            // The signature comes from the Api-Sign header rather than the body, and is checked
            // against the whole outer map.
            boolean flag = funPayService.checkSign(waitSign, params);
            if (!flag) {
                log.info("【"+RepaymentCodeEnum.FUNPAY.getCode().toLowerCase()+"还款异步通知】验签失败【waitSign={}】【paramMap={}】", waitSign, JSON.toJSONString(params));
                printData("FAIL", response);
                return;
            }

            // orderId is only logged; the record lookup uses the provider's platformOrderId.
            String orderId = dataObj.getString("orderId");
            String thirdOrderId = dataObj.getString("platformOrderId");
            String status = dataObj.getString("status");

            log.info("【"+RepaymentCodeEnum.FUNPAY.getCode().toLowerCase()+"还款确认状态】开始【orderId={}】【thirdOrderId={}】【status={}】", orderId
                    , thirdOrderId, status);

            if (StringUtils.isBlank(status)) {
                log.info("【"+RepaymentCodeEnum.FUNPAY.getCode().toLowerCase()+"还款确认状态】第三方状态为空【orderId={}】【thirdOrderId={}】【status={}】", orderId
                        , thirdOrderId, status);
                printData("FAIL", response);
                return;
            }

            // Only an inner status of exactly "1" counts as paid; for example "2" is logged and
            // answered FAIL with the record untouched.
            if (!"1".equals(status)) {
                log.info("【"+RepaymentCodeEnum.FUNPAY.getCode().toLowerCase()+"还款确认状态】非支付成功状态，不做其他处理【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, status);
                printData("FAIL", response);
                return;
            }
            RepaymentRecord repaymentRecord = new RepaymentRecord();
            repaymentRecord.setChannelCode(RepaymentCodeEnum.FUNPAY.getCode());
            repaymentRecord.setThirdOrderId(thirdOrderId);
            // Lookup by channel code plus third order id, so equal provider ids from different
            // channels do not collide; null means no record matched.
            repaymentRecord = repaymentRecordService.selectRepaymentRecord(repaymentRecord);
            if (null == repaymentRecord) {
                log.info("【"+RepaymentCodeEnum.FUNPAY.getCode().toLowerCase()+"还款确认状态】找不到流水信息【orderId={}】【thirdOrderId={}】【status={}】", orderId, thirdOrderId, status);
                printData("FAIL", response);
                return;
            }

            // This check makes the flow idempotent: a repeated notification for a record already
            // SUCCEEDED is answered FAIL and changes nothing. A null stored status would throw
            // here and end in the catch block.
            if (! repaymentRecord.getStatus().equalsIgnoreCase(CashfreeRepayStatus.PROCESSING.getCode())) {
                log.info("【"+RepaymentCodeEnum.FUNPAY.getCode().toLowerCase()+"还款确认状态】当前状态不是待处理【orderId={}】【thirdOrderId={}】【status={}】", orderId, thirdOrderId, status);
                printData("FAIL", response);
                return;
            }

            // The raw notification and the SUCCEEDED status are saved before the loan is
            // confirmed. If confirmation then fails, the record is set back to PROCESSING so a
            // retried notification passes the check above.
            repaymentRecord.setResponse(retObj.toJSONString());
            repaymentRecord.setStatus(CashfreeRepayStatus.SUCCEEDED.getCode());
            repaymentRecordService.updateRepaymentRecord(repaymentRecord);

            ThirdResult result = confirmOrReopen(RepaymentCodeEnum.FUNPAY.getCode(), repaymentRecord);
            // SUCCESS is written only when the confirmation code equals ThirdResult.SUCCESS_CODE
            // ignoring case; by then a failed confirmation has already reopened the record.
            if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                printData("SUCCESS", response);
                return ;
            } else {
                printData("FAIL", response);
                return ;
            }
        } catch (Exception e) {
            // Any exception in the try is logged with the raw body and answered FAIL, including
            // one from the sign check, the lookup or a confirmation that confirmOrReopen rethrows
            // after reopening.
            log.info("【"+RepaymentCodeEnum.FUNPAY.getCode().toLowerCase()+"还款确认状态】出现异常【requestBody={}】【{}】", retObj.toJSONString(), e);
            printData("FAIL", response);
            return ;
        }
    }

    /**
     * XjdPay 还款回调，业务数据在 data 字段中（JSON 字符串），签名在 signature 字段中；
     * 无论处理结果如何都返回 {"code":200}
     * @param request
     * @param response
     * @return
     */
    @ResponseBody
    @RequestMapping("/api/xjdpay/repayNotify")
    public String xjdRepaymentCallback(HttpServletRequest request, HttpServletResponse response) {
        String requestBody = readAsChars(request);
        JSONObject retObj = JSONObject.parseObject(requestBody);
        // "data" holds a JSON string; it is parsed here for the fields and passed unparsed to
        // checkSign below.
        JSONObject dataObj = JSONObject.parseObject(retObj.getString("data"));
        Map<String, Object> params = retObj;
        Map<String, Object> retMap = new HashMap<>();
        // The reply is built once and returned on every path, so the provider always receives
        // {"code":200}, even when the signature fails or the status is not success.
        retMap.put("code", 200);
        String result = JSON.toJSONString(retMap);
        try {
            log.info("【"+RepaymentCodeEnum.XJDPAY.getCode().toLowerCase()+"还款异步通知】回调开始==>{}", JSON.toJSONString(params));

            // 参数验签
            String waitSign = retObj.getString("signature");
            // Unlike the other channels, the signature covers only the raw "data" string, not the
            // whole outer map.
            boolean flag = xjdPayService.checkSign(waitSign, retObj.getString("data"));
            if (!flag) {
                log.info("【"+RepaymentCodeEnum.XJDPAY.getCode().toLowerCase()+"还款异步通知】验签失败【waitSign={}】【paramMap={}】", waitSign, JSON.toJSONString(params));
                return result;
            }

            String orderId = dataObj.getString("merchantOrderNo");
            // orderNo is the provider's id and is the lookup key; merchantOrderNo is only logged.
            String thirdOrderId = dataObj.getString("orderNo");
            String status = dataObj.getString("status");

            log.info("【"+RepaymentCodeEnum.XJDPAY.getCode().toLowerCase()+"还款确认状态】开始【orderId={}】【thirdOrderId={}】【status={}】", orderId
                    , thirdOrderId, status);

            if (StringUtils.isBlank(status)) {
                log.info("【"+RepaymentCodeEnum.XJDPAY.getCode().toLowerCase()+"还款确认状态】第三方状态为空【orderId={}】【thirdOrderId={}】【status={}】", orderId
                        , thirdOrderId, status);
                return result;
            }

            // The match is exact and case-sensitive; "success" or "FAIL" leave the record
            // untouched.
            if (!"SUCCESS".equals(status)) {
                log.info("【"+RepaymentCodeEnum.XJDPAY.getCode().toLowerCase()+"还款确认状态】非支付成功状态，不做其他处理【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, status);
                return result;
            }
            RepaymentRecord repaymentRecord = new RepaymentRecord();
            repaymentRecord.setChannelCode(RepaymentCodeEnum.XJDPAY.getCode());
            repaymentRecord.setThirdOrderId(thirdOrderId);
            repaymentRecord = repaymentRecordService.selectRepaymentRecord(repaymentRecord);
            if (null == repaymentRecord) {
                log.info("【"+RepaymentCodeEnum.XJDPAY.getCode().toLowerCase()+"还款确认状态】找不到流水信息【orderId={}】【thirdOrderId={}】【status={}】", orderId, thirdOrderId, status);
                return result;
            }

            // A record that is not PROCESSING is skipped, so repeated notifications after a
            // confirmation do nothing.
            if (! repaymentRecord.getStatus().equalsIgnoreCase(CashfreeRepayStatus.PROCESSING.getCode())) {
                log.info("【"+RepaymentCodeEnum.XJDPAY.getCode().toLowerCase()+"还款确认状态】当前状态不是待处理【orderId={}】【thirdOrderId={}】【status={}】", orderId, thirdOrderId, status);
                return result;
            }

            repaymentRecord.setResponse(retObj.toJSONString());
            repaymentRecord.setStatus(CashfreeRepayStatus.SUCCEEDED.getCode());
            repaymentRecordService.updateRepaymentRecord(repaymentRecord);

            // The acknowledgement does not depend on the confirmation; a failed one sets the record
            // back to PROCESSING, so that a repeated notification confirms it.
            confirmOrReopen(RepaymentCodeEnum.XJDPAY.getCode(), repaymentRecord);

            return result;
        } catch (Exception e) {
            // Exceptions are swallowed after logging, so the provider still receives code 200.
            log.info("【"+RepaymentCodeEnum.XJDPAY.getCode().toLowerCase()+"还款确认状态】出现异常【requestBody={}】【{}】", retObj.toJSONString(), e);
            return result;
        }
    }

    /**
     * GladPay 还款回调，returncode 为 00 表示支付成功
     * @param request
     * @param response
     */
    @ResponseBody
    @RequestMapping("/api/gladpay/repayNotify")
    public void gladpayRepaymentCallback(HttpServletRequest request, HttpServletResponse response) {
        String requestBody = readAsChars(request);
        // The body is flat: signature, status and ids all sit at the top level, with no nested
        // JSON string.
        JSONObject retObj = JSONObject.parseObject(requestBody);
        Map<String, Object> params = retObj;

        try {
            log.info("【"+RepaymentCodeEnum.GLADPAY.getCode().toLowerCase()+"还款异步通知】回调开始==>{}", JSON.toJSONString(params));

            // 参数验签
            String waitSign = retObj.getString("sign");
            // The whole map, sign field included, is handed to checkSign together with the sign
            // value.
            boolean flag = gladPayService.checkSign(waitSign, params);
            if (!flag) {
                log.info("【"+RepaymentCodeEnum.GLADPAY.getCode().toLowerCase()+"还款异步通知】验签失败【waitSign={}】【paramMap={}】", waitSign, JSON.toJSONString(params));
                printData("FAIL", response);
                return;
            }

            String status = retObj.getString("returncode");
            String orderId = retObj.getString("orderid");
            String thirdOrderId = retObj.getString("transaction_id");

            log.info("【"+RepaymentCodeEnum.GLADPAY.getCode().toLowerCase()+"还款确认状态】开始【orderId={}】【thirdOrderId={}】【status={}】", orderId
                    , thirdOrderId, status);

            if (StringUtils.isBlank(status)) {
                log.info("【"+RepaymentCodeEnum.GLADPAY.getCode().toLowerCase()+"还款确认状态】第三方状态为空【orderId={}】【thirdOrderId={}】【status={}】", orderId
                        , thirdOrderId, status);
                printData("FAIL", response);
                return;
            }

            // Only "00" means paid; for example "0" or "01" are logged and answered FAIL.
            if (!"00".equals(status)) {
                log.info("【"+RepaymentCodeEnum.GLADPAY.getCode().toLowerCase()+"还款确认状态】非支付成功状态，不做其他处理【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, status);
                printData("FAIL", response);
                return;
            }
            RepaymentRecord repaymentRecord = new RepaymentRecord();
            repaymentRecord.setChannelCode(RepaymentCodeEnum.GLADPAY.getCode());
            repaymentRecord.setThirdOrderId(thirdOrderId);
            // A null result means no record for this GladPay transaction_id.
            repaymentRecord = repaymentRecordService.selectRepaymentRecord(repaymentRecord);
            if (null == repaymentRecord) {
                log.info("【"+RepaymentCodeEnum.GLADPAY.getCode().toLowerCase()+"还款确认状态】找不到流水信息【orderId={}】【thirdOrderId={}】【status={}】", orderId, thirdOrderId, status);
                printData("FAIL", response);
                return;
            }

            if (! repaymentRecord.getStatus().equalsIgnoreCase(CashfreeRepayStatus.PROCESSING.getCode())) {
                log.info("【"+RepaymentCodeEnum.GLADPAY.getCode().toLowerCase()+"还款确认状态】当前状态不是待处理【orderId={}】【thirdOrderId={}】【status={}】", orderId, thirdOrderId, status);
                printData("FAIL", response);
                return;
            }

            repaymentRecord.setResponse(retObj.toJSONString());
            repaymentRecord.setStatus(CashfreeRepayStatus.SUCCEEDED.getCode());
            repaymentRecordService.updateRepaymentRecord(repaymentRecord);

            ThirdResult result = confirmOrReopen(RepaymentCodeEnum.GLADPAY.getCode(), repaymentRecord);
            if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                // This channel is acknowledged with "OK" rather than "SUCCESS".
                printData("OK", response);
                return ;
            } else {
                printData("FAIL", response);
                return ;
            }
        } catch (Exception e) {
            log.info("【"+RepaymentCodeEnum.GLADPAY.getCode().toLowerCase()+"还款确认状态】出现异常【requestBody={}】【{}】", retObj.toJSONString(), e);
            printData("FAIL", response);
            return ;
        }
    }

    /**
     * SunflowerPay 还款回调，使用平台公钥验签，trade_status 为 1 表示支付成功
     *
     * @param request
     * @param response
     */
    @ResponseBody
    @RequestMapping("/api/sunflowerpay/repayNotify")
    public void sunFlowerRepaymentCallback(HttpServletRequest request, HttpServletResponse response) {
        String requestBody = readAsChars(request);
        JSONObject retObj = JSONObject.parseObject(requestBody);
        Map<String, Object> params = retObj;

        try {
            log.info("【"+RepaymentCodeEnum.SUNFLOWERPAY.getCode().toLowerCase()+"还款异步通知】回调开始==>{}", JSON.toJSONString(params));

            // The service builds the string to verify from all received parameters; the signature
            // over it is then checked with the platform public key held in a static configuration
            // field.
            String signStr = sunFlowerPayService.getSignContent(params);
            // 参数验签
            String waitSign = retObj.getString("sign");
            boolean flag = sunFlowerPayService.checkByPublicKey(signStr, waitSign, SunflowerPayConfiguration.staticsunflowerpayPublic_key);
            if (!flag) {
                log.info("【"+RepaymentCodeEnum.SUNFLOWERPAY.getCode().toLowerCase()+"还款异步通知】验签失败【waitSign={}】【paramMap={}】", waitSign, JSON.toJSONString(params));
                printData("FAIL", response);
                return;
            }

            String status = retObj.getString("trade_status");
            String orderId = retObj.getString("merchant_trade_no");
            // platform_trade_no is the lookup key; merchant_trade_no is only logged.
            String thirdOrderId = retObj.getString("platform_trade_no");

            log.info("【"+RepaymentCodeEnum.SUNFLOWERPAY.getCode().toLowerCase()+"还款确认状态】开始【orderId={}】【thirdOrderId={}】【status={}】", orderId
                    , thirdOrderId, status);

            if (StringUtils.isBlank(status)) {
                log.info("【"+RepaymentCodeEnum.SUNFLOWERPAY.getCode().toLowerCase()+"还款确认状态】第三方状态为空【orderId={}】【thirdOrderId={}】【status={}】", orderId
                        , thirdOrderId, status);
                printData("FAIL", response);
                return;
            }

            // Only trade_status "1" is treated as paid; any other value leaves the record
            // unchanged.
            if (!"1".equals(status)) {
                log.info("【"+RepaymentCodeEnum.SUNFLOWERPAY.getCode().toLowerCase()+"还款确认状态】非支付成功状态，不做其他处理【orderId={}】【thirdOrderId={}】【txStatus={}】", orderId, thirdOrderId, status);
                printData("FAIL", response);
                return;
            }
            RepaymentRecord repaymentRecord = new RepaymentRecord();
            repaymentRecord.setChannelCode(RepaymentCodeEnum.SUNFLOWERPAY.getCode());
            repaymentRecord.setThirdOrderId(thirdOrderId);
            repaymentRecord = repaymentRecordService.selectRepaymentRecord(repaymentRecord);
            if (null == repaymentRecord) {
                log.info("【"+RepaymentCodeEnum.SUNFLOWERPAY.getCode().toLowerCase()+"还款确认状态】找不到流水信息【orderId={}】【thirdOrderId={}】【status={}】", orderId, thirdOrderId, status);
                printData("FAIL", response);
                return;
            }

            // Same idempotence guard as the other channels: only a PROCESSING record moves on to
            // SUCCEEDED.
            if (! repaymentRecord.getStatus().equalsIgnoreCase(CashfreeRepayStatus.PROCESSING.getCode())) {
                log.info("【"+RepaymentCodeEnum.SUNFLOWERPAY.getCode().toLowerCase()+"还款确认状态】当前状态不是待处理【orderId={}】【thirdOrderId={}】【status={}】", orderId, thirdOrderId, status);
                printData("FAIL", response);
                return;
            }

            repaymentRecord.setResponse(retObj.toJSONString());
            repaymentRecord.setStatus(CashfreeRepayStatus.SUCCEEDED.getCode());
            repaymentRecordService.updateRepaymentRecord(repaymentRecord);

            ThirdResult result = confirmOrReopen(RepaymentCodeEnum.SUNFLOWERPAY.getCode(), repaymentRecord);
            if (ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                // As with FunPay, the acknowledgement depends on the confirmation result; the
                // record is already back to PROCESSING if that failed.
                printData("SUCCESS", response);
                return ;
            } else {
                printData("FAIL", response);
                return ;
            }
        } catch (Exception e) {
            log.info("【"+RepaymentCodeEnum.SUNFLOWERPAY.getCode().toLowerCase()+"还款确认状态】出现异常【requestBody={}】【{}】", retObj.toJSONString(), e);
            printData("FAIL", response);
            return ;
        }
    }


    /**
     * 读取请求体
     */
    private  String readAsChars(HttpServletRequest request)
    {
        // Lines are joined without their separators. Line breaks in JSON can only be whitespace
        // between tokens, so the parse is unchanged.
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder("");
        try
        {
            br = request.getReader();
            String str;
            while ((str = br.readLine()) != null)
            {
                sb.append(str);
            }
            // The reader is closed here and again in finally; closing a reader a second time has
            // no effect.
            br.close();
        }
        catch (IOException e)
        {
            // On a read failure the text collected so far is returned, or an empty string if
            // nothing was read.
            e.printStackTrace();
        }
        finally
        {
            if (null != br)
            {
                try
                {
                    br.close();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * Confirms the loan for a record already saved as SUCCEEDED. When that fails, the record is set
     * back to PROCESSING so that a retried notification passes the PROCESSING check.
     */
    private ThirdResult confirmOrReopen(String channelCode, RepaymentRecord repaymentRecord) {
        // Starts as null so that an exception thrown by the confirmation is also treated as a
        // failure in the finally block.
        ThirdResult result = null;
        try {
            result = loanOrderRepaymentService.repaymentConfirmStatus(channelCode, repaymentRecord);
        } finally {
            // For example, a code other than SUCCESS_CODE sets the record back to PROCESSING and
            // saves it, while the stored notification JSON stays. After that an exception still
            // propagates to the caller's catch.
            if (null == result || !ThirdResult.SUCCESS_CODE.equalsIgnoreCase(result.getCode())) {
                repaymentRecord.setStatus(CashfreeRepayStatus.PROCESSING.getCode());
                repaymentRecordService.updateRepaymentRecord(repaymentRecord);
            }
        }
        // A null returned by the confirmation service is passed on as is; the callers that read
        // its code then throw into their own catch.
        return result;
    }

    /**
     * 最终输出
     */
    private  void printData(String data, HttpServletResponse response)
    {
        PrintWriter out = null;
        try
        {
            // Writes plain text to the response and closes the writer; every handler returns right
            // after calling this, so one reply is written per request.
            out = response.getWriter();
            out.print(data);
            out.flush();
            out.close();
            out = null;
        }
        catch (Exception e)
        {
            // Write failures are only printed, so the calling handler still returns normally.
            e.printStackTrace();
        }
    }
}
