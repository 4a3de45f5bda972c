package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CmsAlbum;
import com.ruoyi.system.domain.CmsAlbumMaterial;

import java.util.List;

/**
 * 图集Mapper接口
 */
public interface CmsAlbumMapper 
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
     * 删除图集
     * 
     * @param albumId 图集主键
     * @return 结果
     */
    public int deleteCmsAlbumByAlbumId(String albumId);

    /**
     * 批量删除图集
     * 
     * @param albumIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCmsAlbumByAlbumIds(String[] albumIds);

    /**
     * 批量新增图集和素材关联的数据
     * @param chartSetMatList
     * @return
     */
    public int insertAlbumMaterialBatch(List<CmsAlbumMaterial> chartSetMatList);

    /**
     * 通过图集ID查询图集和素材关联的数据
     * @param albumId
     * @return
     */
    public List<CmsAlbumMaterial> selectAlbumMaterialByIds(String[] albumId);

    /**
     * 通过图集ID批量删除图集关联的数据
     * @param albumId
     * @return
     */
    public int deleteAlbumMaterialByIds(String[] albumId);
}
