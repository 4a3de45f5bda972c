/*
 * Offers create, read, update and delete operations on album material records as a Spring service.
 * Each method passes its argument straight to the injected mapper and returns the mapper's result
 * unchanged. Unlike the other services in this package, it sets no create or update time before
 * writing, so records are stored exactly as the caller built them.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.system.domain.CmsAlbumMaterial;
import com.ruoyi.system.mapper.CmsAlbumMaterialMapper;
import com.ruoyi.system.service.ICmsAlbumMaterialService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 相册管理Service业务层处理
 */
@Service
public class CmsAlbumMaterialServiceImpl implements ICmsAlbumMaterialService
{
    /**
     * Injected by Spring, and every method here calls it, so this class only works inside a
     * container that supplies a bean of this mapper type.
     */
    @Autowired
    private CmsAlbumMaterialMapper cmsAlbumMaterialMapper;

    /**
     * 查询相册管理
     *
     * @param id 相册管理主键
     * @return 相册管理
     */
    @Override
    public CmsAlbumMaterial selectCmsAlbumMaterialById(Long id)
    {
        // Whatever the mapper returns for an id with no match is handed back as is, because this
        // method adds no check of its own.
        return cmsAlbumMaterialMapper.selectCmsAlbumMaterialById(id);
    }

    /**
     * 查询相册管理列表
     *
     * @param cmsAlbumMaterial 相册管理
     * @return 相册管理
     */
    @Override
    public List<CmsAlbumMaterial> selectCmsAlbumMaterialList(CmsAlbumMaterial cmsAlbumMaterial)
    {
        return cmsAlbumMaterialMapper.selectCmsAlbumMaterialList(cmsAlbumMaterial);
    }

    /**
     * 新增相册管理
     *
     * @param cmsAlbumMaterial 相册管理
     * @return 结果
     */
    @Override
    public int insertCmsAlbumMaterial(CmsAlbumMaterial cmsAlbumMaterial)
    {
        // No defaults or timestamps are filled in here, so every field the mapper writes must
        // already be set by the caller.
        return cmsAlbumMaterialMapper.insertCmsAlbumMaterial(cmsAlbumMaterial);
    }

    /**
     * 修改相册管理
     *
     * @param cmsAlbumMaterial 相册管理
     * @return 结果
     */
    @Override
    public int updateCmsAlbumMaterial(CmsAlbumMaterial cmsAlbumMaterial)
    {
        return cmsAlbumMaterialMapper.updateCmsAlbumMaterial(cmsAlbumMaterial);
    }

    /**
     * 批量删除相册管理
     *
     * @param ids 需要删除的相册管理主键
     * @return 结果
     */
    @Override
    public int deleteCmsAlbumMaterialByIds(Long[] ids)
    {
        // The int result is the mapper's count, passed through. An empty or null array is
        // forwarded without any check here.
        return cmsAlbumMaterialMapper.deleteCmsAlbumMaterialByIds(ids);
    }

    /**
     * 删除相册管理信息
     *
     * @param id 相册管理主键
     * @return 结果
     */
    @Override
    public int deleteCmsAlbumMaterialById(Long id)
    {
        return cmsAlbumMaterialMapper.deleteCmsAlbumMaterialById(id);
    }
}
