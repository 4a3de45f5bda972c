/*
 * Spring service that persists enterprise info through EnterpriseInfoMapper. Saving inserts or
 * updates depending on whether an id is present, and lookups by main board serial pass straight
 * through to the mapper.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.system.domain.EnterpriseInfo;
import com.ruoyi.system.mapper.EnterpriseInfoMapper;
import com.ruoyi.system.service.IEnterpriseInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EnterpriseInfoServiceImpl implements IEnterpriseInfoService {

    @Autowired
    private EnterpriseInfoMapper enterpriseInfoMapper;

    @Override
    public AjaxResult addObj(EnterpriseInfo enterpriseInfo) {
        try {
            // A null id means a new record and goes to insert; any non-null id goes to update, so
            // callers should set the id only for rows that already exist.
            if (enterpriseInfo.getId() == null) {
                enterpriseInfoMapper.addObj(enterpriseInfo);
            } else {
                enterpriseInfoMapper.updateObj(enterpriseInfo);
            }
            return AjaxResult.success();
        } catch (Exception e) {
            // Failures on either the insert or the update path are printed and returned as an
            // error result rather than thrown.
            e.printStackTrace();
            return AjaxResult.error("新增失败");
        }
    }

    @Override
    public EnterpriseInfo existEntInfo(String mainBoardSerial) {
        return enterpriseInfoMapper.existEntInfo(mainBoardSerial);
    }
}
