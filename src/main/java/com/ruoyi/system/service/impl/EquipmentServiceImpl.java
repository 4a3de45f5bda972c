/*
 * Runs device management. CRUD calls pass to EquipmentMapper, while the other methods combine
 * several mappers with a remote control service. switchAerator and regulation first call Login to
 * get an access token from that service, then post a JSON command with the token in a header.
 * switchAerator also stores the new on/off state as a device data row tied to the current user.
 * selectGeneralView gathers counts and statistics from six mappers into one object. No token is
 * kept in a field, so every command runs a fresh login.
 */
package com.ruoyi.system.service.impl;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.domain.model.LoginUser;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.system.domain.Data;
import com.ruoyi.system.domain.Equipment;
import com.ruoyi.system.domain.EquipmentData;
import com.ruoyi.system.domain.vo.DeviceStatusVO;
import com.ruoyi.system.domain.vo.GeneralViewVO;
import com.ruoyi.system.domain.vo.StatisticsTheMachineVO;
import com.ruoyi.system.mapper.CorporationMapper;
import com.ruoyi.system.mapper.EquipmentDataMapper;
import com.ruoyi.system.mapper.EquipmentMapper;
import com.ruoyi.system.mapper.EquipmentNotificationMapper;
import com.ruoyi.system.mapper.FarmMapper;
import com.ruoyi.system.mapper.FarmlistMapper;
import com.ruoyi.system.service.IEquipmentService;

import java.util.Date;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 设备Service业务层处理
 *
 */
@Service
public class EquipmentServiceImpl implements IEquipmentService {
    @Autowired
    private EquipmentMapper equipmentMapper;
    @Autowired
    private EquipmentDataMapper equipmentDataMapper;
    @Autowired
    private FarmMapper farmMapper;
    @Autowired
    private CorporationMapper corporationMapper;
    @Autowired
    private EquipmentNotificationMapper equipmentNotificationMapper;
    @Autowired
    private FarmlistMapper farmlistMapper;

    /**
     * Base address of the remote control service; regulation and Login build their URLs from it.
     */
    private final static String  IP="http://localhost:433";
    /**
     * State codes passed to the data mapper when counting normal (1) and faulty (2) devices for
     * the summary view.
     */
    private final static Integer NORMAL=1;
    private final static Integer BREAKDWN=2;

    /**
     * 查询设备
     *
     * @param id 设备主键
     * @return 设备
     */
    @Override
    public Equipment selectEquipmentById(Long id) {
        return equipmentMapper.selectEquipmentById(id);
    }

    /**
     * 查询设备列表
     *
     * @param equipment 设备
     * @return 设备
     */
    @Override
    public List<Equipment> selectEquipmentList(Equipment equipment) {
        return equipmentMapper.selectEquipmentList(equipment);
    }

    /**
     * 新增设备
     *
     * @param equipment 设备
     * @return 结果
     */
    @Override
    public int insertEquipment(Equipment equipment) {
        equipment.setCreateTime(DateUtils.getNowDate());
        return equipmentMapper.insertEquipment(equipment);
    }

    /**
     * 修改设备
     *
     * @param equipment 设备
     * @return 结果
     */
    @Override
    public int updateEquipment(Equipment equipment) {
        equipment.setUpdateTime(DateUtils.getNowDate());
        return equipmentMapper.updateEquipment(equipment);
    }

    /**
     * 批量删除设备
     *
     * @param ids 需要删除的设备主键
     * @return 结果
     */
    @Override
    public int deleteEquipmentByIds(Long[] ids) {
        return equipmentMapper.deleteEquipmentByIds(ids);
    }

    /**
     * 删除设备信息
     *
     * @param id 设备主键
     * @return 结果
     */
    @Override
    public int deleteEquipmentById(Long id) {
        return equipmentMapper.deleteEquipmentById(id);
    }

    /**
     * 查询控制机的列表
     * @return
     */
    @Override
    public List<StatisticsTheMachineVO> selectControlsById(Long id) {
        // The id goes to selectByFiId, and the mapper's list is returned unchanged.
        List<StatisticsTheMachineVO> list = equipmentDataMapper.selectByFiId(id);
        return list;
    }

