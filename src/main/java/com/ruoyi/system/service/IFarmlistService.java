package com.ruoyi.system.service;

import com.ruoyi.system.domain.Farmlist;
import com.ruoyi.system.domain.vo.FarmlistDetailsVO;

import java.util.List;

/**
 * 大棚区管理Service接口
 *
 */
public interface IFarmlistService 
{
    /**
     * 查询大棚区管理
     *
     * @param id 大棚区管理主键
     * @return 大棚区管理
     */
    FarmlistDetailsVO selectFarmlistById(Long id);

    /**
     * 查询大棚区管理列表
     *
     * @param farmlist 大棚区管理
     * @return 大棚区管理集合
     */
    List<Farmlist> selectFarmlistList(Farmlist farmlist);

    /**
     * 新增大棚区管理
     *
     * @param farmlist 大棚区管理
     * @return 结果
     */
    int insertFarmlist(Farmlist farmlist);

    /**
     * 修改大棚区管理
     *
     * @param farmlist 大棚区管理
     * @return 结果
     */
    int updateFarmlist(Farmlist farmlist);

    /**
     * 批量删除大棚区管理
     *
     * @param ids 需要删除的大棚区管理主键集合
     * @return 结果
     */
    int deleteFarmlistByIds(Long[] ids);

    /**
     * 删除大棚区管理信息
     *
     * @param id 大棚区管理主键
     * @return 结果
     */
    int deleteFarmlistById(Long id);


}
