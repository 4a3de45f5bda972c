package com.ruoyi.factory.mapper;

import com.ruoyi.factory.domain.CFactory;
import com.ruoyi.factory.domain.CMaterialTypeFactory;

import java.util.List;

/**
 * 供应商 数据层
 * 
 * 
 */
public interface CFactoryMapper 
{
    /**
     * 查询供应商
     * 
     * @param factoryId 供应商ID
     * @return 供应商
     */
    public CFactory selectCFactoryByFactoryId(Long factoryId);

    /**
     * 查询供应商列表
     * 
     * @param CFactory 供应商
     * @return 供应商集合
     */
    public List<CFactory> selectCFactoryList(CFactory CFactory);

    /**
     * 新增供应商
     * 
     * @param CFactory 供应商
     * @return 结果
     */
    public int insertCFactory(CFactory CFactory);

    /**
     * 修改供应商
     * 
     * @param CFactory 供应商
     * @return 结果
     */
    public int updateCFactory(CFactory CFactory);

    /**
     * 删除供应商
     * 
     * @param factoryId 供应商ID
     * @return 结果
     */
    public int deleteCFactoryByFactoryId(Long factoryId);

    /**
     * 批量删除供应商
     * 
     * @param factoryIds 需要删除的数据ID
     * @return 结果
     */
    public int deleteCFactoryByFactoryIds(Long[] factoryIds);

    /**
     * Removes the material-type links for the given supplier ids. The service calls it before
     * deleting the suppliers themselves.
     */
    public int deleteCMaterialTypeByFactoryIds(Long[] factoryIds);

    /**
     * Inserts one batch of link rows. The service never passes more than 200 at a time.
     */
    public int batchCMaterialType(List<CMaterialTypeFactory> cMaterialTypeList);

    /**
     * Takes a supplier number as a String. This is the same value the service writes into each
     * link's factoryId.
     */
    public int deleteCMaterialTypeByFactoryId(String factoryId);

    /**
     * Returns material-type links with no filter argument.
     */
    public List<CMaterialTypeFactory> selectCTypelist();

    /**
     * 校验供应商编码是否唯一
     *
     * @param factoryNo 供应商编码
     * @return 结果
     */
    public CFactory checkFactoryNoUnique(String factoryNo);
}