    /**
     * 增氧机开关
     * @param olg
     * @param machineCode
     * @param num
     */
    @Override
    public AjaxResult switchAerator(Long id, Integer olg, String machineCode, Integer num, Integer change) {
        // The host is written out in full here rather than taken from IP, so changing IP leaves
        // this URL as it is.
        String url = "http://localhost:433/system/new/aerator/switch";
        String result = null;
        JsonObject body = new JsonObject();
        // olg is sent under the key old, and every value goes into the JSON as a string.
        body.addProperty("old", String.valueOf(olg));
        body.addProperty("machineCode", String.valueOf(machineCode));
        // num gets a trailing space; for example, 3 is sent as "3 " and a null num as "null ".
        body.addProperty("num", num + " ");
        body.addProperty("change", String.valueOf(change));
        String js = body.toString();

        try (CloseableHttpClient httpClient = HttpClientBuilder.create().build()) {
            HttpPost httpPost = new HttpPost(url);
            httpPost.setHeader("Content-Type", "application/json;charset=UTF-8");
            // Login returns null on failure, so getCode then throws and control passes to the
            // catch below.
            Data login = Login();
            if(login.getCode()==200){
                httpPost.addHeader("access-token", login.getData().getToken());
                StringEntity entity = new StringEntity(js);
                entity.setContentType("TEXT/JSON");
                httpPost.setEntity(entity);
                HttpResponse response = httpClient.execute(httpPost);
                HttpEntity responseEntity = response.getEntity();
                // The remote reply is kept as raw text and later wrapped in the result without
                // being parsed or checked.
                result = EntityUtils.toString(responseEntity, "utf-8");
                // Read only after the remote call returns, so the stored row's updateBy is the id
                // of the user who issued the command.
                LoginUser loginUser = SecurityUtils.getLoginUser();
                //存储设备数据
                EquipmentData data = equipmentDataMapper.selectByIdEquipmentData(id);
                // The row fetched for this id is reused, given the new state, user and time, then
                // passed to insertEquipmentData rather than an update. If no row exists, a new
                // row is created instead.
                if (data == null) {
                    data = new EquipmentData();
                }
                // The old flag that was sent becomes the stored device state, and the device id
                // links the row to this equipment.
                data.setState((long) olg);
                data.setUpdateBy(String.valueOf(loginUser.getUserId()));
                data.setUpdateTime(new Date());
                data.setEquipmentId(id);
                if(equipmentDataMapper.insertEquipmentData(data)>0){
                    System.out.println("添加成功");
                }
            }else {
                // A failed login, a caught exception and a real reply all return a success result.
                // Only the message distinguishes the busy cases from a reply.
                return AjaxResult.success("服务器繁忙");
            }
            return AjaxResult.success(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return AjaxResult.success("服务器繁忙");
    }



    /**
     * 总览页面的返回值
     *
     * @return
     */
    @Override
    public GeneralViewVO selectGeneralView() {
        // The device status object must be created and set before the three getDeviceStatusVO
        // calls below, or those calls would hit null.
        GeneralViewVO viewVO = new GeneralViewVO();
        //总量
        viewVO.setTotality(corporationMapper.selectTotality());
        //总装机容量
        viewVO.setTotalInstalledCapacityVO(equipmentMapper.selectStatistcsEquipment());
        //区域分布
        viewVO.setDistrictDistributionVO(farmMapper.selecTdistrictDistribution());
        //总体告警情况
        viewVO.setOverallWarningTypeVO(equipmentNotificationMapper.selectOverallWarning());
        //设备状态
        viewVO.setDeviceStatusVO(new DeviceStatusVO());
        // Normal and faulty counts come from the same mapper query, run with state 1 and state 2.
        viewVO.getDeviceStatusVO().setNormalEquipment(equipmentDataMapper.selectByStateOVStatistics(NORMAL));
        viewVO.getDeviceStatusVO().setFaultyEquipment(equipmentDataMapper.selectByStateOVStatistics(BREAKDWN));
        viewVO.getDeviceStatusVO().setNormalEquipmentAssembleVOList(equipmentMapper.selectStatistics());
        //渔场日统计
        viewVO.setEverydayStatisticsVO(farmlistMapper.selectEverydayStatisticsVO());
        return viewVO;
    }

    /**
     * 增氧机变速器调速
     *
     * @param machineCode
     * @param num
     * @param speed
     * @return
     */
    @Override
    public AjaxResult regulation(String machineCode, String num, String speed) {
        // Unlike switchAerator, this method does not check the login code. A null from Login
        // throws at getData, and the method then returns an error result.
        String url = IP+"/system/new/speed/switch";
        String result = null;
        JsonObject body = new JsonObject();
        body.addProperty("machineCode", String.valueOf(machineCode));
        body.addProperty("num", num + " ");
        body.addProperty("speed", String.valueOf(speed));
        String js = body.toString();

        // Try-with-resources closes the client on both the return path and the exception path.
        try (CloseableHttpClient httpClient = HttpClientBuilder.create().build()) {
            HttpPost httpPost = new HttpPost(url);
            httpPost.setHeader("Content-Type", "application/json;charset=UTF-8");
            Data login = Login();
            httpPost.addHeader("access-token", login.getData().getToken());
            StringEntity entity = new StringEntity(js);
            entity.setContentType("TEXT/JSON");
            httpPost.setEntity(entity);
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity responseEntity = response.getEntity();
            result = EntityUtils.toString(responseEntity, "utf-8");

            // The raw reply text is wrapped as a success without checking its content.
            return AjaxResult.success(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is reached only after an exception, so an error result is returned.
        return AjaxResult.error("服务器繁忙");
    }

    /**
     * 登录接口
     *
     * @return
     */
    private Data Login(){
        // This default object is never returned; the method yields either the parsed reply or
        // null.
        Data data = new Data();
        String url = IP+"/admin/login/login";
        //用户名，密码
        String js = "{\n" +
                "    \"username\": \"admin\",\n" +
                "    \"password\": \"<PASSWORD>\"\n" +
                "}";
        String result = null;
        try {
            HttpClient httpClient = HttpClients.createDefault();
            HttpPost httpPost = new HttpPost(url);
            httpPost.setHeader("Content-Type", "application/json;charset=UTF-8");
            StringEntity entity = new StringEntity(js);
            entity.setContentType("TEXT/JSON");
            httpPost.setEntity(entity);
            HttpResponse response = httpClient.execute(httpPost);
            HttpEntity responseEntity = response.getEntity();
            result = EntityUtils.toString(responseEntity, "utf-8");
            Gson gson = new Gson();
            // Gson maps the reply onto Data, and callers read getCode and getData().getToken from
            // it.
            data=gson.fromJson(result, Data.class);
            // Only a reply with code 200 is returned. Any other code, or an exception while
            // sending or parsing, falls through to null.
            if(data.getCode()==200) return data;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
