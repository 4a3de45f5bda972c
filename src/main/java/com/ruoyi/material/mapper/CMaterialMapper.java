package com.ruoyi.material.mapper;

import com.ruoyi.material.domain.CMaterial;
import com.ruoyi.material.domain.CMaterialCost;
import com.ruoyi.material.domain.temp;

import java.util.List;

/**
 * 物料Mapper接口
 * 
 */
public interface CMaterialMapper 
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
     * 删除物料
     * 
     * @param materialId 物料主键
     * @return 结果
     */
    public int deleteCMaterialByMaterialId(Long materialId);

    /**
     * 批量删除物料
     * 
     * @param materialIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCMaterialByMaterialIds(Long[] materialIds);

    /**
     * 批量删除用材料需求
     * 
     * @param materialIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCMaterialCostByCostMaterialIds(Long[] materialIds);
    
    /**
     * 批量新增用材料需求
     * 
     * @param cMaterialCostList 用材料需求列表
     * @return 结果
     */
    public int batchCMaterialCost(List<CMaterialCost> cMaterialCostList);
    

    /**
     * 通过物料主键删除用材料需求信息
     * 
     * @param materialId 物料ID
     * @return 结果
     */
    public int deleteCMaterialCostByCostMaterialId(Long materialId);

    /**
     * This takes no filter and returns every temp row the mapping yields. The service passes it on
     * unchanged through ICMaterialService.selectTemp.
     */
    public List<temp> selectTemp();
}
