package com.ruoyi.system.service;

import com.ruoyi.system.domain.SmsTemplate;

import java.util.List;

/**
 * 信贷短信模板Service接口
 */
public interface ISmsTemplateService 
{
    /**
     * 查询信贷短信模板
     * 
     * @param id 信贷短信模板主键
     * @return 信贷短信模板
     */
    public SmsTemplate selectSmsTemplateById(Integer id);

    /**
     * 查询信贷短信模板列表
     * 
     * @param smsTemplate 信贷短信模板
     * @return 信贷短信模板集合
     */
    public List<SmsTemplate> selectSmsTemplateList(SmsTemplate smsTemplate);

    /**
     * 新增信贷短信模板
     * 
     * @param smsTemplate 信贷短信模板
     * @return 结果
     */
    public int insertSmsTemplate(SmsTemplate smsTemplate);

    /**
     * 修改信贷短信模板
     * 
     * @param smsTemplate 信贷短信模板
     * @return 结果
     */
    public int updateSmsTemplate(SmsTemplate smsTemplate);

    /**
     * 批量删除信贷短信模板
     * 
     * @param ids 需要删除的信贷短信模板主键集合
     * @return 结果
     */
    public int deleteSmsTemplateByIds(String ids);

    /**
     * 删除信贷短信模板信息
     * 
     * @param id 信贷短信模板主键
     * @return 结果
     */
    public int deleteSmsTemplateById(Integer id);
    /**
     * Looks up by the String template code, not the Integer primary key used by the methods above.
     */
    SmsTemplate selectSmsTemplateByCode(String templateCode);
}
