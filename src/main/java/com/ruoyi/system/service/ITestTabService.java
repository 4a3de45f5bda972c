package com.ruoyi.system.service;

import com.ruoyi.system.domain.TestTab;

import java.util.List;

/**
 * 测试Service接口
 */
public interface ITestTabService
{
    /**
     * 查询测试
     */
    public TestTab selectTestTabById(Long id);

    /**
     * 查询测试列表
     */
    public List<TestTab> selectTestTabList(TestTab testTab);

    /**
     * 新增测试
     */
    public int insertTestTab(TestTab testTab);

    /**
     * 修改测试
     */
    public int updateTestTab(TestTab testTab);

    /**
     * 批量删除测试
     */
    public int deleteTestTabByIds(String ids);

    /**
     * 删除测试信息
     */
    public int deleteTestTabById(Long id);
}
