package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CmsMaterialGroup;

import java.util.List;

/**
 * 素材组Mapper接口
 */
public interface CmsMaterialGroupMapper 
{
    /**
     * 查询素材组
     * 
     * @param groupId 素材组主键
     * @return 素材组
     */
    public CmsMaterialGroup selectCmsMaterialGroupByGroupId(Long groupId);

    /**
     * 查询素材组列表
     * 
     * @param cmsMaterialGroup 素材组
     * @return 素材组集合
     */
    public List<CmsMaterialGroup> selectCmsMaterialGroupList(CmsMaterialGroup cmsMaterialGroup);

    /**
     * 新增素材组
     * 
     * @param cmsMaterialGroup 素材组
     * @return 结果
     */
    public int insertCmsMaterialGroup(CmsMaterialGroup cmsMaterialGroup);

    /**
     * 修改素材组
     * 
     * @param cmsMaterialGroup 素材组
     * @return 结果
     */
    public int updateCmsMaterialGroup(CmsMaterialGroup cmsMaterialGroup);

    /**
     * 删除素材组
     * 
     * @param groupId 素材组主键
     * @return 结果
     */
    public int deleteCmsMaterialGroupByGroupId(Long groupId);

    /**
     * 批量删除素材组
     * 
     * @param groupIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCmsMaterialGroupByGroupIds(Long[] groupIds);
}
