package com.ruoyi.system.service;

import com.ruoyi.system.domain.CmsMaterialUse;

import java.util.List;

/**
 * 素材 - 其他模块使用关联Service接口
 */
public interface ICmsMaterialUseService 
{
    /**
     * 查询素材 - 其他模块使用关联
     * 
     * @param id 素材 - 其他模块使用关联主键
     * @return 素材 - 其他模块使用关联
     */
    public CmsMaterialUse selectCmsMaterialUseById(Long id);

    /**
     * 查询素材 - 其他模块使用关联列表
     * 
     * @param cmsMaterialUse 素材 - 其他模块使用关联
     * @return 素材 - 其他模块使用关联集合
     */
    public List<CmsMaterialUse> selectCmsMaterialUseList(CmsMaterialUse cmsMaterialUse);

    /**
     * 新增素材 - 其他模块使用关联
     * 
     * @param cmsMaterialUse 素材 - 其他模块使用关联
     * @return 结果
     */
    public int insertCmsMaterialUse(CmsMaterialUse cmsMaterialUse);

    /**
     * 修改素材 - 其他模块使用关联
     * 
     * @param cmsMaterialUse 素材 - 其他模块使用关联
     * @return 结果
     */
    public int updateCmsMaterialUse(CmsMaterialUse cmsMaterialUse);

    /**
     * 批量删除素材 - 其他模块使用关联
     * 
     * @param ids 需要删除的素材 - 其他模块使用关联主键集合
     * @return 结果
     */
    public int deleteCmsMaterialUseByIds(Long[] ids);

    /**
     * 删除素材 - 其他模块使用关联信息
     * 
     * @param id 素材 - 其他模块使用关联主键
     * @return 结果
     */
    public int deleteCmsMaterialUseById(Long id);
}
