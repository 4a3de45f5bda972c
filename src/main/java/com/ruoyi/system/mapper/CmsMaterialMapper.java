package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.CmsAlbumMaterial;
import com.ruoyi.system.domain.CmsMaterial;
import com.ruoyi.system.domain.CmsMaterialUse;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 素材列Mapper接口
 */
public interface CmsMaterialMapper 
{
    /**
     * 查询素材列
     * 
     * @param materialId 素材列主键
     * @return 素材列
     */
    public CmsMaterial selectCmsMaterialByMaterialId(String materialId);

    /**
     * 查询素材列列表
     * 
     * @param cmsMaterial 素材列
     * @return 素材列集合
     */
    public List<CmsMaterial> selectCmsMaterialList(CmsMaterial cmsMaterial);

    /**
     * 新增素材列
     * 
     * @param cmsMaterial 素材列
     * @return 结果
     */
    public int insertCmsMaterial(CmsMaterial cmsMaterial);

    /**
     * 修改素材列
     * 
     * @param cmsMaterial 素材列
     * @return 结果
     */
    public int updateCmsMaterial(CmsMaterial cmsMaterial);

    /**
     * 删除素材列
     * 
     * @param materialId 素材列主键
     * @return 结果
     */
    public int deleteCmsMaterialByMaterialId(String materialId);

    /**
     * 批量删除素材列
     * 
     * @param materialIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCmsMaterialByMaterialIds(String[] materialIds);

    /**
     * 查询图集关联的素材数据
     * @param cmsMaterial
     * @return
     */
    public List<CmsAlbumMaterial> selectAlbumMaterialList(CmsMaterial cmsMaterial);

    /**
     * 通过素材ID修改素材使用状态字段
     * @param materialId
     * @return
     */
    public int updateMaterialUseState(@Param("materialId") String materialId,
                                      @Param("useState")String useState);

    /**
     * 批量新增素材 - 其他模块使用记录
     * @param list
     * @return
     */
    public int insertMaterialUseBatch(List<CmsMaterialUse> list);

    /**
     * 删除素材使用记录表中的ID对应的模块编码和数据，批量素材场景
     * @param materialId 素材ID
     * @return
     */
    public int deleteMaterialUseByMx(@Param("materialId") String materialId,
                                     @Param("table")String table,
                                     @Param("useId")String useId,
                                     @Param("column")String column);

    /**
     * 查询素材使用的次数
     * @param materialId 素材ID
     * @return
     */
    public int selectCountMaterialUse(String materialId);
}
