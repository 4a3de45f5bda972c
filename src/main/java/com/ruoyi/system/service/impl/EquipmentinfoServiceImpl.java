/*
 * Passes device record reads, writes and deletes straight to EquipmentinfoMapper without changing
 * them. It also sends report notifications through DingTalkService. reportContent reads routing
 * fields from a ReportReqVo. When a dealing department is given, it builds a DingTalkReqVo and
 * returns whatever the send reports.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.system.domain.Equipmentinfo;
import com.ruoyi.system.domain.ReportReqVo;
import com.ruoyi.system.mapper.EquipmentinfoMapper;
import com.ruoyi.system.service.IEquipmentinfoService;
import com.smartor.domain.DingTalkReqVo;
import com.smartor.service.DingTalkService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EquipmentinfoServiceImpl implements IEquipmentinfoService 
{
    @Autowired
    private EquipmentinfoMapper equipmentinfoMapper;

    @Autowired
    private DingTalkService dingTalkService;

    /**
     * 查询设备信息
     * 
     * @param id 设备信息主键
     * @return 设备信息
     */
    @Override
    public Equipmentinfo selectEquipmentinfoById(Long id)
    {
        return equipmentinfoMapper.selectEquipmentinfoById(id);
    }

    /**
     * 查询设备信息列表
     * 
     * @param equipmentinfo 设备信息
     * @return 设备信息
     */
    @Override
    public List<Equipmentinfo> selectEquipmentinfoList(Equipmentinfo equipmentinfo)
    {
        return equipmentinfoMapper.selectEquipmentinfoList(equipmentinfo);
    }

    /**
     * 新增设备信息
     * 
     * @param equipmentinfo 设备信息
     * @return 结果
     */
    @Override
    public int insertEquipmentinfo(Equipmentinfo equipmentinfo)
    {
        return equipmentinfoMapper.insertEquipmentinfo(equipmentinfo);
    }

    /**
     * 修改设备信息
     * 
     * @param equipmentinfo 设备信息
     * @return 结果
     */
    @Override
    public int updateEquipmentinfo(Equipmentinfo equipmentinfo)
    {
        return equipmentinfoMapper.updateEquipmentinfo(equipmentinfo);
    }

    /**
     * 批量删除设备信息
     * 
     * @param ids 需要删除的设备信息主键
     * @return 结果
     */
    @Override
    public int deleteEquipmentinfoByIds(Long[] ids)
    {
        return equipmentinfoMapper.deleteEquipmentinfoByIds(ids);
    }

    /**
     * 删除设备信息信息
     * 
     * @param id 设备信息主键
     * @return 结果
     */
    @Override
    public int deleteEquipmentinfoById(Long id)
    {
        return equipmentinfoMapper.deleteEquipmentinfoById(id);
    }

    /**
     * The result starts as false, and only the department branch below changes it. So a request
     * whose dealDept is empty returns false without sending anything, whatever its person fields
     * hold.
     */
    @Override
    public Boolean reportContent(ReportReqVo reportReqVo) {
        Boolean result = false;
        if (StringUtils.isNotEmpty(reportReqVo.getDealPersionNO())){
            if (reportReqVo.getNoticeWay() == "钉钉"){

            } else if (reportReqVo.getNoticeWay() == "微信") {

            } else if (reportReqVo.getNoticeWay() == "电话") {

            }
        }
        // 推送科室
        if (StringUtils.isNotEmpty(reportReqVo.getDealDept())) {
            DingTalkReqVo dingTalkReqVo = new DingTalkReqVo();
            dingTalkReqVo.setContents(reportReqVo.getReqContent());
            // Long.valueOf parses the department id text. For example, "12" becomes 12, but a
            // null, empty or non-numeric id throws NumberFormatException, which ends the method
            // before any notification is sent.
            dingTalkReqVo.setDeptId(Long.valueOf(reportReqVo.getDealDeptID()));
            // The recipient is the dealing person's DingTalk number, and the message body is the
            // report's request content.
            dingTalkReqVo.setUserId(reportReqVo.getDealPersionDingNO());
            // The Boolean returned by the DingTalk service becomes the method's result unchanged.
            result = dingTalkService.sendNotification(dingTalkReqVo);
        }
        return result;
    }
}
