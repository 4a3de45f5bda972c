package com.ruoyi.teleMonitor.mapper;

import com.ruoyi.teleMonitor.domain.ConfigEnterpriseMonitorInfo;

import java.util.List;

/**
 * 企业管理Mapper接口
 *
 */
public interface ConfigEnterpriseMonitorInfoMapper {
    /**
     * 查询企业管理
     *
     * @param id 企业管理主键
     * @return 企业管理
     */
    public ConfigEnterpriseMonitorInfo selectConfigEnterpriseMonitorInfoById(Long id);

    /**
     * 查询企业管理列表
     *
     * @param configEnterpriseMonitorInfo 企业管理
     * @return 企业管理集合
     */
    public List<ConfigEnterpriseMonitorInfo> selectConfigEnterpriseMonitorInfoList(ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo);

    /**
     * Takes the same filter type as the list query above. MyBatis binds it by method name to the
     * statement with that id, so renaming one without the other breaks the call. When no row
     * matches, it returns an empty list.
     */
    public List<ConfigEnterpriseMonitorInfo> selectConfigEnterpriseMonitorInfo(ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo);


    /**
     * 新增企业管理
     *
     * @param configEnterpriseMonitorInfo 企业管理
     * @return 结果
     */
    public int insertConfigEnterpriseMonitorInfo(ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo);

    /**
     * 修改企业管理
     *
     * @param configEnterpriseMonitorInfo 企业管理
     * @return 结果
     */
    public int updateConfigEnterpriseMonitorInfo(ConfigEnterpriseMonitorInfo configEnterpriseMonitorInfo);

    /**
     * 删除企业管理
     *
     * @param id 企业管理主键
     * @return 结果
     */
    public int deleteConfigEnterpriseMonitorInfoById(Long id);

    /**
     * 批量删除企业管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteConfigEnterpriseMonitorInfoByIds(String[] ids);
}
