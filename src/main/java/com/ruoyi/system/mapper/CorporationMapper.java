package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.Corporation;
import com.ruoyi.system.domain.vo.CorporVO;

import java.util.List;

/**
 * 公司管理Mapper接口
 *
 */
public interface CorporationMapper 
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
     * 删除公司管理
     *
     * @param id 公司管理主键
     * @return 结果
     */
    int deleteCorporationById(Long id);

    /**
     * 批量删除公司管理
     *
     * @param ids 需要删除的数据主键集合
     * @return 结果
     */
    int deleteCorporationByIds(Long[] ids);

    /**
     * No filter argument; MyBatis returns an empty list rather than null when nothing matches.
     */
    List<CorporVO> selectBox();

    /**
     * The boxed Integer may be null when the query yields no row, and unboxing it into an int
     * would then throw.
     */
    Integer selectTotality();
}
