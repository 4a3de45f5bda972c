package com.ruoyi.materialType.service;

import com.ruoyi.materialType.domain.CMaterialType;

import java.util.List;

/**
 * 物料类型Service接口
 * 
 */
public interface ICMaterialTypeService 
{
    /**
     * 查询物料类型
     * 
     * @param typeId 物料类型主键
     * @return 物料类型
     */
    public CMaterialType selectCMaterialTypeByTypeId(Long typeId);

    /**
     * 查询物料类型列表
     * 
     * @param cMaterialType 物料类型
     * @return 物料类型集合
     */
    public List<CMaterialType> selectCMaterialTypeList(CMaterialType cMaterialType);

    /**
     * 新增物料类型
     * 
     * @param cMaterialType 物料类型
     * @return 结果
     */
    public int insertCMaterialType(CMaterialType cMaterialType);

    /**
     * 修改物料类型
     * 
     * @param cMaterialType 物料类型
     * @return 结果
     */
    public int updateCMaterialType(CMaterialType cMaterialType);

    /**
     * 批量删除物料类型
     * 
     * @param typeIds 需要删除的物料类型主键集合
     * @return 结果
     */
    public int deleteCMaterialTypeByTypeIds(Long[] typeIds);

    /**
     * 删除物料类型信息
     * 
     * @param typeId 物料类型主键
     * @return 结果
     */
    public int deleteCMaterialTypeByTypeId(Long typeId);

    /**
     * This returns true when no other type uses the same typeNo. A type whose own typeId matches
     * the stored one still counts as unique, so the check serves both insert and update.
     */
    boolean checkTypeNoUnique(CMaterialType cMaterialType);
}
