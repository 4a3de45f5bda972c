/*
 * Handles test table records by passing every call to TestTabMapper, adding only a timestamp on
 * writes. Inserts get the current time as create time and updates get it as update time, set on
 * the caller's object before the mapper runs. Deleting several records passes the ids string
 * through Convert.toStrArray first.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.core.text.Convert;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.TestTab;
import com.ruoyi.system.mapper.TestTabMapper;
import com.ruoyi.system.service.ITestTabService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 测试表Service业务层处理
 */
@Service
public class TestTabServiceImpl implements ITestTabService
{
    @Autowired
    private TestTabMapper testTabMapper;

    @Override
    public TestTab selectTestTabById(Long id)
    {
        return testTabMapper.selectTestTabById(id);
    }

    @Override
    public List<TestTab> selectTestTabList(TestTab testTab)
    {
        return testTabMapper.selectTestTabList(testTab);
    }

    @Override
    public int insertTestTab(TestTab testTab)
    {
        // The stamp overwrites any create time the caller set.
        testTab.setCreateTime(DateUtils.getNowDate());
        return testTabMapper.insertTestTab(testTab);
    }

    @Override
    public int updateTestTab(TestTab testTab)
    {
        testTab.setUpdateTime(DateUtils.getNowDate());
        return testTabMapper.updateTestTab(testTab);
    }

    @Override
    public int deleteTestTabByIds(String ids)
    {
        // Ids arrive as one string and reach the mapper as a String array, not as Long values.
        return testTabMapper.deleteTestTabByIds(Convert.toStrArray(ids));
    }

    @Override
    public int deleteTestTabById(Long id)
    {
        return testTabMapper.deleteTestTabById(id);
    }
}
