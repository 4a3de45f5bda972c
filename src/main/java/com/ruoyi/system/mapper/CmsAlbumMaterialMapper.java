package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CmsAlbumMaterial;

import java.util.List;

/**
 * 图集 - 素材 关联Mapper接口
 */
public interface CmsAlbumMaterialMapper 
{
    /**
     * 查询图集 - 素材 关联
     * 
     * @param id 图集 - 素材 关联主键
     * @return 图集 - 素材 关联
     */
    public CmsAlbumMaterial selectCmsAlbumMaterialById(Long id);

    /**
     * 查询图集 - 素材 关联列表
     * 
     * @param cmsAlbumMaterial 图集 - 素材 关联
     * @return 图集 - 素材 关联集合
     */
    public List<CmsAlbumMaterial> selectCmsAlbumMaterialList(CmsAlbumMaterial cmsAlbumMaterial);

    /**
     * 新增图集 - 素材 关联
     * 
     * @param cmsAlbumMaterial 图集 - 素材 关联
     * @return 结果
     */
    public int insertCmsAlbumMaterial(CmsAlbumMaterial cmsAlbumMaterial);

    /**
     * 修改图集 - 素材 关联
     * 
     * @param cmsAlbumMaterial 图集 - 素材 关联
     * @return 结果
     */
    public int updateCmsAlbumMaterial(CmsAlbumMaterial cmsAlbumMaterial);

    /**
     * 删除图集 - 素材 关联
     * 
     * @param id 图集 - 素材 关联主键
     * @return 结果
     */
    public int deleteCmsAlbumMaterialById(Long id);

    /**
     * 批量删除图集 - 素材 关联
     * 
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCmsAlbumMaterialByIds(Long[] ids);
}
