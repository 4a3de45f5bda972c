package com.ruoyi.system.service;

import com.ruoyi.common.enums.SmsTemplateCode;
import com.ruoyi.system.domain.SmsRecord;

import java.util.List;
import java.util.Map;

/**
 * 短信记录Service接口
 */
public interface ISmsRecordService {

    /**
     * 查询短信记录
     *
     * @param id 短信记录主键
     * @return 短信记录
     */
    SmsRecord selectSmsRecordById(Integer id);

    /**
     * 查询短信记录列表
     *
     * @param smsRecord 短信记录
     * @return 短信记录集合
     */
    List<SmsRecord> selectSmsRecordList(SmsRecord smsRecord);

    /**
     * 新增短信记录
     *
     * @param smsRecord 短信记录
     * @return 结果
     */
    int insertSmsRecord(SmsRecord smsRecord);

    /**
     * 修改短信记录
     *
     * @param smsRecord 短信记录
     * @return 结果
     */
    int updateSmsRecord(SmsRecord smsRecord);

    /**
     * 批量删除短信记录
     *
     * @param ids 需要删除的短信记录主键集合
     * @return 结果
     */
    int deleteSmsRecordByIds(String ids);

    /**
     * 删除短信记录信息
     *
     * @param id 短信记录主键
     * @return 结果
     */
    int deleteSmsRecordById(Integer id);

    /**
     * Template values must be Strings. The template is chosen by the SmsTemplateCode enum, not a
     * free-form code.
     */
    public int sendSms(String mobile, SmsTemplateCode code, Map<String, String> params);

    /**
     * Takes an untyped filter map and returns string-keyed row maps, not SmsRecord objects.
     */
    List<Map<String ,Object>> querySmsRecordList(Map<String ,Object> params);

    /**
     * Returns a primitive int, so no null result is possible.
     */
    int query10FzSmsNum(String phone);

}
