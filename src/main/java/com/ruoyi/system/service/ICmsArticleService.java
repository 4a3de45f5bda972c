package com.ruoyi.system.service;

import com.ruoyi.system.domain.CmsArticle;

import java.util.List;

/**
 * 文章列Service接口
 */
public interface ICmsArticleService 
{
    /**
     * 查询文章列
     * 
     * @param id 文章列主键
     * @return 文章列
     */
    public CmsArticle selectCmsArticleById(Long id);

    /**
     * 查询文章列列表
     * 
     * @param cmsArticle 文章列
     * @return 文章列集合
     */
    public List<CmsArticle> selectCmsArticleList(CmsArticle cmsArticle);

    /**
     * 新增文章列
     * 
     * @param cmsArticle 文章列
     * @return 结果
     */
    public int insertCmsArticle(CmsArticle cmsArticle);

    /**
     * 修改文章列
     * 
     * @param cmsArticle 文章列
     * @return 结果
     */
    public int updateCmsArticle(CmsArticle cmsArticle);

    /**
     * 批量删除文章列
     * 
     * @param ids 需要删除的文章列主键集合
     * @return 结果
     */
    public int deleteCmsArticleByIds(Long[] ids);

    /**
     * 删除文章列信息
     * 
     * @param id 文章列主键
     * @return 结果
     */
    public int deleteCmsArticleById(Long id);
}
