package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CmsAudioGuide;

import java.util.List;

/**
 * 图集 - 音频讲解Mapper接口
 */
public interface CmsAudioGuideMapper 
{
    /**
     * 查询图集 - 音频讲解
     * 
     * @param id 图集 - 音频讲解主键
     * @return 图集 - 音频讲解
     */
    public CmsAudioGuide selectCmsAudioGuideById(Long id);

    /**
     * 查询图集 - 音频讲解列表
     * 
     * @param cmsAudioGuide 图集 - 音频讲解
     * @return 图集 - 音频讲解集合
     */
    public List<CmsAudioGuide> selectCmsAudioGuideList(CmsAudioGuide cmsAudioGuide);

    /**
     * 新增图集 - 音频讲解
     * 
     * @param cmsAudioGuide 图集 - 音频讲解
     * @return 结果
     */
    public int insertCmsAudioGuide(CmsAudioGuide cmsAudioGuide);

    /**
     * 修改图集 - 音频讲解
     * 
     * @param cmsAudioGuide 图集 - 音频讲解
     * @return 结果
     */
    public int updateCmsAudioGuide(CmsAudioGuide cmsAudioGuide);

    /**
     * 删除图集 - 音频讲解
     * 
     * @param id 图集 - 音频讲解主键
     * @return 结果
     */
    public int deleteCmsAudioGuideById(Long id);

    /**
     * 批量删除图集 - 音频讲解
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCmsAudioGuideByIds(Long[] ids);
}
