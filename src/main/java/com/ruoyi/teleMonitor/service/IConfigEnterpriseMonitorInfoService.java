package com.ruoyi.teleMonitor.service;

import com.ruoyi.teleMonitor.domain.ConfigEnterpriseMonitorInfo;

import java.util.List;

/**
 * 企业微信告警信息Service接口
 */
public interface IConfigEnterpriseMonitorInfoService 
{
    /**
     * 查询企业微信告警信息
     * 
     *
     * @return 企业微信告警信息
     */
    public ConfigEnterpriseMonitorInfo selectConfigEnterpriseMonitorInfoById(Long id);

    /**
     * 查询企业微信告警信息列表
     * 
     * @param configEnterpriseMonitorInfo 企业微信告警信息
     * @return 企业微信告警信息集合
     */
    public List<ConfigEnterpriseMonitorInfo> selectConfigEnterpriseMonitorInfoList(ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo);

    /**
     * 新增企业微信告警信息
     * 
     * @param configEnterpriseMonitorInfo 企业微信告警信息
     * @return 结果
     */
    public int insertConfigEnterpriseMonitorInfo(ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo);

    /**
     * 修改企业微信告警信息
     * 
     * @param configEnterpriseMonitorInfo 企业微信告警信息
     * @return 结果
     */
    public int updateConfigEnterpriseMonitorInfo(ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo);

    /**
     * 批量删除企业微信告警信息
     * 
     * @param ids 需要删除的企业微信告警信息主键集合
     * @return 结果
     */
    public int deleteConfigEnterpriseMonitorInfoByIds(String ids);

    /**
     * 删除企业微信告警信息信息
     * 
     * @param id 企业微信告警信息主键
     * @return 结果
     */
    public int deleteConfigEnterpriseMonitorInfoById(Long id);

    /**
     * Unlike selectConfigEnterpriseMonitorInfoById, the implementation returns these rows straight
     * from the mapper. The masked key fields are left unset, so callers get the stored access key
     * and secret key as they are. The filter object is passed through unchanged.
     */
    public List<ConfigEnterpriseMonitorInfo> selectConfigEnterpriseMonitorInfo(ConfigEnterpriseMonitorInfo monitorInfo);
}
