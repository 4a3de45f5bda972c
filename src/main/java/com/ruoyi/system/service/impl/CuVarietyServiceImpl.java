package com.ruoyi.system.service.impl;

import com.ruoyi.system.domain.CuVariety;
import com.ruoyi.system.mapper.CuVarietyMapper;
import com.ruoyi.system.service.ICuVarietyService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 养殖品种Service业务层处理
 * 
 */
@Service
public class CuVarietyServiceImpl implements ICuVarietyService 
{
    @Autowired
    private CuVarietyMapper cuVarietyMapper;

    /**
     * 查询养殖品种
     * 
     * @param id 养殖品种主键
     * @return 养殖品种
     */
    @Override
    public CuVariety selectCuVarietyById(Long id)
    {
        return cuVarietyMapper.selectCuVarietyById(id);
    }

    /**
     * 查询养殖品种列表
     * 
     * @param cuVariety 养殖品种
     * @return 养殖品种
     */
    @Override
    public List<CuVariety> selectCuVarietyList(CuVariety cuVariety)
    {
        return cuVarietyMapper.selectCuVarietyList(cuVariety);
    }

    /**
     * 新增养殖品种
     * 
     * @param cuVariety 养殖品种
     * @return 结果
     */
    @Override
    public int insertCuVariety(CuVariety cuVariety)
    {
        // No create time is stamped here, unlike the other services, so the record reaches the
        // mapper exactly as given.
        return cuVarietyMapper.insertCuVariety(cuVariety);
    }

    /**
     * 修改养殖品种
     * 
     * @param cuVariety 养殖品种
     * @return 结果
     */
    @Override
    public int updateCuVariety(CuVariety cuVariety)
    {
        // No update time is set either, so any timestamp must already be on the object.
        return cuVarietyMapper.updateCuVariety(cuVariety);
    }

    /**
     * 批量删除养殖品种
     * 
     * @param ids 需要删除的养殖品种主键
     * @return 结果
     */
    @Override
    public int deleteCuVarietyByIds(Long[] ids)
    {
        // The mapper's count is returned unchanged; this service adds no checks of its own.
        return cuVarietyMapper.deleteCuVarietyByIds(ids);
    }

    /**
     * 删除养殖品种信息
     * 
     * @param id 养殖品种主键
     * @return 结果
     */
    @Override
    public int deleteCuVarietyById(Long id)
    {
        return cuVarietyMapper.deleteCuVarietyById(id);
    }
}
