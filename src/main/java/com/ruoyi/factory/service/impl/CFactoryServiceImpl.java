/*
 * Manages supplier records and the material-type rows attached to each supplier, sending every
 * read and write through CFactoryMapper. Insert, update and both deletes each run in one
 * transaction that touches both the supplier row and its type rows. The helper insertCMaterialType
 * is shared by insert and update: it stamps each type row with the supplier number and writes the
 * rows in chunks. Update and single delete first read the stored supplier by id to get the number
 * used to remove its old type rows.
 */
package com.ruoyi.factory.service.impl;

import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.factory.domain.CFactory;
import com.ruoyi.factory.domain.CMaterialTypeFactory;
import com.ruoyi.factory.mapper.CFactoryMapper;
import com.ruoyi.factory.service.ICFactoryService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 供应商 服务层实现
 * 
 * 
 */
@Service
public class CFactoryServiceImpl implements ICFactoryService 
{
    @Autowired
    private CFactoryMapper cFactoryMapper;

    /**
     * 查询供应商
     *
     * @param factoryId 供应商ID
     * @return 供应商
     */
    @Override
    public CFactory selectCFactoryByFactoryId(Long factoryId)
    {
        return cFactoryMapper.selectCFactoryByFactoryId(factoryId);
    }

    /**
     * 查询供应商列表
     *
     * @param CFactory 供应商
     * @return 供应商集合
     */
    @Override
    public List<CFactory> selectCFactoryList(CFactory CFactory)
    {
        return cFactoryMapper.selectCFactoryList(CFactory);
    }

    /**
     *
     * @return 物资类型列表
     */
    @Override
    public List<CMaterialTypeFactory> selectCTypelist() {
        return cFactoryMapper.selectCTypelist();
    }

    /**
     * 新增供应商
     * 
     * @param CFactory 供应商
     * @return 结果
     */
    @Transactional
    @Override
    public int insertCFactory(CFactory CFactory)
    {
        // The returned count comes from the supplier insert only; type rows written by the helper
        // are not added to it.
        int rows = cFactoryMapper.insertCFactory(CFactory);
        insertCMaterialType(CFactory);
        return rows;
    }

    /**
     * 修改供应商
     * 
     * @param CFactory 供应商
     * @return 结果
     */
    @Transactional
    @Override
    public int updateCFactory(CFactory CFactory)
    {
        CFactory old = cFactoryMapper.selectCFactoryByFactoryId(CFactory.getFactoryId());
        // Old type rows are removed under the stored number when a record exists, so a request
        // that changes the number still clears rows saved under the previous one; the incoming
        // number is used only when no stored row is found.
        cFactoryMapper.deleteCMaterialTypeByFactoryId(old != null ? old.getFactoryNo() : CFactory.getFactoryNo());
        insertCMaterialType(CFactory);
        // The supplier row is updated last, after its type rows are replaced, and the returned
        // count comes from this update alone.
        return cFactoryMapper.updateCFactory(CFactory);
    }

    /**
     * 删除供应商对象
     * 
     * @param factoryIds 需要删除的数据ID
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteCFactoryByFactoryIds(Long[] factoryIds)
    {
        // Type rows are removed first, using the same id array, so the supplier delete that
        // follows leaves no type rows behind for those ids.
        cFactoryMapper.deleteCMaterialTypeByFactoryIds(factoryIds);
        return cFactoryMapper.deleteCFactoryByFactoryIds(factoryIds);
    }

    /**
     * 删除供应商信息
     * 
     * @param factoryId 供应商ID
     * @return 结果
     */
    @Transactional
    @Override
    public int deleteCFactoryByFactoryId(Long factoryId) {
        CFactory f = cFactoryMapper.selectCFactoryByFactoryId(factoryId);
        cFactoryMapper.deleteCMaterialTypeByFactoryId(f.getFactoryNo());
        return cFactoryMapper.deleteCFactoryByFactoryId(factoryId);
    }

    /**
     * 校验供应商编码是否唯一
     * 
     * @param cFactory 供应商
     * @return 结果
     */
    @Override
    public boolean checkFactoryNoUnique(CFactory cFactory)
    {
        // A new supplier has no id, so -1 is used and any stored row with the same number counts
        // as a clash. Example: editing id 7 with a number stored under id 7 returns true; stored
        // under id 9 returns false.
        Long factoryId = StringUtils.isNull(cFactory.getFactoryId()) ? -1L : cFactory.getFactoryId();
        CFactory info = cFactoryMapper.checkFactoryNoUnique(cFactory.getFactoryNo());
        if (StringUtils.isNotNull(info) && (info.getFactoryId().longValue() != factoryId.longValue())) {
            return false;
        }
        return true;
    }

    /**
     * 新增物资数据
     * 
     * @param cFactory 供应商对象
     */
    public void insertCMaterialType(CFactory cFactory)
    {
        List<CMaterialTypeFactory> cMaterialTypeList = cFactory.getCMaterialTypeList();
        String factoryNo = cFactory.getFactoryNo();
        // A null list writes nothing, and an empty list never enters the batch loop.
        if (StringUtils.isNotNull(cMaterialTypeList))
        {
            List<CMaterialTypeFactory> list = new ArrayList<CMaterialTypeFactory>();
            for (CMaterialTypeFactory cMaterialType : cMaterialTypeList)
            {
                // The supplier number is written into each row's factoryId field, changing the
                // caller's objects in place.
                cMaterialType.setFactoryId(factoryNo);
                list.add(cMaterialType);
            }
            if (list.size() > 0)
            {
                // 定义每批次新增的数量限制  
                int batchSize = 200;
                // Rows are written in chunks of at most 200; 450 rows give three mapper calls
                // covering 0–200, 200–400 and 400–450.
                for (int i = 0; i < list.size(); i += batchSize) {
                    int toIndex = Math.min(i + batchSize, list.size());
                    List<CMaterialTypeFactory> subList = list.subList(i, toIndex);
                    cFactoryMapper.batchCMaterialType(subList);
                }
            }
        }
    }
}
