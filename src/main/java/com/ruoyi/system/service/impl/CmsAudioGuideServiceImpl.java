/*
 * Offers create, read, update and delete operations on audio guide records as a Spring service,
 * delegating each call to its mapper. The only added logic stamps createTime on insert and
 * updateTime on update with the current time just before the write. Reads and deletes pass
 * straight through.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.CmsAudioGuide;
import com.ruoyi.system.mapper.CmsAudioGuideMapper;
import com.ruoyi.system.service.ICmsAudioGuideService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 语音导览Service业务层处理
 */
@Service
public class CmsAudioGuideServiceImpl implements ICmsAudioGuideService
{
    /**
     * Injected by Spring. Every method forwards to it, so the mapper's results and counts are what
     * callers receive.
     */
    @Autowired
    private CmsAudioGuideMapper cmsAudioGuideMapper;

    /**
     * 查询语音导览
     *
     * @param id 语音导览主键
     * @return 语音导览
     */
    @Override
    public CmsAudioGuide selectCmsAudioGuideById(Long id)
    {
        return cmsAudioGuideMapper.selectCmsAudioGuideById(id);
    }

    /**
     * 查询语音导览列表
     *
     * @param cmsAudioGuide 语音导览
     * @return 语音导览
     */
    @Override
    public List<CmsAudioGuide> selectCmsAudioGuideList(CmsAudioGuide cmsAudioGuide)
    {
        return cmsAudioGuideMapper.selectCmsAudioGuideList(cmsAudioGuide);
    }

    /**
     * 新增语音导览
     *
     * @param cmsAudioGuide 语音导览
     * @return 结果
     */
    @Override
    public int insertCmsAudioGuide(CmsAudioGuide cmsAudioGuide)
    {
        // Overwrites any createTime sent by the caller, and the stamped object is then passed to
        // the mapper.
        cmsAudioGuide.setCreateTime(DateUtils.getNowDate());
        return cmsAudioGuideMapper.insertCmsAudioGuide(cmsAudioGuide);
    }

    /**
     * 修改语音导览
     *
     * @param cmsAudioGuide 语音导览
     * @return 结果
     */
    @Override
    public int updateCmsAudioGuide(CmsAudioGuide cmsAudioGuide)
    {
        // Only updateTime is stamped. Other fields, createTime included, stay as the caller set
        // them.
        cmsAudioGuide.setUpdateTime(DateUtils.getNowDate());
        return cmsAudioGuideMapper.updateCmsAudioGuide(cmsAudioGuide);
    }

    /**
     * 批量删除语音导览
     *
     * @param ids 需要删除的语音导览主键
     * @return 结果
     */
    @Override
    public int deleteCmsAudioGuideByIds(Long[] ids)
    {
        // The mapper's int is returned unchanged, and ids are not checked for existence or
        // duplicates here.
        return cmsAudioGuideMapper.deleteCmsAudioGuideByIds(ids);
    }

    /**
     * 删除语音导览信息
     *
     * @param id 语音导览主键
     * @return 结果
     */
    @Override
    public int deleteCmsAudioGuideById(Long id)
    {
        return cmsAudioGuideMapper.deleteCmsAudioGuideById(id);
    }
}
