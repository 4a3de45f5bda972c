/*
 * Serves pond lookups and edits over FarmlistMapper. The detail lookup joins the pond row with its
 * variety rows from CuVarietyMapper. The list, insert, update and delete methods delegate
 * directly; insert and update stamp the create or update time first.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.CuVariety;
import com.ruoyi.system.domain.Farmlist;
import com.ruoyi.system.domain.vo.FarmlistDetailsVO;
import com.ruoyi.system.domain.vo.fingerlingVO;
import com.ruoyi.system.mapper.CuVarietyMapper;
import com.ruoyi.system.mapper.FarmlistMapper;
import com.ruoyi.system.service.IFarmlistService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 鱼塘Service业务层处理
 */
@Service
public class FarmlistServiceImpl implements IFarmlistService
{
    @Autowired
    private FarmlistMapper farmlistMapper;

    @Autowired
    private CuVarietyMapper cuVarietyMapper;
    /**
     * 鱼塘根据鱼塘ID查询
     *
     * @param id 鱼塘ID
     * @return 鱼塘
     */
    @Override
    public FarmlistDetailsVO selectFarmlistById(Long id)
    {
        // Returns null when the pond does not exist.
        FarmlistDetailsVO farmlistDetailsVo = farmlistMapper.selectFarmlistById(id);
        if (farmlistDetailsVo == null) {
            return null;
        }
        // Varieties are looked up only after the pond is found, using the same id as the pond.
        List<CuVariety> cuVarietyList = cuVarietyMapper.selectByfingerling(id);
        //品种
        farmlistDetailsVo.setFingerlingVo(cuVarietyList.stream().map(item -> {
            // Each variety row becomes one fingerlingVO carrying only breed, quantity and fry
            // size, in row order; no rows gives an empty list.
            fingerlingVO vo = new fingerlingVO();
            vo.setBreed(item.getBreed());
            vo.setQuantity(item.getQuantity());
            vo.setSizeFry(item.getSizeFry());
            return vo;
        }).collect(Collectors.toList()));
        if (cuVarietyList.size() > 0) {
            // As in the farm list, the time comes from the first variety row and is left unchanged
            // when there are none.
            farmlistDetailsVo.setTime(cuVarietyList.get(0).getCtrateTime());//设置时间
        }
        return farmlistDetailsVo;
    }


    /**
     * 鱼塘数据查询鱼塘列表
     *
     * @param farmlist 鱼塘
     * @return 鱼塘
     */
    @Override
    public List<Farmlist> selectFarmlistList(Farmlist farmlist)
    {
        return farmlistMapper.selectFarmlistList(farmlist);
    }

    /**
     * 鱼塘数据新增鱼塘
     *
     * @param farmlist 鱼塘
     * @return 结果
     */
    @Override
    public int insertFarmlist(Farmlist farmlist)
    {
        // The create time is set on the entity before the insert so that the mapper writes it.
        farmlist.setCreateTime(DateUtils.getNowDate());
        return farmlistMapper.insertFarmlist(farmlist);
    }

    /**
     * 鱼塘数据修改鱼塘
     *
     * @param farmlist 鱼塘
     * @return 结果
     */
    @Override
    public int updateFarmlist(Farmlist farmlist)
    {
        // The update time is refreshed before the update is passed to the mapper.
        farmlist.setUpdateTime(DateUtils.getNowDate());
        return farmlistMapper.updateFarmlist(farmlist);
    }

    /**
     * 鱼塘数据批量删除鱼塘
     *
     * @param ids 需要删除的鱼塘数据ID
     * @return 结果
     */
    @Override
    public int deleteFarmlistByIds(Long[] ids)
    {
        // The whole id array goes to the mapper in one call, and the mapper's count is returned
        // unchanged.
        return farmlistMapper.deleteFarmlistByIds(ids);
    }

    /**
     * 鱼塘数据删除鱼塘信息
     *
     * @param id 鱼塘数据ID
     * @return 结果
     */
    @Override
    public int deleteFarmlistById(Long id)
    {
        return farmlistMapper.deleteFarmlistById(id);
    }
}
