package com.ruoyi.materialType.mapper;

import com.ruoyi.materialType.domain.CMaterialType;

import java.util.List;

/**
 * 物料类型Mapper接口
 * 
 */
public interface CMaterialTypeMapper 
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
     * 删除物料类型
     * 
     * @param typeId 物料类型主键
     * @return 结果
     */
    public int deleteCMaterialTypeByTypeId(Long typeId);

    /**
     * 批量删除物料类型
     * 
     * @param typeIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCMaterialTypeByTypeIds(Long[] typeIds);

    /**
     * This looks up a type by typeNo alone and returns one record or null. The service, not this
     * query, excludes the record being edited by comparing typeId.
     */
    CMaterialType checkTypeNoUnique(String typeNo);
}
