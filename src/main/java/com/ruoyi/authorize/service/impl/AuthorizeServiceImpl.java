/*
 * Manages supplier authorization records and their OA-side copies by delegating each call to
 * AuthorizeMapper. Insert and update stamp times onto the object that is passed in before the
 * mapper writes it, so they change the caller's object as a side effect. Two code lookups each
 * return a flow-type string for a given type. The OA user lookup is the only method here that
 * names a data source.
 */
package com.ruoyi.authorize.service.impl;

import com.ruoyi.authorize.domain.Authorize;
import com.ruoyi.authorize.domain.SysOaAuthorize;
import com.ruoyi.authorize.mapper.AuthorizeMapper;
import com.ruoyi.authorize.service.IAuthorizeService;
import com.ruoyi.common.annotation.DataScope;
import com.ruoyi.common.annotation.DataSource;
import com.ruoyi.common.enums.DataSourceType;
import com.ruoyi.common.utils.DateUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 供方授权Service业务层处理
 *
 */
@Service
@SuppressWarnings("all")
public class AuthorizeServiceImpl implements IAuthorizeService
{
    /**
     * All methods share this mapper, and no other state is held, so the calls need no set order.
     */
    @Autowired
    private AuthorizeMapper authorizeMapper;

    /**
     * 查询供方授权
     *
     * @param doaId 供方授权ID
     * @return 供方授权
     */
    @Override
    public Authorize selectAuthorizeByDoaId(String doaId)
    {
        return authorizeMapper.selectAuthorizeByDoaId(doaId);
    }

    /**
     * 查询供方授权列表
     *
     * @param authorize 供方授权
     * @return 供方授权
     */
    @DataScope(deptAlias = "d", userAlias = "u")
    @Override
    public List<Authorize> selectAuthorizeList(Authorize authorize)
    {
        // Only this query carries the data-scope annotation, with aliases d and u. The
        // single-record lookup by ID has none.
        return authorizeMapper.selectAuthorizeList(authorize);
    }

    /**
     * 新增供方授权
     *
     * @param authorize 供方授权
     * @return 结果
     */
    @Transactional
    @Override
    public int insertAuthorize(Authorize authorize)
    {
        // Each stamp comes from its own getNowDate call, so the two can differ slightly. Both are
        // set on the caller's object before the insert, so the mapper receives them.
        authorize.setCreateTime(DateUtils.getNowDate());
        authorize.setUpdateTime(DateUtils.getNowDate());
        return authorizeMapper.insertAuthorize(authorize);
    }

    /**
     * 修改供方授权
     *
     * @param authorize 供方授权
     * @return 结果
     */
    @Transactional
    @Override
    public int updateAuthorize(Authorize authorize)
    {
        // Only the update time is refreshed here, and any create time on the object is passed
        // through as the caller left it.
        authorize.setUpdateTime(DateUtils.getNowDate());
        return authorizeMapper.updateAuthorize(authorize);
    }

    /**
     * 批量删除供方授权
     *
     * @param doaIds 需要删除的供方授权ID
     * @return 结果
     */
    @Override
    public int deleteAuthorizeByDoaIds(String[] doaIds)
    {
        return authorizeMapper.deleteAuthorizeByDoaIds(doaIds);
    }

    /**
     * 删除供方授权信息
     *
     * @param doaId 供方授权ID
     * @return 结果
     */
    @Override
    public int deleteAuthorizeByDoaId(String doaId)
    {
        return authorizeMapper.deleteAuthorizeByDoaId(doaId);
    }

    /*查询流程类型*/
    @Override
    public String getCode(String type) {
        return authorizeMapper.getCode(type);
    }

    /*查询风险评估流程类型*/
    @Override
    public String getCodeAT(String type) {
        return authorizeMapper.getCodeAT(type);
    }

    /*查询oa系统中用户信息*/
    @DataSource(DataSourceType.OA)
    @Override
    public SysOaAuthorize selectOAUserByUserName(String loginid) {
        // The annotation routes this lookup to the OA data source, and loginid reaches the mapper
        // unchanged.
        return authorizeMapper.selectOAUserByUserName(loginid);
    }

    /*添加供方授权OA*/
    @Transactional
    @Override
    public void insertSysOAAuthorize(SysOaAuthorize sysOaAuthorize) {
        authorizeMapper.insertSysOAAuthorize(sysOaAuthorize);
    }

}
