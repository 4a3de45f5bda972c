package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.TestTab;

import java.util.List;

/**
 * 测试表Mapper接口
 */
public interface TestTabMapper 
{
    /**
     * 查询测试表
     * 
     * @param id 测试表ID
     * @return 测试表
     */
    public TestTab selectTestTabById(Long id);

    /**
     * 查询测试表列表
     * 
     * @param testTab 测试表
     * @return 测试表集合
     */
    public List<TestTab> selectTestTabList(TestTab testTab);

    /**
     * 新增测试表
     * 
     * @param testTab 测试表
     * @return 结果
     */
    public int insertTestTab(TestTab testTab);

    /**
     * 修改测试表
     * 
     * @param testTab 测试表
     * @return 结果
     */
    public int updateTestTab(TestTab testTab);

    /**
     * 删除测试表
     * 
     * @param id 测试表ID
     * @return 结果
     */
    public int deleteTestTabById(Long id);

    /**
     * 批量删除测试表
     * 
     * @param ids 需要删除的数据ID
     * @return 结果
     */
    public int deleteTestTabByIds(String[] ids);
}
