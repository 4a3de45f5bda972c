/*
 * Provides create, read, update and delete operations on article content rows keyed by a String
 * id, each delegating to the content mapper with no added logic. The article service in this
 * package writes these rows through the mapper directly, using the new article's numeric id turned
 * into text as the key. So an id here is expected to equal an article id in string form.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.system.domain.CmsArticleContent;
import com.ruoyi.system.mapper.CmsArticleContentMapper;
import com.ruoyi.system.service.ICmsArticleContentService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 文章内容Service业务层处理
 */
@Service
public class CmsArticleContentServiceImpl implements ICmsArticleContentService
{
    /**
     * Injected by Spring. It is the only dependency, and every method below forwards to it.
     */
    @Autowired
    private CmsArticleContentMapper cmsArticleContentMapper;

    /**
     * 查询文章内容
     *
     * @param id 文章内容主键
     * @return 文章内容
     */
    @Override
    public CmsArticleContent selectCmsArticleContentById(String id)
    {
        // The key is text, so the content of article 42 is looked up as "42", matching how the
        // article service stores it on insert and reads it on update.
        return cmsArticleContentMapper.selectCmsArticleContentById(id);
    }

    /**
     * 查询文章内容列表
     *
     * @param cmsArticleContent 文章内容
     * @return 文章内容
     */
    @Override
    public List<CmsArticleContent> selectCmsArticleContentList(CmsArticleContent cmsArticleContent)
    {
        return cmsArticleContentMapper.selectCmsArticleContentList(cmsArticleContent);
    }

    /**
     * 新增文章内容
     *
     * @param cmsArticleContent 文章内容
     * @return 结果
     */
    @Override
    public int insertCmsArticleContent(CmsArticleContent cmsArticleContent)
    {
        // No id is generated here, so the caller must set it first, as the article service does by
        // copying the id of the article it just inserted.
        return cmsArticleContentMapper.insertCmsArticleContent(cmsArticleContent);
    }

    /**
     * 修改文章内容
     *
     * @param cmsArticleContent 文章内容
     * @return 结果
     */
    @Override
    public int updateCmsArticleContent(CmsArticleContent cmsArticleContent)
    {
        return cmsArticleContentMapper.updateCmsArticleContent(cmsArticleContent);
    }

    /**
     * 批量删除文章内容
     *
     * @param ids 需要删除的文章内容主键
     * @return 结果
     */
    @Override
    public int deleteCmsArticleContentByIds(String[] ids)
    {
        // The ids are strings, matching the content key, and the array is forwarded unchecked, so
        // an empty or null array goes to the mapper as is.
        return cmsArticleContentMapper.deleteCmsArticleContentByIds(ids);
    }

    /**
     * 删除文章内容信息
     *
     * @param id 文章内容主键
     * @return 结果
     */
    @Override
    public int deleteCmsArticleContentById(String id)
    {
        // Deletes only the content row, and the matching article row is not touched by this
        // method.
        return cmsArticleContentMapper.deleteCmsArticleContentById(id);
    }
}
