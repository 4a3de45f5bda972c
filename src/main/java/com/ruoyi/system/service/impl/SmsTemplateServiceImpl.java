/*
 * Reads and maintains SMS templates, with each method passing straight through to
 * SmsTemplateMapper and adding no checks or caching. Inserts and updates first set createTime or
 * updateTime on the object passed in, so the mapper writes the stamped value.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.SmsTemplate;
import com.ruoyi.system.mapper.SmsTemplateMapper;
import com.ruoyi.system.service.ISmsTemplateService;

import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 短信模板Service业务层处理
 */
@Service
public class SmsTemplateServiceImpl implements ISmsTemplateService
{
    @Autowired
    private SmsTemplateMapper smsTemplateMapper;
    @Override
    public SmsTemplate selectSmsTemplateById(Integer id)
    {
        return smsTemplateMapper.selectSmsTemplateById(id);
    }

    @Override
    public List<SmsTemplate> selectSmsTemplateList(SmsTemplate smsTemplate)
    {
        return smsTemplateMapper.selectSmsTemplateList(smsTemplate);
    }

    @Override
    public int insertSmsTemplate(SmsTemplate smsTemplate)
    {
        // createTime is set on the caller's object just before the insert; the object is otherwise
        // passed on unchanged.
        smsTemplate.setCreateTime(DateUtils.getNowDate());
        return smsTemplateMapper.insertSmsTemplate(smsTemplate);
    }

    @Override
    public int updateSmsTemplate(SmsTemplate smsTemplate)
    {
        // Only updateTime is refreshed; other fields go to the mapper exactly as given.
        smsTemplate.setUpdateTime(DateUtils.getNowDate());
        return smsTemplateMapper.updateSmsTemplate(smsTemplate);
    }

    @Override
    public int deleteSmsTemplateByIds(String ids)
    {
        // Convert.toStrArray turns "3,7" into two ids, so several templates go in one mapper call;
        // the result is the affected-row count.
        return smsTemplateMapper.deleteSmsTemplateByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteSmsTemplateById(Integer id)
    {
        return smsTemplateMapper.deleteSmsTemplateById(id);
    }

    @Override
    public SmsTemplate selectSmsTemplateByCode(String templateCode)
    {
        // A null result means no template has this code; SmsRecordServiceImpl.sendSms makes the
        // same lookup through the mapper and stops on null.
        return smsTemplateMapper.selectSmsTemplateByCode(templateCode);
    }
}
