package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CmsArticle;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * 文章列Mapper接口
 */
public interface CmsArticleMapper 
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
     * 删除文章列
     * 
     * @param id 文章列主键
     * @return 结果
     */
    public int deleteCmsArticleById(Long id);

    /**
     * 批量删除文章列
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCmsArticleByIds(Long[] ids);

    /**
     * 查询文章列表（模糊查询）
     * @param author 作者
     * @param title  标题
     * @param keywords 关键字
     * @param description 摘要
     * @param articleModel 文章模块
     * @return
     */
    public List<CmsArticle> selectArticlesFuzzySearch(@Param("author") String author,
                                                @Param("title") String title,
                                                @Param("keywords") String keywords,
                                                @Param("description") String description,
                                                @Param("articleModel") String articleModel);

    /**
     * 获取文章的正文
     * @param articleId 文章ID
     * @return
     */
    public Map<String, Object> getArticleContent(String articleId);
}
