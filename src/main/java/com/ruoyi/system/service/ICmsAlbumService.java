package com.ruoyi.system.service;

import com.ruoyi.system.domain.CmsAlbum;
import com.ruoyi.system.domain.CmsAlbumMaterial;
import com.ruoyi.system.domain.CmsMaterial;

import java.util.List;

/**
 * 图集Service接口
 */
public interface ICmsAlbumService 
{
    /**
     * 查询图集
     * 
     * @param albumId 图集主键
     * @return 图集
     */
    public CmsAlbum selectCmsAlbumByAlbumId(String albumId);

    /**
     * 查询图集列表
     * 
     * @param cmsAlbum 图集
     * @return 图集集合
     */
    public List<CmsAlbum> selectCmsAlbumList(CmsAlbum cmsAlbum);

    /**
     * 新增图集
     * 
     * @param cmsAlbum 图集
     * @return 结果
     */
    public int insertCmsAlbum(CmsAlbum cmsAlbum);

    /**
     * 修改图集
     * 
     * @param cmsAlbum 图集
     * @return 结果
     */
    public int updateCmsAlbum(CmsAlbum cmsAlbum);

    /**
     * 批量删除图集
     * 
     * @param albumIds 需要删除的图集主键集合
     * @return 结果
     */
    public int deleteCmsAlbumByAlbumIds(String[] albumIds);

    /**
     * 删除图集信息
     * 
     * @param albumId 图集主键
     * @return 结果
     */
    public int deleteCmsAlbumByAlbumId(String albumId);

    /**
     * 查询图集关联的素材数据
     * @param cmsMaterial
     * @return
     */
    public List<CmsAlbumMaterial> selectAlbumMaterialList(CmsMaterial cmsMaterial);

    /**
     * 批量新增图集和素材的关联数据
     * @param chart_set_id 图集ID
     * @param mat_id 素材ID
     */
    public void saveMaterial(String chart_set_id, String mat_id);

    /**
     * 通过图集ID批量删除图集和素材关联的数据
     * @param chart_set_ids 图集ID
     */
    public void deleteMaterialBatch(String chart_set_ids);
}
