package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CmsTags;

import java.util.List;

/**
 * 标签Mapper接口
 */
public interface CmsTagsMapper 
{
    /**
     * 查询标签
     * 
     * @param tagId 标签主键
     * @return 标签
     */
    public CmsTags selectCmsTagsByTagId(Long tagId);

    /**
     * 查询标签列表
     * 
     * @param cmsTags 标签
     * @return 标签集合
     */
    public List<CmsTags> selectCmsTagsList(CmsTags cmsTags);

    /**
     * 新增标签
     * 
     * @param cmsTags 标签
     * @return 结果
     */
    public int insertCmsTags(CmsTags cmsTags);

    /**
     * 修改标签
     * 
     * @param cmsTags 标签
     * @return 结果
     */
    public int updateCmsTags(CmsTags cmsTags);

    /**
     * 删除标签
     * 
     * @param tagId 标签主键
     * @return 结果
     */
    public int deleteCmsTagsByTagId(Long tagId);

    /**
     * 批量删除标签
     * 
     * @param tagIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCmsTagsByTagIds(Long[] tagIds);
}
