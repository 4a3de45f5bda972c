/*
 * Serves the admin pages and JSON endpoints for TopstandRepay records under /system/topstand, each
 * guarded by a Shiro permission named system:topstand:<action>. GET handlers return view names
 * built from prefix, and @ResponseBody POST handlers bind request fields into a TopstandRepay and
 * pass it to ITopstandRepayService. Export and every write are tagged with @Log under the matching
 * BusinessType.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TopstandRepay;
import com.ruoyi.system.service.ITopstandRepayService;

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
 * topstand还款流水Controller
 */
@Controller
@RequestMapping("/system/topstand")
public class TopstandRepayController extends BaseController
{
    /**
     * Base of every view name returned here, so "/edit" becomes "system/topstand/edit"; changing
     * it moves all templates together.
     */
    private String prefix = "system/topstand";

    @Autowired
    private ITopstandRepayService topstandRepayService;

    @RequiresPermissions("system:topstand:view")
    @GetMapping()
    public String topstand()
    {
        return prefix + "/topstand";
    }

    /**
     * 查询topstand还款流水列表
     */
    @RequiresPermissions("system:topstand:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(TopstandRepay topstandRepay)
    {
        // startPage has to run right before the query, because the paging it reads from the
        // request applies to the list query that follows; any query placed between them would take
        // the paging instead.
        startPage();
        List<TopstandRepay> list = topstandRepayService.selectTopstandRepayList(topstandRepay);
        return getDataTable(list);
    }

    /**
     * 导出topstand还款流水列表
     */
    @RequiresPermissions("system:topstand:export")
    @Log(title = "topstand还款流水", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(TopstandRepay topstandRepay)
    {
        // startPage is not called here, so the export contains every record that matches the
        // filter, not one page.
        List<TopstandRepay> list = topstandRepayService.selectTopstandRepayList(topstandRepay);
        ExcelUtil<TopstandRepay> util = new ExcelUtil<TopstandRepay>(TopstandRepay.class);
        // The string "topstand" is passed as the sheet name of the generated workbook.
        return util.exportExcel(list, "topstand");
    }

    /**
     * 新增topstand还款流水
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存topstand还款流水
     */
    @RequiresPermissions("system:topstand:add")
    @Log(title = "topstand还款流水", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(TopstandRepay topstandRepay)
    {
        // toAjax turns the service's affected-row count into the JSON success or error reply.
        return toAjax(topstandRepayService.insertTopstandRepay(topstandRepay));
    }

    /**
     * 修改topstand还款流水
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        TopstandRepay topstandRepay = topstandRepayService.selectTopstandRepayById(id);
        // The record goes into the model under "topstandRepay", the name the edit view reads it
        // by.
        mmap.put("topstandRepay", topstandRepay);
        return prefix + "/edit";
    }

    /**
     * 修改保存topstand还款流水
     */
    @RequiresPermissions("system:topstand:edit")
    @Log(title = "topstand还款流水", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(TopstandRepay topstandRepay)
    {
        return toAjax(topstandRepayService.updateTopstandRepay(topstandRepay));
    }

    /**
     * 删除topstand还款流水
     */
    @RequiresPermissions("system:topstand:remove")
    @Log(title = "topstand还款流水", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // ids arrives as one string and is handed over unchanged, so the service does the
        // splitting.
        return toAjax(topstandRepayService.deleteTopstandRepayByIds(ids));
    }
}
