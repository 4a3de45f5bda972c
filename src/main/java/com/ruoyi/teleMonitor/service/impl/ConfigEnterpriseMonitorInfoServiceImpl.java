/*
 * Reads and writes alert-configuration records through ConfigEnterpriseMonitorInfoMapper and adds
 * two behaviours to plain pass-through calls. The single-record lookup fills masked copies of the
 * access key and secret key. Update stamps the current time before writing. The list, insert,
 * delete and filtered-select methods hand their argument straight to the mapper and return its
 * result unchanged, so row counts and query results come from the mapper's SQL.
 */
package com.ruoyi.teleMonitor.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.teleMonitor.domain.ConfigEnterpriseMonitorInfo;
import com.ruoyi.teleMonitor.mapper.ConfigEnterpriseMonitorInfoMapper;
import com.ruoyi.teleMonitor.service.IConfigEnterpriseMonitorInfoService;

import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 企业微信告警信息Service业务层处理
 */
@Service
public class ConfigEnterpriseMonitorInfoServiceImpl implements IConfigEnterpriseMonitorInfoService 
{
    /**
     * Spring-injected mapper that performs every read and write in this class; the class holds no
     * other state.
     */
    @Autowired
    private ConfigEnterpriseMonitorInfoMapper configEnterpriseMonitorInfoMapper;

    /**
     * 查询企业微信告警信息
     * 
     *
     * @return 企业微信告警信息
     */
    @Override
    public ConfigEnterpriseMonitorInfo selectConfigEnterpriseMonitorInfoById(Long id)
    {
        // The fetched row must exist and carry a non-null access key and secret key, because both
        // lengths are read right below.
        ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo = configEnterpriseMonitorInfoMapper.selectConfigEnterpriseMonitorInfoById(id);
        // Builds a mask of one "●" per character, so a 5-character key yields "●●●●●" and an empty
        // key yields ""; the real key stays untouched in its own field.
        configEnterpriseMonitorInfo.setAccountAccesskeyMi(String.join("", Collections.nCopies(configEnterpriseMonitorInfo.getAccountAccesskey().length(), "●")));
        configEnterpriseMonitorInfo.setAccountAccesssecretkeyMi(String.join("", Collections.nCopies(configEnterpriseMonitorInfo.getAccountAccesssecretkey().length(), "●")));
        return configEnterpriseMonitorInfo;
    }

    /**
     * 查询企业微信告警信息列表
     * 
     * @param configEnterpriseMonitorInfo 企业微信告警信息
     * @return 企业微信告警信息
     */
    @Override
    public List<ConfigEnterpriseMonitorInfo> selectConfigEnterpriseMonitorInfoList(ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo)
    {
        return configEnterpriseMonitorInfoMapper.selectConfigEnterpriseMonitorInfoList(configEnterpriseMonitorInfo);
    }

    /**
     * 新增企业微信告警信息
     * 
     * @param configEnterpriseMonitorInfo 企业微信告警信息
     * @return 结果
     */
    @Override
    public int insertConfigEnterpriseMonitorInfo(ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo)
    {
        return configEnterpriseMonitorInfoMapper.insertConfigEnterpriseMonitorInfo(configEnterpriseMonitorInfo);
    }

    /**
     * 修改企业微信告警信息
     * 
     * @param configEnterpriseMonitorInfo 企业微信告警信息
     * @return 结果
     */
    @Override
    public int updateConfigEnterpriseMonitorInfo(ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo) {
        // Overwrites any caller-supplied update time, so the stored value is the moment of this
        // write.
        configEnterpriseMonitorInfo.setUpdateTime(DateUtils.getNowDate());
        return configEnterpriseMonitorInfoMapper.updateConfigEnterpriseMonitorInfo(configEnterpriseMonitorInfo);
    }

    /**
     * 批量删除企业微信告警信息
     * 
     * @param ids 需要删除的企业微信告警信息主键
     * @return 结果
     */
    @Override
    public int deleteConfigEnterpriseMonitorInfoByIds(String ids)
    {
        // The comma-separated id string becomes an array, so "3,7" deletes two rows; the returned
        // count is whatever the mapper reports.
        return configEnterpriseMonitorInfoMapper.deleteConfigEnterpriseMonitorInfoByIds(Convert.toStrArray(ids));
    }

    /**
     * 删除企业微信告警信息信息
     * 
     * @param id 企业微信告警信息主键
     * @return 结果
     */
    @Override
    public int deleteConfigEnterpriseMonitorInfoById(Long id)
    {
        return configEnterpriseMonitorInfoMapper.deleteConfigEnterpriseMonitorInfoById(id);
    }


    /**
     * Uses a separate mapper statement from the list query; like the list, it returns rows without
     * the masked fields filled.
     */
    @Override
    public List<ConfigEnterpriseMonitorInfo> selectConfigEnterpriseMonitorInfo(ConfigEnterpriseMonitorInfo monitorInfo) {
        return configEnterpriseMonitorInfoMapper.selectConfigEnterpriseMonitorInfo(monitorInfo);
    }
}
