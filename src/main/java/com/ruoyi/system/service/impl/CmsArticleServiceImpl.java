/*
 * Manages articles together with their separately stored content, filling in category and tag
 * objects on reads and fanning one submitted article out into one row per category on insert.
 * Reads load the article row, then its content by id, then resolve the category id and the
 * comma-separated tag ids through two LFU caches of 100 entries each. These caches are held by
 * this singleton service and shared by all callers. Entries have no timeout and this class never
 * removes them, so a cached category or tag keeps the values it had when first loaded. Inserts run
 * in one transaction; update and delete do not.
 */
package com.ruoyi.system.service.impl;

import cn.hutool.cache.Cache;
import cn.hutool.cache.CacheUtil;

import com.google.common.collect.Lists;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SecurityUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.system.domain.CmsArticle;
import com.ruoyi.system.domain.CmsArticleContent;
import com.ruoyi.system.domain.CmsCategory;
import com.ruoyi.system.domain.CmsTags;
import com.ruoyi.system.mapper.CmsArticleContentMapper;
import com.ruoyi.system.mapper.CmsArticleMapper;
import com.ruoyi.system.mapper.CmsTagsMapper;
import com.ruoyi.system.service.ICmsArticleService;
import com.ruoyi.system.service.ICmsCategoryService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 文章内容Service业务层处理
 */
@Service
public class CmsArticleServiceImpl implements ICmsArticleService
{
    /**
     * Reads and writes article rows, and also returns the raw content map that
     * selectCmsArticleById copies onto the article.
     */
    @Autowired
    private CmsArticleMapper cmsArticleMapper;

    /**
     * Used to insert content rows and for the read-then-write of content in updateCmsArticle.
     */
    @Autowired
    private CmsArticleContentMapper contentMapper;

    /**
     * On a category cache miss the lookup goes through the category service rather than a mapper.
     */
    @Autowired
    private ICmsCategoryService categoryService;

    @Autowired
    private CmsTagsMapper tagsMapper;

    /**
     * Keyed by the category id string as stored on the article, it holds at most 100 entries and
     * evicts the least frequently used when full. Only non-null lookups are put in, so an unknown
     * id is queried again each time.
     */
    private Cache<String, CmsCategory> categoryCache = CacheUtil.newLFUCache(100);

    /**
     * Keyed by each tag id string, with the same capacity and eviction as the category cache. Both
     * tag methods put the mapper result in without a null check.
     */
    private Cache<String, CmsTags> tagCache = CacheUtil.newLFUCache(100);


    /**
     * 查询文章内容
     *
     * @param id 文章内容主键
     * @return 文章内容
     */
    @Override
    public CmsArticle selectCmsArticleById(Long id)
    {
        CmsArticle article=cmsArticleMapper.selectCmsArticleById(id);
        // A missing article returns at once, before any content, category or tag lookup.
        if (article==null)
        {
            return null;
        }
        // Content is kept apart from the article row and fetched by the id as text. Its "content"
        // and "content_markdown_source" entries are copied onto the article.
        Map<String, Object> m=cmsArticleMapper.getArticleContent(String.valueOf(id));
        if (m!=null)
        {
            // If the map lacks a key or holds null, String.valueOf stores the four-letter text
            // "null" in the field rather than a null value.
            article.setContent(String.valueOf(m.get("content")));
            article.setContent_markdown_source(String.valueOf(m.get("content_markdown_source")));
        }

        // The single-article tag variant fills tagList only, so articles returned here have no
        // tags_name, unlike those from the list query.
        selectCategory(article);
        selectTags(article);
        return article;
    }

    /**
     * 查询文章内容列表
     *
     * @param cmsArticle 文章内容
     * @return 文章内容
     */
    @Override
    public List<CmsArticle> selectCmsArticleList(CmsArticle cmsArticle)
    {
        List<CmsArticle> articles= cmsArticleMapper.selectCmsArticleList(cmsArticle);
        // The list variant fills both tagList and tags_name for each article. The tag and category
        // steps set separate fields, so their order does not change the result.
        selectTags(articles);
        selectCategory(articles);
        return articles;
    }

