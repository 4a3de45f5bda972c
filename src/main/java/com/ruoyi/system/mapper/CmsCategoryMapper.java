package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CmsCategory;

import java.util.List;

/**
 * 文章分类Mapper接口
 */
public interface CmsCategoryMapper 
{
    /**
     * 查询文章分类
     * 
     * @param categoryId 文章分类主键
     * @return 文章分类
     */
    public CmsCategory selectCmsCategoryByCategoryId(Long categoryId);

    /**
     * 查询文章分类列表
     * 
     * @param cmsCategory 文章分类
     * @return 文章分类集合
     */
    public List<CmsCategory> selectCmsCategoryList(CmsCategory cmsCategory);

    /**
     * 新增文章分类
     * 
     * @param cmsCategory 文章分类
     * @return 结果
     */
    public int insertCmsCategory(CmsCategory cmsCategory);

    /**
     * 修改文章分类
     * 
     * @param cmsCategory 文章分类
     * @return 结果
     */
    public int updateCmsCategory(CmsCategory cmsCategory);

    /**
     * 删除文章分类
     * 
     * @param categoryId 文章分类主键
     * @return 结果
     */
    public int deleteCmsCategoryByCategoryId(Long categoryId);

    /**
     * 批量删除文章分类
     * 
     * @param categoryIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCmsCategoryByCategoryIds(Long[] categoryIds);
}
