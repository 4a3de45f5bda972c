/*
 * Maintains follow-up categories for collection orders, with each method handing its work to
 * TCollectionCollectionorderContinueTypeMapper. Nothing is cached or checked here. Inserts stamp
 * createTime and updates stamp updateTime on the object passed in before the mapper call, so the
 * caller's object is changed by the call. Bulk delete accepts a comma-separated id string and
 * converts it into an array for the mapper.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TCollectionCollectionorderContinueType;
import com.ruoyi.system.mapper.TCollectionCollectionorderContinueTypeMapper;
import com.ruoyi.system.service.ITCollectionCollectionorderContinueTypeService;

import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 催收订单-跟进类别Service业务层处理
 */
@Service
public class TCollectionCollectionorderContinueTypeServiceImpl implements ITCollectionCollectionorderContinueTypeService
{
    @Autowired
    private TCollectionCollectionorderContinueTypeMapper tCollectionCollectionorderContinueTypeMapper;
    @Override
    public TCollectionCollectionorderContinueType selectTCollectionCollectionorderContinueTypeById(Long id)
    {
        // A primary-key read; the result is null when no category has this id.
        return tCollectionCollectionorderContinueTypeMapper.selectTCollectionCollectionorderContinueTypeById(id);
    }

    @Override
    public List<TCollectionCollectionorderContinueType> selectTCollectionCollectionorderContinueTypeList(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType)
    {
        // The passed object goes to the mapper as is and acts as the filter for the list query.
        return tCollectionCollectionorderContinueTypeMapper.selectTCollectionCollectionorderContinueTypeList(tCollectionCollectionorderContinueType);
    }

    @Override
    public int insertTCollectionCollectionorderContinueType(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType)
    {
        // createTime is set on the caller's object right before the insert, so callers need not
        // fill it in themselves.
        tCollectionCollectionorderContinueType.setCreateTime(DateUtils.getNowDate());
        return tCollectionCollectionorderContinueTypeMapper.insertTCollectionCollectionorderContinueType(tCollectionCollectionorderContinueType);
    }

    @Override
    public int updateTCollectionCollectionorderContinueType(TCollectionCollectionorderContinueType tCollectionCollectionorderContinueType)
    {
        // Only updateTime is refreshed here; createTime is not changed on update.
        tCollectionCollectionorderContinueType.setUpdateTime(DateUtils.getNowDate());
        return tCollectionCollectionorderContinueTypeMapper.updateTCollectionCollectionorderContinueType(tCollectionCollectionorderContinueType);
    }

    @Override
    public int deleteTCollectionCollectionorderContinueTypeByIds(String ids)
    {
        // Convert.toStrArray splits the ids, e.g. "4,8" removes two categories in one call, and
        // the mapper's affected-row count is returned.
        return tCollectionCollectionorderContinueTypeMapper.deleteTCollectionCollectionorderContinueTypeByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTCollectionCollectionorderContinueTypeById(Long id)
    {
        // Deletes one category by Long id and returns the row count, 0 when the id is absent.
        return tCollectionCollectionorderContinueTypeMapper.deleteTCollectionCollectionorderContinueTypeById(id);
    }
}
