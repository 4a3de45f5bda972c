package com.ruoyi.clMaterial.mapper;

import com.ruoyi.clMaterial.domain.CYlMaterial;

import java.util.List;

/**
 * 物料主数据Mapper接口
 * 
 */
public interface CYlMaterialMapper 
{
    /**
     * 查询物料主数据
     * 
     * @param materialId 物料主数据主键
     * @return 物料主数据
     */
    public CYlMaterial selectCYlMaterialByMaterialId(Long materialId);

    /**
     * 查询物料主数据列表
     * 
     * @param cYlMaterial 物料主数据
     * @return 物料主数据集合
     */
    public List<CYlMaterial> selectCYlMaterialList(CYlMaterial cYlMaterial);

    /**
     * 新增物料主数据
     * 
     * @param cYlMaterial 物料主数据
     * @return 结果
     */
    public int insertCYlMaterial(CYlMaterial cYlMaterial);

    /**
     * 修改物料主数据
     * 
     * @param cYlMaterial 物料主数据
     * @return 结果
     */
    public int updateCYlMaterial(CYlMaterial cYlMaterial);

    /**
     * 删除物料主数据
     * 
     * @param materialId 物料主数据主键
     * @return 结果
     */
    public int deleteCYlMaterialByMaterialId(Long materialId);

    /**
     * 批量删除物料主数据
     * 
     * @param materialIds 需要删除的数据主键集合
     * @return 结果
     */
    public int deleteCYlMaterialByMaterialIds(Long[] materialIds);

    /**
     * 校验编码是否唯一
     */
    public CYlMaterial checkMaterialNoUnique(String materialNo);

    /**
     * 获取最新报价物料编码列表
     */
    public List<CYlMaterial> getBjData();
    /**
     * 删除最新报价物料编码列表
     */
    public void deleteYlMaterialBjBatch();
    /**
     * 保存最新报价物料编码列表
     */
    public void insertYlMaterialBjBatch(List<CYlMaterial> dataList);
    /**
     * 更新物料编码列表
     */
    public void updateYlMaterialBjBatch();
}