    /**
     * For each article, the category is taken from the cache or, on a miss, from the category
     * service. The id string must parse as a long, and Long.valueOf throws NumberFormatException
     * for a non-numeric id, which aborts the whole list.
     */
    private void selectCategory(List<CmsArticle> list)
    {
        list.forEach(a -> {
            String cid=a.getCategoryId();
            CmsCategory category=categoryCache.get(cid);
            if (category==null)
            {
                category=categoryService.selectCmsCategoryByCategoryId(Long.valueOf(cid));
                if (category!=null)
                {
                    categoryCache.put(cid,category);
                }
            }
                // An article whose category is not found keeps whatever category it already had.
                if (category!=null)
            {
                a.setCategory(category);
            }
        });
    }

    /**
     * The same cache-then-service lookup as the list version, applied to one article.
     */
    private void selectCategory(CmsArticle a)
    {
            String cid=a.getCategoryId();
            CmsCategory category=categoryCache.get(cid);
            if (category==null)
            {
                category=categoryService.selectCmsCategoryByCategoryId(Long.valueOf(cid));
                if (category!=null)
                {
                    categoryCache.put(cid,category);
                }
            }
                if (category!=null)
            {
                a.setCategory(category);
            }
    }

    /**
     * Splits each article's comma-separated tag ids and skips empty pieces. For "3,,7" the tags
     * for 3 and 7 are resolved and the empty middle piece is ignored. Articles with an empty or
     * null tags string are left untouched.
     */
    private void selectTags(List<CmsArticle> articles)
    {
        articles.forEach(a -> {
            String tagsStr=a.getTags();
            if (StringUtils.isNotEmpty(tagsStr))
            {
                String []tagsArr=Convert.toStrArray(tagsStr);
                List<CmsTags> tags=new ArrayList<>();
                for (String id : tagsArr) {
                    if (StringUtils.isNotEmpty(id))
                    {
                        CmsTags tag=tagCache.get(id);
                        if (tag==null)
                        {
                            tag=tagsMapper.selectCmsTagsByTagId(Long.valueOf(id));
                            // The result is cached and added even when the mapper finds nothing,
                            // so tagList can hold null entries for unknown ids.
                            tagCache.put(id,tag);
                        }
                        tags.add(tag);
                    }
                }
                a.setTagList(tags);
                // Gets the bracketed text of the raw id array, so "3,7" becomes "[3, 7]". It holds
                // ids, not names, and keeps any empty pieces.
                a.setTags_name(Arrays.toString(tagsArr));
            }
        });
    }

    /**
     * Returns at once for an empty or null tags string, leaving tagList as it was. Otherwise it
     * builds tagList the same way as the list version but never sets tags_name.
     */
    private void selectTags(CmsArticle a) {
        String tids = a.getTags();
        if (StringUtils.isEmpty(tids)){
            return;
        }
        String[] arr = Convert.toStrArray(tids);
        List<CmsTags> tags = Lists.newArrayList();
        for (String tid : arr) {
            if (StringUtils.isEmpty(tid)){
                continue;
            }
            CmsTags tag = tagCache.get(tid);
            if (tag == null){
                tag = tagsMapper.selectCmsTagsByTagId(Long.valueOf(tid));
                tagCache.put(tid,tag);
            }
            tags.add(tag);
        }
        a.setTagList(tags);
    }

