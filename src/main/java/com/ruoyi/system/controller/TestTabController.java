/*
 * Wires the test table screens to ITestTabService through the usual list, export, add, edit and
 * remove endpoints under /system/tab. Request fields are bound onto a TestTab, which filters list
 * and export and is written as is by the save calls. GET handlers name templates below prefix.
 * POST handlers return table data or an AjaxResult built from the service's affected-row count.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TestTab;
import com.ruoyi.system.service.ITestTabService;

import java.util.List;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 测试表格Controller
 */
@Controller
@RequestMapping("/system/tab")
public class TestTabController extends BaseController
{
    /**
     * Every view path starts here; tab returns "system/tab/tab".
     */
    private String prefix = "system/tab";

    @Autowired
    private ITestTabService testTabService;

    @RequiresPermissions("system:tab:view")
    @GetMapping()
    public String tab()
    {
        return prefix + "/tab";
    }

    /**
     * 查询测试表格列表
     */
    @RequiresPermissions("system:tab:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(TestTab testTab)
    {
        // Paging taken from the request covers only the next query, so nothing may run between
        // this and the select.
        startPage();
        List<TestTab> list = testTabService.selectTestTabList(testTab);
        // Bundles the rows and total count in the shape the table front end expects.
        return getDataTable(list);
    }

    /**
     * 导出测试表格列表
     */
    @RequiresPermissions("system:tab:export")
    @Log(title = "【请填写功能名称】", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(TestTab testTab)
    {
        // Without startPage the complete filtered list is exported rather than one page.
        List<TestTab> list = testTabService.selectTestTabList(testTab);
        ExcelUtil<TestTab> util = new ExcelUtil<TestTab>(TestTab.class);
        return util.exportExcel(list, "tab");
    }

    /**
     * 新增测试表格
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存测试表格
     */
    @RequiresPermissions("system:tab:add")
    @Log(title = "【请填写功能名称】", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(TestTab testTab)
    {
        // An inserted count of 1 yields success and 0 yields an error reply.
        return toAjax(testTabService.insertTestTab(testTab));
    }

    /**
     * 修改测试表格
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Long id, ModelMap mmap)
    {
        // A non-numeric path id fails Long conversion, so the service is never asked.
        TestTab testTab = testTabService.selectTestTabById(id);
        mmap.put("testTab", testTab);
        return prefix + "/edit";
    }

    /**
     * 修改保存测试表格
     */
    @RequiresPermissions("system:tab:edit")
    @Log(title = "【请填写功能名称】", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(TestTab testTab)
    {
        return toAjax(testTabService.updateTestTab(testTab));
    }

    /**
     * 删除测试表格
     */
    @RequiresPermissions("system:tab:remove")
    @Log(title = "【请填写功能名称】", businessType = BusinessType.DELETE)
    @PostMapping( "/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The ids text is forwarded unparsed; when the service reports 0 deleted rows, the reply
        // is an error.
        return toAjax(testTabService.deleteTestTabByIds(ids));
    }
}
