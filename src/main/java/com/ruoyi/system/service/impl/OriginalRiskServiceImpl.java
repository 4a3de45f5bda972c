package com.ruoyi.system.service.impl;

import cn.hutool.http.HttpRequest;
import com.example.demo.config.OriginalRiskConfiguration;
import com.example.demo.tools.originalrisk.Reqfea_txl;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.TRiskOriginalRiskInvokeRecord;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.IOriginalRiskService;
import com.ruoyi.system.service.ITRiskOriginalRiskInvokeRecordService;
import com.ruoyi.system.service.IUserAppService;
import com.ruoyi.system.service.IUserImagesService;
import com.ruoyi.system.service.IUserPhoneBookService;
import com.ruoyi.system.service.IUserSmsRecordService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 原始特征风控调用: 用户相册、应用、短信、通讯录数据送风控服务器取特征, 内部模型取分数.
 */
@Service
public class OriginalRiskServiceImpl implements IOriginalRiskService
{
    private static final Logger log = LoggerFactory.getLogger(OriginalRiskServiceImpl.class);

    @Autowired
    private ILoanApplyService loanApplyService;
    @Autowired
    private IUserImagesService userImagesService;
    @Autowired
    private IUserAppService userAppService;
    @Autowired
    private IUserSmsRecordService userSmsRecordService;
    @Autowired
    private IUserPhoneBookService userPhoneBookService;
    @Autowired
    private ITRiskOriginalRiskInvokeRecordService tRiskOriginalRiskInvokeRecordService;

    @Override
    public String req_album(String orderId)
    {
        LoanApply apply = loanApplyService.selectLoanApplyByOrderId(orderId);
        return invoke(orderId, "album", apply, null == apply ? new ArrayList<>() : userImagesService.selectUserImagesByUserId(apply.getUserId()));
    }

    @Override
    public String req_app(String orderId)
    {
        LoanApply apply = loanApplyService.selectLoanApplyByOrderId(orderId);
        return invoke(orderId, "app", apply, null == apply ? new ArrayList<>() : userAppService.selectUserAppByUserId(apply.getUserId()));
    }

    @Override
    public String req_msg(String orderId)
    {
        LoanApply apply = loanApplyService.selectLoanApplyByOrderId(orderId);
        return invoke(orderId, "msg", apply, null == apply ? new ArrayList<>() : userSmsRecordService.selectUserSmsRecordByUserId(apply.getUserId()));
    }

    @Override
    public String req_txl(String orderId)
    {
        LoanApply apply = loanApplyService.selectLoanApplyByOrderId(orderId);
        return invoke(orderId, "txl", apply, null == apply ? new ArrayList<>() : userPhoneBookService.selectUserPhoneBookByUserId(apply.getUserId()));
    }

    /**
     * 内部模型: 送本订单各类特征的最近一次响应, 取模型分.
     */
    @Override
    public String req_neibu_model(String orderId)
    {
        List<String> features = new ArrayList<>();
        for (String typz : null == orderId || orderId.isEmpty() ? new String[0] : new String[] { "album", "app", "msg", "txl" })
        {
            TRiskOriginalRiskInvokeRecord query = new TRiskOriginalRiskInvokeRecord();
            query.setOrderId(orderId);
            query.setTypz(typz);
            TRiskOriginalRiskInvokeRecord last = null;
            for (TRiskOriginalRiskInvokeRecord record : tRiskOriginalRiskInvokeRecordService.selectTRiskOriginalRiskInvokeRecordList(query))
            {
                if (null == last || record.getId() > last.getId())
                {
                    last = record;
                }
            }
            if (null != last && null != last.getRespParams())
            {
                features.add(last.getRespParams());
            }
        }
        return invoke(orderId, "model", loanApplyService.selectLoanApplyByOrderId(orderId), features);
    }

    private String invoke(String orderId, String type, LoanApply apply, List dataList)
    {
        Gson gson = new GsonBuilder().serializeNulls().create();
        Reqfea_txl req = new Reqfea_txl();
        req.setQuery_token(OriginalRiskConfiguration.Staticoriginalriskkey);
        req.setType(type);
        req.setFeature_version("v1");
        req.setScore_version("v1");
        req.setOrder_id(orderId);
        req.setApply_time(DateUtils.parseDateToStr("yyyy-MM-dd HH:mm:ss", null == apply || null == apply.getCreateTime() ? DateUtils.getNowDate() : apply.getCreateTime()));
        req.setData_list(dataList);
        String reqParams = gson.toJson(req);
        String url = OriginalRiskConfiguration.Staticoriginalriskurl;
        log.info("original risk {} orderId={} url={}", type, orderId, url);
        String resp = HttpRequest.post(url).body(reqParams, "application/json").timeout(30000).execute().body();
        log.info("original risk {} orderId={} resp={}", type, orderId, resp);

        TRiskOriginalRiskInvokeRecord record = new TRiskOriginalRiskInvokeRecord();
        record.setOrderId(orderId);
        record.setTypz(type);
        record.setReqParams(reqParams);
        record.setRespParams(resp);
        record.setReqKey(OriginalRiskConfiguration.Staticoriginalriskkey);
        record.setReqUrl(url);
        tRiskOriginalRiskInvokeRecordService.insertTRiskOriginalRiskInvokeRecord(record);
        return resp;
    }
}
