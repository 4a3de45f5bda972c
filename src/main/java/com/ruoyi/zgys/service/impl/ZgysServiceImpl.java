/*
 * Service layer for pre-qualification records that delegates to ZgysMapper. It adds timestamps on
 * insert and update, a data-scope filter on list queries, and a switch to the OA data source for
 * the OA user lookup. Callers are expected to go through the Spring proxy, or the annotations have
 * no effect.
 */
package com.ruoyi.zgys.service.impl;

import com.ruoyi.common.annotation.DataScope;
import com.ruoyi.common.annotation.DataSource;
import com.ruoyi.common.enums.DataSourceType;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.zgys.domain.SysOaZgys;
import com.ruoyi.zgys.domain.Zgys;
import com.ruoyi.zgys.mapper.ZgysMapper;
import com.ruoyi.zgys.service.IZgysService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 资格预审Service业务层处理
 */
@Service
public class ZgysServiceImpl implements IZgysService {
    @Autowired
    private ZgysMapper zgysMapper;

    /**
     * 查询资格预审
     * 
     * @param pqId 资格预审主键
     * @return 资格预审
     */
    @Override
    public Zgys selectZgysByPqId(String pqId) {
        return zgysMapper.selectZgysByPqId(pqId);
    }

    /**
     * 查询资格预审列表
     * 
     * @param zgys 资格预审
     * @return 资格预审
     */
    @DataScope(deptAlias = "d", userAlias = "u")
    @Override
    public List<Zgys> selectZgysList(Zgys zgys) {
        return zgysMapper.selectZgysList(zgys);
    }

    /**
     * 新增资格预审
     * 
     * @param zgys 资格预审
     * @return 结果
     */
    @Transactional
    @Override
    public int insertZgys(Zgys zgys) {
        // A new record gets both a creation and an update time before the insert, and any values
        // the caller set are overwritten.
        zgys.setCreateTime(DateUtils.getNowDate());
        zgys.setUpdateTime(DateUtils.getNowDate());
        return zgysMapper.insertZgys(zgys);
    }

    /**
     * 修改资格预审
     * 
     * @param zgys 资格预审
     * @return 结果
     */
    @Transactional
    @Override
    public int updateZgys(Zgys zgys) {
        // Only the update time is refreshed here, and createTime keeps whatever the caller passed
        // in.
        zgys.setUpdateTime(DateUtils.getNowDate());
        return zgysMapper.updateZgys(zgys);
    }

    /**
     * 批量删除资格预审
     * 
     * @param pqIds 需要删除的资格预审主键
     * @return 结果
     */
    @Override
    public int deleteZgysByPqIds(String[] pqIds) {
        // Unlike insert and update, the deletes carry no @Transactional, and the count returned is
        // the mapper's affected rows.
        return zgysMapper.deleteZgysByPqIds(pqIds);
    }

    /**
     * 删除资格预审信息
     * 
     * @param pqId 资格预审主键
     * @return 结果
     */
    @Override
    public int deleteZgysByPqId(String pqId) {
        return zgysMapper.deleteZgysByPqId(pqId);
    }

    /**
     * 获取编号
     * 
     * @param type
     * @return 结果
     */
    @Override
    public String getCode(String type) {
        // The code comes straight from the mapper's SQL for the given type. Any sequencing or
        // uniqueness rule lives in that SQL.
        return zgysMapper.getCode(type);
    }

    /**
     * 获取编号
     * 
     * @param type
     * @return 结果
     */
    @Override
    public String getCodePQ(String type) {
        return zgysMapper.getCodePQ(type);
    }

    @Override
    @DataSource(DataSourceType.OA)
    public SysOaZgys selectOAUserByUserName(String loginid) {
        // @DataSource(OA) points this query at the OA database, and a null return means no row for
        // loginid.
        return zgysMapper.selectOAUserByUserName(loginid);
    }

    @Override
    @Transactional
    public void insertSysOAZgys(SysOaZgys zgys) {
           // This insert carries no @DataSource, so it runs on the default data source, not on the
           // OA one used by the lookup above.
           zgysMapper.insertSysOAZgys(zgys);
    }

}
