/*
 * Saves materials together with their cost rows through one CMaterialMapper, while reads pass
 * straight through. Each write method is @Transactional, so the master and child statements it
 * issues commit or roll back together under Spring's default rules. Children are replaced, never
 * patched: insert adds them, update deletes every existing cost row of the material and re-adds
 * the submitted list, and deletes remove the children before the master row. insertCMaterialCost
 * is the shared step that stamps and batches the children.
 */
package com.ruoyi.material.service.impl;

import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.material.domain.CMaterial;
import com.ruoyi.material.domain.CMaterialCost;
import com.ruoyi.material.domain.temp;
import com.ruoyi.material.mapper.CMaterialMapper;
import com.ruoyi.material.service.ICMaterialService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 物料Service业务层处理
 * 
 */
@Service
public class CMaterialServiceImpl implements ICMaterialService 
{
    @Autowired
    private CMaterialMapper cMaterialMapper;

    /**
     * 查询物料
     * 
     * @param materialId 物料主键
     * @return 物料
     */
    @Override
    public CMaterial selectCMaterialByMaterialId(Long materialId)
    {
        return cMaterialMapper.selectCMaterialByMaterialId(materialId);
    }

    /**
     * 查询物料列表
     * 
     * @param cMaterial 物料
     * @return 物料
     */
    @Override
    public List<CMaterial> selectCMaterialList(CMaterial cMaterial)
    {
        return cMaterialMapper.selectCMaterialList(cMaterial);
    }

    /**
     * 新增物料
     * 
     * @param cMaterial 物料
     * @return 结果
     */
    @Transactional
    @Override
    public int insertCMaterial(CMaterial cMaterial)
    {
        // The children take cMaterial.getMaterialId() as it stands after this insert, so that id
        // has to be on the object by then. The returned count covers the master row only.
        int rows = cMaterialMapper.insertCMaterial(cMaterial);
        insertCMaterialCost(cMaterial);
        return rows;
    }

    /**
     * 修改物料
     * 
     * @param cMaterial 物料
     * @return 结果
     */
    @Transactional
    @Override
    public int updateCMaterial(CMaterial cMaterial)
    {
        // Because the delete runs first, a null or empty cost list clears all of the material's
        // cost rows.
        cMaterialMapper.deleteCMaterialCostByCostMaterialId(cMaterial.getMaterialId());
        insertCMaterialCost(cMaterial);
        // Returns only the master update count; the child deletes and inserts are not reflected in
        // it.
        return cMaterialMapper.updateCMaterial(cMaterial);
    }

    /**
     * 批量删除物料
     * 
     * @param materialIds 需要删除的物料主键
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteCMaterialByMaterialIds(Long[] materialIds)
    {
        // Children go first so no cost row is left pointing at a removed material id, and both
        // statements share one transaction.
        cMaterialMapper.deleteCMaterialCostByCostMaterialIds(materialIds);
        return cMaterialMapper.deleteCMaterialByMaterialIds(materialIds);
    }

    /**
     * 删除物料信息
     * 
     * @param materialId 物料主键
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteCMaterialByMaterialId(Long materialId)
    {
        // Same order as the batch delete: the cost rows first, then the material row, whose count
        // is returned.
        cMaterialMapper.deleteCMaterialCostByCostMaterialId(materialId);
        return cMaterialMapper.deleteCMaterialByMaterialId(materialId);
    }

    /**
     * 新增用材料需求信息
     * 
     * @param cMaterial 物料对象
     */
    public void insertCMaterialCost(CMaterial cMaterial)
    {
        List<CMaterialCost> cMaterialCostList = cMaterial.getCMaterialCostList();
        Long materialId = cMaterial.getMaterialId();
        // A null list skips everything; an empty one builds an empty list and then skips the
        // insert.
        if (StringUtils.isNotNull(cMaterialCostList))
        {
            List<CMaterialCost> list = new ArrayList<CMaterialCost>();
            for (CMaterialCost cMaterialCost : cMaterialCostList)
            {
                // Overwrites each incoming item's costMaterialId in place, so the caller's objects
                // are changed too.
                cMaterialCost.setCostMaterialId(materialId);
                list.add(cMaterialCost);
            }
            if (list.size() > 0)
            {
                // 分批插入，每批最多 batchSize 条
                int batchSize = 200;
                // With 450 items the loop sends the index ranges 0–200, 200–400 and 400–450, which
                // is three mapper calls.
                for (int i = 0 ; i < list.size() ; i += batchSize) {
                    int toIndex = Math.min(i + batchSize, list.size());
                    List<CMaterialCost> subList = list.subList(i, toIndex);
                    cMaterialMapper.batchCMaterialCost(subList);
                }
            }
        }
    }

    @Override
    public List<temp> selectTemp() {
        return cMaterialMapper.selectTemp();
    }
}
