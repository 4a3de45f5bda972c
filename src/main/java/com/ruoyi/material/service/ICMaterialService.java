package com.ruoyi.material.service;

import com.ruoyi.material.domain.CMaterial;
import com.ruoyi.material.domain.temp;

import java.util.List;

/**
 * 物料Service接口
 * 
 */
public interface ICMaterialService 
{
    /**
     * 查询物料
     * 
     * @param materialId 物料主键
     * @return 物料
     */
    public CMaterial selectCMaterialByMaterialId(Long materialId);

    /**
     * 查询物料列表
     * 
     * @param cMaterial 物料
     * @return 物料集合
     */
    public List<CMaterial> selectCMaterialList(CMaterial cMaterial);

    /**
     * 新增物料
     * 
     * @param cMaterial 物料
     * @return 结果
     */
    public int insertCMaterial(CMaterial cMaterial);

    /**
     * 修改物料
     * 
     * @param cMaterial 物料
     * @return 结果
     */
    public int updateCMaterial(CMaterial cMaterial);

    /**
     * 批量删除物料
     * 
     * @param materialIds 需要删除的物料主键集合
     * @return 结果
     */
    public int deleteCMaterialByMaterialIds(Long[] materialIds);

    /**
     * 删除物料信息
     * 
     * @param materialId 物料主键
     * @return 结果
     */
    public int deleteCMaterialByMaterialId(Long materialId);

    /**
     * The implementation passes this straight through to CMaterialMapper.selectTemp, with no
     * filter or paging argument.
     */
    List<temp> selectTemp();
}
