/*
 * Serves create, read, update and delete operations on article categories and arranges them into a
 * parent and child tree. Plain operations delegate to the mapper, stamping createTime on insert
 * and updateTime on update. listWithTree loads the categories in one query, groups them by
 * parentId in a map, then walks down from the roots, attaching each node's children recursively.
 * The article service reads categories through selectCmsCategoryByCategoryId into its own cache,
 * so changes made here may not show there while an entry stays cached.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.CmsCategory;
import com.ruoyi.system.mapper.CmsCategoryMapper;
import com.ruoyi.system.service.ICmsCategoryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 文章目录Service业务层处理
 */
@Service
public class CmsCategoryServiceImpl implements ICmsCategoryService
{
    /**
     * Injected by Spring. Both the single-record methods and the tree builder read from it.
     */
    @Autowired
    private CmsCategoryMapper cmsCategoryMapper;

    /**
     * 查询文章目录
     *
     * @param categoryId 文章目录主键
     * @return 文章目录
     */
    @Override
    public CmsCategory selectCmsCategoryByCategoryId(Long categoryId)
    {
        // Also serves the article service on its category cache misses, with the result returned
        // unchanged.
        return cmsCategoryMapper.selectCmsCategoryByCategoryId(categoryId);
    }

    /**
     * 查询文章目录列表
     *
     * @param cmsCategory 文章目录
     * @return 文章目录
     */
    @Override
    public List<CmsCategory> selectCmsCategoryList(CmsCategory cmsCategory)
    {
        return cmsCategoryMapper.selectCmsCategoryList(cmsCategory);
    }

    /**
     * 新增文章目录
     *
     * @param cmsCategory 文章目录
     * @return 结果
     */
    @Override
    public int insertCmsCategory(CmsCategory cmsCategory)
    {
        // Overwrites any createTime sent by the caller before the insert.
        cmsCategory.setCreateTime(DateUtils.getNowDate());
        return cmsCategoryMapper.insertCmsCategory(cmsCategory);
    }

    /**
     * 修改文章目录
     *
     * @param cmsCategory 文章目录
     * @return 结果
     */
    @Override
    public int updateCmsCategory(CmsCategory cmsCategory)
    {
        // Overwrites any updateTime sent by the caller before the update.
        cmsCategory.setUpdateTime(DateUtils.getNowDate());
        return cmsCategoryMapper.updateCmsCategory(cmsCategory);
    }

    /**
     * 批量删除文章目录
     *
     * @param categoryIds 需要删除的文章目录主键
     * @return 结果
     */
    @Override
    public int deleteCmsCategoryByCategoryIds(Long[] categoryIds)
    {
        return cmsCategoryMapper.deleteCmsCategoryByCategoryIds(categoryIds);
    }

    /**
     * 删除文章目录信息
     *
     * @param categoryId 文章目录主键
     * @return 结果
     */
    @Override
    public int deleteCmsCategoryByCategoryId(Long categoryId)
    {
        return cmsCategoryMapper.deleteCmsCategoryByCategoryId(categoryId);
    }

    @Override
    public List<CmsCategory> listWithTree() {
        // The tree is built from whatever this null-filter query returns, in a single pass with no
        // further queries.
        List<CmsCategory> categoryList = cmsCategoryMapper.selectCmsCategoryList(null);
        Map<Long, List<CmsCategory>> categoryMap = new HashMap<>();
        for (CmsCategory category : categoryList)
        {
            Long parentId = category.getParentId();
            // A null parent is treated as root, the same as parent 0.
            if (parentId == null)
            {
                parentId = 0L;
            }
            categoryMap.computeIfAbsent(parentId, k -> new ArrayList<>()).add(category);
        }
        // Returns null, not an empty list, when no category has parent 0 or null. Categories whose
        // parent is not in the list never reach the tree.
        List<CmsCategory> rootCategories = categoryMap.get(0L);
        if (rootCategories != null)
        {
            for (CmsCategory category : rootCategories)
            {
                buildCategoryTree(category, categoryMap);
            }
        }
        return rootCategories;
    }

    /**
     * Fills children depth first, so the depth of recursion equals the depth of the tree. Each
     * child list is the same list object held in the map.
     */
    private void buildCategoryTree(CmsCategory category, Map<Long, List<CmsCategory>> categoryMap)
    {
        List<CmsCategory> children = categoryMap.get(category.getCategoryId());
        if (children != null)
        {
            for (CmsCategory child : children)
            {
                buildCategoryTree(child, categoryMap);
            }
        }
        // Leaf categories get null here rather than an empty list.
        category.setCategory(children);
    }

}
