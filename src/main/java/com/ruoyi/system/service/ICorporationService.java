package com.ruoyi.system.service;

import com.ruoyi.system.domain.Corporation;
import com.ruoyi.system.domain.vo.CorporVO;

import java.util.List;

/**
 * 公司管理Service接口
 *
 */
public interface ICorporationService 
{
    /**
     * 查询公司管理
     *
     * @param id 公司管理主键
     * @return 公司管理
     */
    Corporation selectCorporationById(Long id);

    /**
     * 查询公司管理列表
     *
     * @param corporation 公司管理
     * @return 公司管理集合
     */
    List<Corporation> selectCorporationList(Corporation corporation);

    /**
     * 新增公司管理
     *
     * @param corporation 公司管理
     * @return 结果
     */
    int insertCorporation(Corporation corporation);

    /**
     * 修改公司管理
     *
     * @param corporation 公司管理
     * @return 结果
     */
    int updateCorporation(Corporation corporation);

    /**
     * 批量删除公司管理
     *
     * @param ids 需要删除的公司管理主键集合
     * @return 结果
     */
    int deleteCorporationByIds(Long[] ids);

    /**
     * 删除公司管理信息
     *
     * @param id 公司管理主键
     * @return 结果
     */
    int deleteCorporationById(Long id);

    /**
     * Exposes the mapper's selectBox but not selectTotality. There is no argument, so callers
     * cannot narrow the result.
     */
    List<CorporVO> selectBox();
}
