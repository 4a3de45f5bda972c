/*
 * Stores, reads and removes SMS send records through SmsRecordMapper, and sends SMS built from
 * stored templates. sendSms looks up the template by code through SmsTemplateMapper and fills its
 * placeholders. It hands the text to SMSIntTianYiHongUtil, then writes one record whose status
 * shows whether that call threw. Inserts and updates stamp createTime or updateTime on the object
 * passed in before the mapper call, so the caller's instance is changed too.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.SmsRecord;
import com.ruoyi.system.mapper.SmsRecordMapper;
import com.ruoyi.system.service.ISmsRecordService;

import java.util.List;
import java.util.Map;

import com.example.demo.tools.sms.SMSIntTianYiHongUtil;
import com.ruoyi.common.enums.SmsTemplateCode;
import com.ruoyi.system.domain.SmsTemplate;
import com.ruoyi.system.mapper.SmsTemplateMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 短信发送记录Service业务层处理
 */
@Service
public class SmsRecordServiceImpl implements ISmsRecordService
{
    @Autowired
    private SmsRecordMapper smsRecordMapper;

    @Autowired
    private SmsTemplateMapper smsTemplateMapper;

    private static final Logger log = LoggerFactory.getLogger(SmsRecordServiceImpl.class);

    @Override
    public SmsRecord selectSmsRecordById(Integer id)
    {
        return smsRecordMapper.selectSmsRecordById(id);
    }

    @Override
    public List<SmsRecord> selectSmsRecordList(SmsRecord smsRecord)
    {
        return smsRecordMapper.selectSmsRecordList(smsRecord);
    }

    @Override
    public int insertSmsRecord(SmsRecord smsRecord)
    {
        // The current time is written onto the caller's object before the insert; sendSms goes
        // through this method so its records get a createTime as well.
        smsRecord.setCreateTime(DateUtils.getNowDate());
        return smsRecordMapper.insertSmsRecord(smsRecord);
    }

    @Override
    public int updateSmsRecord(SmsRecord smsRecord)
    {
        // Only updateTime is touched here; createTime is left as the caller supplied it.
        smsRecord.setUpdateTime(DateUtils.getNowDate());
        return smsRecordMapper.updateSmsRecord(smsRecord);
    }

    @Override
    public int deleteSmsRecordByIds(String ids)
    {
        // Convert.toStrArray splits the comma-separated ids, so "3,7" removes two rows in one
        // mapper call; the result is the mapper's row count.
        return smsRecordMapper.deleteSmsRecordByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteSmsRecordById(Integer id)
    {
        return smsRecordMapper.deleteSmsRecordById(id);
    }

    /**
     * 按模板发送短信(模板内容中的 ${key} 以 params 的值替换)，经短信网关发送并记录
     */
    @Override
    public int sendSms(String mobile, SmsTemplateCode code, Map<String, String> params)
    {
        // The template is read straight from the mapper, not through SmsTemplateServiceImpl.
        SmsTemplate template = smsTemplateMapper.selectSmsTemplateByCode(code.getCode());
        if (template == null)
        {
            log.warn("sms template {} not found", code.getCode());
            // A 0 return here means no template had this code, so nothing was sent and no record
            // was written.
            return 0;
        }
        String content = template.getContent();
        if (params != null)
        {
            for (Map.Entry<String, String> entry : params.entrySet())
            {
                // Each ${key} is replaced literally wherever it occurs, e.g. "Code ${code}" with
                // {code=1234} gives "Code 1234". A null value is written as the text "null", and
                // placeholders with no matching key stay as they are.
                content = content.replace("${" + entry.getKey() + "}", String.valueOf(entry.getValue()));
            }
        }
        SmsRecord smsRecord = new SmsRecord();
        smsRecord.setMobile(mobile);
        smsRecord.setTemplateCode(code.getCode());
        smsRecord.setContent(content);
        try
        {
            // Any exception from the gateway call is caught, so a failed send still leads to a
            // stored record; SUCCESS is set only after smsSend returns normally.
            SMSIntTianYiHongUtil.smsSend(mobile, content);
            smsRecord.setStatus("SUCCESS");
        }
        catch (Exception e)
        {
            log.error("sms send to {} failed", mobile, e);
            smsRecord.setStatus("FAILED");
        }
        // The return value is the insert count, not the send outcome, so a FAILED send still
        // returns what the insert returned.
        return insertSmsRecord(smsRecord);
    }

    @Override
    public List<Map<String, Object>> querySmsRecordList(Map<String, Object> params)
    {
        return smsRecordMapper.querySmsRecordList(params);
    }

    @Override
    public int query10FzSmsNum(String phone)
    {
        return smsRecordMapper.query10FzSmsNum(phone);
    }
}
