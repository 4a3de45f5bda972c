/*
 * Serves material master records by passing each call straight to the injected mapper. The only
 * added logic is the number check, which compares the id of the row already holding a material
 * number with the id of the record being saved. The four batch methods carry @DataSource: the
 * quotation code read goes to the JNERP source, while the delete, insert and update batches go to
 * QUOT. Data read from one source can therefore be written into the other only through separate
 * calls.
 */
package com.ruoyi.clMaterial.service.impl;

import com.ruoyi.clMaterial.domain.CYlMaterial;
import com.ruoyi.clMaterial.mapper.CYlMaterialMapper;
import com.ruoyi.clMaterial.service.ICYlMaterialService;
import com.ruoyi.common.annotation.DataSource;
import com.ruoyi.common.enums.DataSourceType;
import com.ruoyi.common.utils.StringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 物料主数据Service业务层处理
 * 
 */
@Service
public class CYlMaterialServiceImpl implements ICYlMaterialService 
{
    @Autowired
    private CYlMaterialMapper cYlMaterialMapper;

    /**
     * 查询物料主数据
     * 
     * @param materialId 物料主数据主键
     * @return 物料主数据
     */
    @Override
    public CYlMaterial selectCYlMaterialByMaterialId(Long materialId)
    {
        return cYlMaterialMapper.selectCYlMaterialByMaterialId(materialId);
    }

    /**
     * 查询物料主数据列表
     * 
     * @param cYlMaterial 物料主数据
     * @return 物料主数据
     */
    @Override
    public List<CYlMaterial> selectCYlMaterialList(CYlMaterial cYlMaterial)
    {
        return cYlMaterialMapper.selectCYlMaterialList(cYlMaterial);
    }

    /**
     * 新增物料主数据
     * 
     * @param cYlMaterial 物料主数据
     * @return 结果
     */
    @Override
    public int insertCYlMaterial(CYlMaterial cYlMaterial)
    {
        return cYlMaterialMapper.insertCYlMaterial(cYlMaterial);
    }

    /**
     * 修改物料主数据
     * 
     * @param cYlMaterial 物料主数据
     * @return 结果
     */
    @Override
    public int updateCYlMaterial(CYlMaterial cYlMaterial)
    {
        return cYlMaterialMapper.updateCYlMaterial(cYlMaterial);
    }

    /**
     * 批量删除物料主数据
     * 
     * @param materialIds 需要删除的物料主数据主键
     * @return 结果
     */
    @Override
    public int deleteCYlMaterialByMaterialIds(Long[] materialIds)
    {
        return cYlMaterialMapper.deleteCYlMaterialByMaterialIds(materialIds);
    }

    /**
     * 删除物料主数据信息
     * 
     * @param materialId 物料主数据主键
     * @return 结果
     */
    @Override
    public int deleteCYlMaterialByMaterialId(Long materialId)
    {
        return cYlMaterialMapper.deleteCYlMaterialByMaterialId(materialId);
    }

    /**
     * 校验编码是否唯一
     */
    @Override
    public boolean checkMaterialNoUnique(CYlMaterial cYlMaterial)
    {
        // A record not yet saved has no id, so -1 is used instead; any stored row with the same
        // number then counts as a clash.
        Long materialId = StringUtils.isNull(cYlMaterial.getMaterialId()) ? -1L : cYlMaterial.getMaterialId();
        CYlMaterial info = cYlMaterialMapper.checkMaterialNoUnique(cYlMaterial.getMaterialNo());
        // The number is unique when no row has it, or when the row found is the one being edited.
        // For example, editing id 5 with number M1 owned by id 5 gives true, while a new record
        // (-1) with M1 owned by id 5 gives false. Comparing longValue() avoids comparing Long
        // references.
        if (StringUtils.isNotNull(info) && info.getMaterialId().longValue() != materialId.longValue())
        {
            return false;
        }
        return true;
    }

    /**
     * Routed to the JNERP data source; the mapper's list is returned unchanged.
     */
    @DataSource(value = DataSourceType.JNERP)
    @Override
    public List<CYlMaterial> getBjData() {
        List<CYlMaterial> list = cYlMaterialMapper.getBjData();
        return list;
    }
    /**
     * This and the two methods below run against the QUOT data source, not the one getBjData
     * reads.
     */
    @DataSource(value = DataSourceType.QUOT)
    @Override
    public void deleteYlMaterialBjBatch() {
        cYlMaterialMapper.deleteYlMaterialBjBatch();
    }
    @DataSource(value = DataSourceType.QUOT)
    @Override
    public void insertYlMaterialBjBatch(List<CYlMaterial> dataList) {
        cYlMaterialMapper.insertYlMaterialBjBatch(dataList);
    }
    @DataSource(value = DataSourceType.QUOT)
    @Override
    public void updateYlMaterialBjBatch() {
        cYlMaterialMapper.updateYlMaterialBjBatch();
    }
}
