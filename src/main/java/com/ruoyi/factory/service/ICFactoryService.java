package com.ruoyi.factory.service;

import com.ruoyi.factory.domain.CFactory;

import java.util.List;

/**
 * 供应商 服务层
 * 
 * 
 */
public interface ICFactoryService 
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
     * 批量删除供应商
     * 
     * @param factoryIds 需要删除的供应商ID
     * @return 结果
     */
    public int deleteCFactoryByFactoryIds(Long[] factoryIds);

    /**
     * 删除供应商信息
     * 
     * @param factoryId 供应商ID
     * @return 结果
     */
    public int deleteCFactoryByFactoryId(Long factoryId);

    /**
     * Declared as Object here. The implementation narrows the return type to a list of
     * material-type links.
     */
    public Object selectCTypelist();

    /**
     * 校验供应商编码是否唯一
     *
     * @param CFactory 供应商
     * @return 结果
     */
    public boolean checkFactoryNoUnique(CFactory CFactory);
}
