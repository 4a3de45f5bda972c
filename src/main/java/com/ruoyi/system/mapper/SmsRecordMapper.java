package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.SmsRecord;

import java.util.List;
import java.util.Map;

/**
 * 短信发送记录Mapper接口
 * 
 */
public interface SmsRecordMapper 
{
    /**
     * 查询短信发送记录
     * 
     * @param id 短信发送记录ID
     * @return 短信发送记录
     */
    SmsRecord selectSmsRecordById(Integer id);

    /**
     * 查询短信发送记录列表
     * 
     * @param smsRecord 短信发送记录
     * @return 短信发送记录集合
     */
    List<SmsRecord> selectSmsRecordList(SmsRecord smsRecord);

    /**
     * 新增短信发送记录
     * 
     * @param smsRecord 短信发送记录
     * @return 结果
     */
    int insertSmsRecord(SmsRecord smsRecord);

    /**
     * 修改短信发送记录
     * 
     * @param smsRecord 短信发送记录
     * @return 结果
     */
    int updateSmsRecord(SmsRecord smsRecord);

    /**
     * 删除短信发送记录
     * 
     * @param id 短信发送记录ID
     * @return 结果
     */
    int deleteSmsRecordById(Integer id);

    /**
     * 批量删除短信发送记录
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    int deleteSmsRecordByIds(String[] ids);

    /**
     * Parameter keys and result keys are matched by name against the mapped SQL, with no
     * compile-time check.
     */
    List<Map<String,Object>> querySmsRecordList(Map<String,Object> params);

    /**
     * Primitive int return: if the query yields null, MyBatis throws BindingException instead of
     * returning 0.
     */
    int query10FzSmsNum(String mobile);
}
