/*
 * Passes material-type reads and writes straight to CMaterialTypeMapper and adds one rule, a
 * type-number uniqueness check. No method here is transactional, so each mapper call stands alone.
 * The insert and update methods do not call checkTypeNoUnique, so a caller that needs unique type
 * numbers has to call it first. A true result means no other row holds the same typeNo.
 */
package com.ruoyi.materialType.service.impl;

import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.materialType.domain.CMaterialType;
import com.ruoyi.materialType.mapper.CMaterialTypeMapper;
import com.ruoyi.materialType.service.ICMaterialTypeService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 物料类型Service业务层处理
 * 
 */
@Service
public class CMaterialTypeServiceImpl implements ICMaterialTypeService 
{
    @Autowired
    private CMaterialTypeMapper cMaterialTypeMapper;

    /**
     * 查询物料类型
     * 
     * @param typeId 物料类型主键
     * @return 物料类型
     */
    @Override
    public CMaterialType selectCMaterialTypeByTypeId(Long typeId)
    {
        return cMaterialTypeMapper.selectCMaterialTypeByTypeId(typeId);
    }

    /**
     * 查询物料类型列表
     * 
     * @param cMaterialType 物料类型
     * @return 物料类型
     */
    @Override
    public List<CMaterialType> selectCMaterialTypeList(CMaterialType cMaterialType)
    {
        return cMaterialTypeMapper.selectCMaterialTypeList(cMaterialType);
    }

    /**
     * 新增物料类型
     * 
     * @param cMaterialType 物料类型
     * @return 结果
     */
    @Override
    public int insertCMaterialType(CMaterialType cMaterialType)
    {
        return cMaterialTypeMapper.insertCMaterialType(cMaterialType);
    }

    /**
     * 修改物料类型
     * 
     * @param cMaterialType 物料类型
     * @return 结果
     */
    @Override
    public int updateCMaterialType(CMaterialType cMaterialType)
    {
        return cMaterialTypeMapper.updateCMaterialType(cMaterialType);
    }

    /**
     * 批量删除物料类型
     * 
     * @param typeIds 需要删除的物料类型主键
     * @return 结果
     */
    @Override
    public int deleteCMaterialTypeByTypeIds(Long[] typeIds)
    {
        return cMaterialTypeMapper.deleteCMaterialTypeByTypeIds(typeIds);
    }

    /**
     * 删除物料类型信息
     * 
     * @param typeId 物料类型主键
     * @return 结果
     */
    @Override
    public int deleteCMaterialTypeByTypeId(Long typeId)
    {
        // Deletes only the type row; no material rows are touched here.
        return cMaterialTypeMapper.deleteCMaterialTypeByTypeId(typeId);
    }

    /**
     * 校验类型编号是否唯一（忽略自身）
     * 
     * @param cMaterialType 物料类型
     * @return 唯一返回true
     */
    @Override
    public boolean checkTypeNoUnique(CMaterialType cMaterialType) {
        // A null typeId becomes -1L, so for a new type any existing row with the same typeNo
        // counts as a clash.
        Long typeId = StringUtils.isNull(cMaterialType.getTypeId()) ? -1L : cMaterialType.getTypeId();
        CMaterialType info = cMaterialTypeMapper.checkTypeNoUnique(cMaterialType.getTypeNo());
        // Example: editing type 5 when its typeNo is found on row 5 gives true, because the row is
        // itself. Found on row 7 it gives false, and not found at all it gives true.
        if (StringUtils.isNotNull(info) && info.getTypeId().longValue() != typeId.longValue())
        {
            return false;
        }
        return true;
    }
}
