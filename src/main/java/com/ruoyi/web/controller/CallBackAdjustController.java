/*
 * Receives attribution callbacks at /api/sourcecalc/adjust and stores the raw query string and
 * android_id as a channel record. When the query string mentions xinmiao, it also re-tags a
 * matching user's channel code. The endpoint hands the request to sourcecalcadjustHelp and waits
 * up to one second for its Future. It always answers success, whatever the helper did or threw.
 * The main method only prints which branch a sample string would take.
 */
package com.ruoyi.web.controller;

import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.LogPrint;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.system.domain.ChannelRecord;
import com.ruoyi.system.domain.User;
import com.ruoyi.system.mapper.ChannelRecordMapper;
import com.ruoyi.system.service.IUserService;
import com.ruoyi.web.service.LoanOrderCashfreeRepayService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.scheduling.annotation.AsyncResult;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CallBackAdjustController {

    private static final Logger log = LoggerFactory.getLogger(CallBackAdjustController.class);

    @Autowired
    private LoanOrderCashfreeRepayService loanOrderCashfreeRepayService;


    @Autowired
    private ChannelRecordMapper channelRecordMapper;
    @Autowired
    private IUserService userService;

    /**
     * Only the first value of each query parameter is kept. android_id becomes both the value
     * stored on the record and the key for the user lookup, and it stays an empty string when the
     * parameter is absent.
     */
    @Async("sourcecalcAdjustExecutor")
    private Future<AjaxResult> sourcecalcadjustHelp(HttpServletRequest request){

        String queryString=request.getQueryString();
        log.info("渠道来源数据queryString="+queryString);
        String android_id="";
        Map<String, String[]> map = request.getParameterMap();
        JSONObject params = new JSONObject();
        for (String key : map.keySet()) {
            String[] values = map.get(key);
            params.put(key, values[0]);
            if ("android_id".equals(key)) {
                android_id = values[0];
            }
        }

        Gson gson = new GsonBuilder().serializeNulls().create();
        log.info("渠道来源数据req parmas="+gson.toJson(map));
        ChannelRecord req = new ChannelRecord();
        req.setMediaSource(queryString);
        req.setAndroidId(android_id);
        // The record is inserted for every callback, before and apart from the channel check, so
        // sources that do not match are still stored.
        channelRecordMapper.insertChannelRecord(req);

        //渠道是否是信淼，是修改用户渠道字段
        if(queryString.indexOf("xinmiao")!=-1){
            // This branch is taken when xinmiao appears anywhere in the raw query string, whether
            // in a parameter name or in a value.
            System.out.println("zhaodaole");
             /*
                渠道信淼
                 */
            User reqUser=new User();
            // Users are looked up by android_id alone, so an empty android_id is passed to
            // selectUserList as the condition.
            reqUser.setAndroidId(android_id);
            List<User> selectUserList = new ArrayList<>();
            selectUserList=userService.selectUserList(reqUser);
            //没有找到对应记录，暂不处理
            if(0==selectUserList.size()){
            }else{
                // When several users share the android_id, only the last one in the returned list
                // is re-tagged. An empty list leaves every user unchanged.
                User user = selectUserList.get(selectUserList.size()-1);
                user.setChannelCode("GoogleAds_xinmiao");
                userService.updateUser(user);
            }
        }else{
            System.out.println("meizhaodao");

        }



        return new AsyncResult(AjaxResult.success("", null));
    };


    @LogPrint(description = "渠道来源数据")
    @RequestMapping("/api/sourcecalc/adjust")
    public AjaxResult sourcecalcadjust(HttpServletRequest request) {

        try{
            // get waits at most 1000 ms. A timeout, an interruption or an exception raised inside
            // the helper all end in the catch, and the response stays success.
            Future<AjaxResult> future = sourcecalcadjustHelp(request);
            AjaxResult result=future.get(1000, TimeUnit.MILLISECONDS);
        }catch (Exception e){
            AjaxResult result= AjaxResult.success("");
        }catch (Throwable e){
            return AjaxResult.success("");
        }
        //无论处理结果如何都返回成功
        return AjaxResult.success("");
    }



    /**
     * Prints zhaodaole for the sample, because xinmiao occurs at index 0 of it.
     */
    public static void main(String[] args) {
        /*
        模拟不同渠道情况
         */
        String ssString="xinmiao_asdaljsd";

        if(ssString.indexOf("xinmiao")!=-1){
            System.out.println("zhaodaole");
             /*
                渠道信淼
                 */
        }else{
            System.out.println("meizhaodao");

        }



    }

}
