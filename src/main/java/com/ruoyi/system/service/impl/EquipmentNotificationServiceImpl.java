/*
 * Manages device fault notifications. Lookups, the list and warning-list queries, inserts, updates
 * and deletes pass straight to EquipmentNotificationMapper, while notification raises an alert for
 * one device. For an alert it looks up the farm and device names through FarmlistMapper and
 * EquipmentMapper and records a new fault row. It then posts a voice-call request whose text
 * template is filled with those names and a label chosen from the fault state. The response body
 * comes back as a string, or null when a host or network failure stops the call early.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.system.domain.CallActionType;
import com.ruoyi.system.domain.EquipmentNotification;
import com.ruoyi.system.domain.ParamValue;
import com.ruoyi.system.domain.Voice;
import com.ruoyi.system.domain.dto.EquipmentNotificationDTO;
import com.ruoyi.system.domain.dto.NotificationDTO;
import com.ruoyi.system.domain.vo.EquipmentNotificationVO;
import com.ruoyi.system.mapper.EquipmentMapper;
import com.ruoyi.system.mapper.EquipmentNotificationMapper;
import com.ruoyi.system.mapper.FarmlistMapper;
import com.ruoyi.system.service.IEquipmentNotificationService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.util.EntityUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 异常通知Service业务层处理
 * 
 */
@Service
public class EquipmentNotificationServiceImpl implements IEquipmentNotificationService 
{
    @Autowired
    private EquipmentNotificationMapper equipmentNotificationMapper;
    @Autowired
    private FarmlistMapper farmlistMapper;
    @Autowired
    private EquipmentMapper equipmentMapper;

    /**
     * 查询异常通知
     * 
     * @param id 异常通知主键
     * @return 异常通知
     */
    @Override
    public EquipmentNotification selectEquipmentNotificationById(Long id)
    {
        return equipmentNotificationMapper.selectEquipmentNotificationById(id);
    }

    /**
     * 查询异常通知列表
     * 
     * @param equipmentNotification 异常通知
     * @return 异常通知
     */
    @Override
    public List<EquipmentNotification> selectEquipmentNotificationList(EquipmentNotification equipmentNotification)
    {
        return equipmentNotificationMapper.selectEquipmentNotificationList(equipmentNotification);
    }

    /**
     * Filters with a DTO rather than the entity and returns view objects, so its query shape
     * differs from the plain list query above.
     */
    @Override
    public List<EquipmentNotificationVO> selectEquipmentNotificationWarnList(EquipmentNotificationDTO equipmentNotificationDTO) {
        return equipmentNotificationMapper.selectEquipmentNotificationWarnList(equipmentNotificationDTO);
    }

    /**
     * 新增异常通知
     * 
     * @param equipmentNotification 异常通知
     * @return 结果
     */
    @Override
    public int insertEquipmentNotification(EquipmentNotification equipmentNotification)
    {
        return equipmentNotificationMapper.insertEquipmentNotification(equipmentNotification);
    }

    /**
     * 修改异常通知
     * 
     * @param equipmentNotification 异常通知
     * @return 结果
     */
    @Override
    public int updateEquipmentNotification(EquipmentNotification equipmentNotification)
    {
        return equipmentNotificationMapper.updateEquipmentNotification(equipmentNotification);
    }

    /**
     * 批量删除异常通知
     * 
     * @param ids 需要删除的异常通知主键
     * @return 结果
     */
    @Override
    public int deleteEquipmentNotificationByIds(Long[] ids)
    {
        return equipmentNotificationMapper.deleteEquipmentNotificationByIds(ids);
    }

    /**
     * 删除异常通知信息
     * 
     * @param id 异常通知主键
     * @return 结果
     */
    @Override
    public int deleteEquipmentNotificationById(Long id)
    {
        return equipmentNotificationMapper.deleteEquipmentNotificationById(id);
    }

    @Override
    public String notification(NotificationDTO dto)  {
        // Stays null until the response body is read, so any failure before that point makes the
        // method return null.
        String result = null;
        String url = "https://openapi.heclouds.com/vcs?action=voiceNotify&version=2";
        // Try-with-resources closes the client on every path, including the early return once the
        // response has been read.
        try (CloseableHttpClient httpClient = HttpClientBuilder.create().build()) {
            HttpPost httpPost = new HttpPost(url);
            httpPost.addHeader("Accept", "application/json;charset=utf-8");
            httpPost.addHeader("Authorization","version=2020-05-29&res=userid%2F<USER_ID>&et=<EXPIRY>&method=md5" +
                    "&sign=<SIGNATURE>");
            // 创建对象
            Voice voice = new Voice();
            // 添加参数
            voice.setParticipant_address(dto.getTelephone());
            voice.setDisplay("02000000000");
            // The callback address is built from this host's own IP on port 80, so call status is
            // reported back to this server. getLocalHost can throw UnknownHostException, which is
            // caught below.
            voice.setNotify_url("http://"+ InetAddress.getLocalHost().getHostAddress() +":80/thirdParty/callback/statusback");
            // This later call replaces the address set a few lines up, so the request carries the
            // number with 86 in front; for example, 13800000000 becomes 8613800000000.
            voice.setParticipant_address("86"+dto.getTelephone());
            // 添加action信息
            CallActionType callActionType = new CallActionType();
            // 设置tts_template模板ID
            callActionType.setTts_template("244");
            // 添加变量
            ParamValue paramValue = new ParamValue();
            // 渔场名字
            paramValue.setParam_1(farmlistMapper.selectByIdName(dto.getFarmId()));
            paramValue.setParam_2(equipmentMapper.selectByIdName(dto.getEqId()));
            //故障通知类型
            switch (dto.getState()){
                case 1:
                    paramValue.setParam_3("因子超标");
                    break;
                case 2:
                    paramValue.setParam_3("设备故障");
                    break;
                case 3:
                    paramValue.setParam_3("水面异常");
                    break;
                case 4:
                    paramValue.setParam_3("电网异常");
                    break;
            }
            // The fault row is saved before the HTTP request, so it stays recorded even if the
            // call later fails. faultState is fixed at 1 and breakdownState copies the incoming
            // state.
            EquipmentNotification equipmentNotification = new EquipmentNotification();
            equipmentNotification.setEquipmentId(dto.getEqId());
            equipmentNotification.setFaultState(1L);
            equipmentNotification.setBreakdownState((long) dto.getState());
            equipmentNotification.setFaultTime(new Date());
            equipmentNotificationMapper.insertEquipmentNotification(equipmentNotification);
            // 添加action
            voice.setActions(callActionType);
            // 设置参数
            callActionType.setCollect_length("1");
            callActionType.setReplay_after_collection("true");
            callActionType.setCollect_content_trigger_replaying("1");
            callActionType.setOperation("PlayAndCollect");
            callActionType.setParam_value(paramValue);
            // The request body is whatever Voice.toString produces, encoded as UTF-8.
            StringEntity entity = new StringEntity(voice.toString(),"utf-8");
            httpPost.setEntity(entity);
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity responseEntity = response.getEntity();
            result = EntityUtils.toString(responseEntity,"utf-8");
            System.out.println(result);
            return result;
        } catch (UnknownHostException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
