/*
 * Serves company records by handing each query, insert, update and delete to CorporationMapper,
 * which Spring injects into the field. Insert and update first stamp the creation or update time
 * on the passed entity. selectBox returns the mapper's option list unchanged.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.Corporation;
import com.ruoyi.system.domain.vo.CorporVO;
import com.ruoyi.system.mapper.CorporationMapper;
import com.ruoyi.system.service.ICorporationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 公司管理Service业务层处理
 *
 */
@Service
public class CorporationServiceImpl implements ICorporationService {
    /**
     * Filled by Spring field injection, so an instance made with new outside the container has a
     * null mapper and every method would fail.
     */
    @Autowired
    private CorporationMapper corporationMapper;

    /**
     * 查询公司管理
     *
     * @param id 公司管理主键
     * @return 公司管理
     */
    @Override
    public Corporation selectCorporationById(Long id) {
        return corporationMapper.selectCorporationById(id);
    }

    /**
     * 查询公司管理列表
     *
     * @param corporation 公司管理
     * @return 公司管理
     */
    @Override
    public List<Corporation> selectCorporationList(Corporation corporation) {
        return corporationMapper.selectCorporationList(corporation);
    }

    /**
     * 新增公司管理
     *
     * @param corporation 公司管理
     * @return 结果
     */
    @Override
    public int insertCorporation(Corporation corporation) {
        // The time is written onto the caller's own object, so after this call that instance
        // carries the new creation time, whatever it held before.
        corporation.setCreateTime(DateUtils.getNowDate());
        return corporationMapper.insertCorporation(corporation);
    }

    /**
     * 修改公司管理
     *
     * @param corporation 公司管理
     * @return 结果
     */
    @Override
    public int updateCorporation(Corporation corporation) {
        // Only the update time is set here; the creation time keeps whatever value the caller
        // supplied.
        corporation.setUpdateTime(DateUtils.getNowDate());
        return corporationMapper.updateCorporation(corporation);
    }

    /**
     * 批量删除公司管理
     *
     * @param ids 需要删除的公司管理主键
     * @return 结果
     */
    @Override
    public int deleteCorporationByIds(Long[] ids) {
        return corporationMapper.deleteCorporationByIds(ids);
    }

    /**
     * 删除公司管理信息
     *
     * @param id 公司管理主键
     * @return 结果
     */
    @Override
    public int deleteCorporationById(Long id) {
        return corporationMapper.deleteCorporationById(id);
    }
    @Override
    public List<CorporVO> selectBox(){
        // The mapper's list is returned as it is; nothing is filtered or mapped at this layer.
        List<CorporVO> vo = corporationMapper.selectBox();
        return vo;
    }

}
