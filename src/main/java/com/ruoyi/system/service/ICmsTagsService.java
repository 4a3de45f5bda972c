package com.ruoyi.system.service;

import com.ruoyi.system.domain.CmsTags;

import java.util.List;

/**
 * 标签Service接口
 */
public interface ICmsTagsService 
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
     * 批量删除标签
     * 
     * @param tagIds 需要删除的标签主键集合
     * @return 结果
     */
    public int deleteCmsTagsByTagIds(Long[] tagIds);

    /**
     * 删除标签信息
     * 
     * @param tagId 标签主键
     * @return 结果
     */
    public int deleteCmsTagsByTagId(Long tagId);
}
