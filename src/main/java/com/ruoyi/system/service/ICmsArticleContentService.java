package com.ruoyi.system.service;

import com.ruoyi.system.domain.CmsArticleContent;

import java.util.List;

/**
 * 文章正文Service接口
 */
public interface ICmsArticleContentService 
{
    /**
     * 查询文章正文
     * 
     * @param id 文章正文主键
     * @return 文章正文
     */
    public CmsArticleContent selectCmsArticleContentById(String id);

    /**
     * 查询文章正文列表
     * 
     * @param cmsArticleContent 文章正文
     * @return 文章正文集合
     */
    public List<CmsArticleContent> selectCmsArticleContentList(CmsArticleContent cmsArticleContent);

    /**
     * 新增文章正文
     * 
     * @param cmsArticleContent 文章正文
     * @return 结果
     */
    public int insertCmsArticleContent(CmsArticleContent cmsArticleContent);

    /**
     * 修改文章正文
     * 
     * @param cmsArticleContent 文章正文
     * @return 结果
     */
    public int updateCmsArticleContent(CmsArticleContent cmsArticleContent);

    /**
     * 批量删除文章正文
     * 
     * @param ids 需要删除的文章正文主键集合
     * @return 结果
     */
    public int deleteCmsArticleContentByIds(String[] ids);

    /**
     * 删除文章正文信息
     * 
     * @param id 文章正文主键
     * @return 结果
     */
    public int deleteCmsArticleContentById(String id);
}
