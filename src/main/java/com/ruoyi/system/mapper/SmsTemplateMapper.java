package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.SmsTemplate;

import java.util.List;

/**
 * 短信模板Mapper接口
 * 
 */
public interface SmsTemplateMapper 
{
    /**
     * 查询短信模板
     * 
     * @param id 短信模板ID
     * @return 短信模板
     */
    SmsTemplate selectSmsTemplateById(Integer id);

    /**
     * 查询短信模板列表
     * 
     * @param smsTemplate 短信模板
     * @return 短信模板集合
     */
    List<SmsTemplate> selectSmsTemplateList(SmsTemplate smsTemplate);

    /**
     * 新增短信模板
     * 
     * @param smsTemplate 短信模板
     * @return 结果
     */
    int insertSmsTemplate(SmsTemplate smsTemplate);

    /**
     * 修改短信模板
     * 
     * @param smsTemplate 短信模板
     * @return 结果
     */
    int updateSmsTemplate(SmsTemplate smsTemplate);

    /**
     * 删除短信模板
     * 
     * @param id 短信模板ID
     * @return 结果
     */
    int deleteSmsTemplateById(Integer id);

    /**
     * 批量删除短信模板
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteSmsTemplateByIds(String[] ids);

    /**
     * Codes must be unique in the table, since a second match makes MyBatis throw
     * TooManyResultsException; an unknown code returns null.
     */
    SmsTemplate selectSmsTemplateByCode(String code);
}
