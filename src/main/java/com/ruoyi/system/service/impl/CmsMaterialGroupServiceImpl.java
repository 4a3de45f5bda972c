/*
 * Provides create, read, update and delete operations on material groups as a Spring service by
 * forwarding each call to its mapper. Insert sets createTime to the current time before writing.
 * Unlike the audio guide and category services, update sets no update time, so the object is
 * written as the caller sent it.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.CmsMaterialGroup;
import com.ruoyi.system.mapper.CmsMaterialGroupMapper;
import com.ruoyi.system.service.ICmsMaterialGroupService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 素材分组Service业务层处理
 */
@Service
public class CmsMaterialGroupServiceImpl implements ICmsMaterialGroupService
{
    /**
     * Injected by Spring, and the sole dependency each method forwards to.
     */
    @Autowired
    private CmsMaterialGroupMapper cmsMaterialGroupMapper;

    /**
     * 查询素材分组
     *
     * @param groupId 素材分组主键
     * @return 素材分组
     */
    @Override
    public CmsMaterialGroup selectCmsMaterialGroupByGroupId(Long groupId)
    {
        // The mapper result is returned directly, with no handling for an id that has no match.
        return cmsMaterialGroupMapper.selectCmsMaterialGroupByGroupId(groupId);
    }

    /**
     * 查询素材分组列表
     *
     * @param cmsMaterialGroup 素材分组
     * @return 素材分组
     */
    @Override
    public List<CmsMaterialGroup> selectCmsMaterialGroupList(CmsMaterialGroup cmsMaterialGroup)
    {
        return cmsMaterialGroupMapper.selectCmsMaterialGroupList(cmsMaterialGroup);
    }

    /**
     * 新增素材分组
     *
     * @param cmsMaterialGroup 素材分组
     * @return 结果
     */
    @Override
    public int insertCmsMaterialGroup(CmsMaterialGroup cmsMaterialGroup)
    {
        // Overwrites any createTime the caller supplied.
        cmsMaterialGroup.setCreateTime(DateUtils.getNowDate());
        return cmsMaterialGroupMapper.insertCmsMaterialGroup(cmsMaterialGroup);
    }

    /**
     * 修改素材分组
     *
     * @param cmsMaterialGroup 素材分组
     * @return 结果
     */
    @Override
    public int updateCmsMaterialGroup(CmsMaterialGroup cmsMaterialGroup)
    {
        // No timestamp is set here, so updateTime keeps whatever value the caller supplied, which
        // may be null.
        return cmsMaterialGroupMapper.updateCmsMaterialGroup(cmsMaterialGroup);
    }

    /**
     * 批量删除素材分组
     *
     * @param groupIds 需要删除的素材分组主键
     * @return 结果
     */
    @Override
    public int deleteCmsMaterialGroupByGroupIds(Long[] groupIds)
    {
        // All ids go to the mapper in one call, and the return value is the mapper's count, not
        // checked against the array length.
        return cmsMaterialGroupMapper.deleteCmsMaterialGroupByGroupIds(groupIds);
    }

    /**
     * 删除素材分组信息
     *
     * @param groupId 素材分组主键
     * @return 结果
     */
    @Override
    public int deleteCmsMaterialGroupByGroupId(Long groupId)
    {
        // Forwards a single id to the mapper's own delete rather than going through the batch
        // method.
        return cmsMaterialGroupMapper.deleteCmsMaterialGroupByGroupId(groupId);
    }
}