    /**
     * 新增文章内容
     *
     * @param cmsArticle 文章内容
     * @return 结果
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int insertCmsArticle(CmsArticle cmsArticle)
    {
        // The submitted object is stamped and defaulted, but the rows written below are fresh
        // objects built from it. Only the fields copied in the loop reach the database, so
        // trimming the tags and setting the author here matter because those values are copied.
        cmsArticle.setCreateTime(DateUtils.getNowDate());
        // Requires a logged-in user. Their id becomes yhid on every inserted row and their user
        // name the author, replacing any author sent in.
        SysUser user = SecurityUtils.getLoginUser().getUser();
        cmsArticle.setYhid(user.getUserId().toString());

        cmsArticle.setDeleted(0);
        cmsArticle.setTopFlag(1);
        cmsArticle.setAvailable(1);

        cmsArticle.setPublishTime(DateUtils.getTime());

        String tags=cmsArticle.getTags();
        if (StringUtils.isNotEmpty(tags))
        {
            // Only one trailing comma is dropped: "3,7," becomes "3,7", while "3,7,," becomes
            // "3,7,".
            if (tags.endsWith(","))
            {
                tags=tags.substring(0,tags.length()-1);
            }
            cmsArticle.setTags(tags);
        }

        cmsArticle.setAuthor(user.getUserName());
        if(cmsArticle.getCommentFlag() == null){
            cmsArticle.setCommentFlag(0);
        }
        if("on".equals(cmsArticle.getCommentFlag()) ){
            cmsArticle.setCommentFlag(1);
        }

        if("off".equals(cmsArticle.getCommentFlag()) ){
            cmsArticle.setCommentFlag(0);
        }
        // 每个分类 id 各建一篇文章
        String[] ids = cmsArticle.getIds().split(",");
        // getIds must be non-null. For ids "5,8", two articles and two content rows are written.
        // The return value is the count from the last content insert only, not the number of
        // articles.
        int n = 1;
        try{
            for(String id : ids){
                // A fresh object per category keeps one insert's generated id from leaking into
                // the next.
                CmsArticle newAticle = new CmsArticle();
                newAticle.setContent(cmsArticle.getContent());
                newAticle.setCategoryId(id);
                newAticle.setTags(cmsArticle.getTags());
                newAticle.setTitle(cmsArticle.getTitle());
                newAticle.setAuthor(cmsArticle.getAuthor());
                newAticle.setDescription(cmsArticle.getDescription());
                newAticle.setYhid(user.getUserId().toString());
                newAticle.setDeleted(0);
                newAticle.setTopFlag(1);
                newAticle.setAvailable(1);
                newAticle.setPublishTime(DateUtils.getTime());
                newAticle.setCreateTime(DateUtils.getNowDate());
                newAticle.setCoverImage(cmsArticle.getCoverImage());
                // The mapper insert must fill in the generated id, because the content row below
                // takes that id, as text, for its key.
                cmsArticleMapper.insertCmsArticle(newAticle);
                // 文章内容
                CmsArticleContent cmsArticleContent = new CmsArticleContent();
                cmsArticleContent.setContent(cmsArticle.getContent());
                cmsArticleContent.setId(newAticle.getId().toString());
                n = contentMapper.insertCmsArticleContent(cmsArticleContent);
            }
        }catch (Exception e){
            // Rethrowing after printing lets @Transactional(rollbackFor = Exception.class) roll
            // back the rows inserted in earlier iterations as well.
            e.printStackTrace();
            throw e;
        }
        return n;
    }

    /**
     * 修改文章内容
     *
     * @param cmsArticle 文章内容
     * @return 结果
     */
    @Override
    public int updateCmsArticle(CmsArticle cmsArticle)
    {
        cmsArticle.setUpdateTime(DateUtils.getNowDate());
        // A login is needed because getLoginUser() is called before the null check. When a user is
        // present, yhid is set to the editing user's id, replacing the one stored at insert.
        if (SecurityUtils.getLoginUser().getUser() != null){
            SysUser user = SecurityUtils.getLoginUser().getUser();
            cmsArticle.setYhid(user.getUserId().toString());
        }
        // Resets deleted, topFlag and available to the same values insert uses and moves
        // publishTime to now, overwriting any values the caller sent for these.
        cmsArticle.setDeleted(0);
        cmsArticle.setTopFlag(1);
        cmsArticle.setAvailable(1);

        cmsArticle.setPublishTime(DateUtils.getTime());

        cmsArticleMapper.updateCmsArticle(cmsArticle);

        // The content row is read by the article id as text and must exist. A null result throws a
        // NullPointerException after the article row was already updated, and no transaction joins
        // the two writes.
        CmsArticleContent cmsArticleContent=contentMapper.selectCmsArticleContentById(String.valueOf(cmsArticle.getId()));
        cmsArticleContent.setContent(cmsArticle.getContent());
        // The returned count comes from the content update, not the article update.
        return contentMapper.updateCmsArticleContent(cmsArticleContent);
    }

    /**
     * 批量删除文章内容
     *
     * @param ids 需要删除的文章内容主键
     * @return 结果
     */
    @Override
    public int deleteCmsArticleByIds(Long[] ids)
    {
        // Only the mapper's article delete is issued. This method sends no delete for the content
        // rows stored under the same ids and clears no cache entries.
        return cmsArticleMapper.deleteCmsArticleByIds(ids);
    }

    /**
     * 删除文章内容信息
     *
     * @param id 文章内容主键
     * @return 结果
     */
    @Override
    public int deleteCmsArticleById(Long id)
    {
        return cmsArticleMapper.deleteCmsArticleById(id);
    }
}
