package com.ruoyi.system.service;

import com.ruoyi.system.domain.CmsMaterial;

import java.util.List;

/**
 * 素材列Service接口
 */
public interface ICmsMaterialService 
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
     * 批量删除素材列
     * 
     * @param materialIds 需要删除的素材列主键集合
     * @return 结果
     */
    public int deleteCmsMaterialByMaterialIds(String[] materialIds);

    /**
     * 删除素材列信息
     * 
     * @param materialId 素材列主键
     * @return 结果
     */
    public int deleteCmsMaterialByMaterialId(String materialId);

}
