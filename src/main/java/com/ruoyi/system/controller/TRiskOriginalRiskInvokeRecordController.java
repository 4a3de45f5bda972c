/*
 * Exposes the stored risk-invocation records under /system/record through list, export, add, edit
 * and delete, each backed by ITRiskOriginalRiskInvokeRecordService. Calls arrive as form posts
 * bound onto TRiskOriginalRiskInvokeRecord, and for list and export that object acts as the search
 * criteria. The two GET form handlers only name templates, and edit first fetches the row by id so
 * the form can be filled in. Write results come back as AjaxResult built from affected-row counts.
 * Paged JSON goes to the table view.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TRiskOriginalRiskInvokeRecord;
import com.ruoyi.system.service.ITRiskOriginalRiskInvokeRecordService;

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
 * 风控请求记录Controller
 */
@Controller
@RequestMapping("/system/record")
public class TRiskOriginalRiskInvokeRecordController extends BaseController
{
    /**
     * Every template name is prefix plus a suffix, so "/record" here resolves to
     * "system/record/record".
     */
    private String prefix = "system/record";

    @Autowired
    private ITRiskOriginalRiskInvokeRecordService tRiskOriginalRiskInvokeRecordService;

    /**
     * Shiro checks system:record:view before the page is rendered; without it, the request is
     * refused.
     */
    @RequiresPermissions("system:record:view")
    @GetMapping()
    public String record()
    {
        return prefix + "/record";
    }

    /**
     * 查询风控请求记录-原生风控列表
     */
    @RequiresPermissions("system:record:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord)
    {
        // Starts paging from the request's page parameters; it binds to the first query after it,
        // so it must directly precede the select.
        startPage();
        List<TRiskOriginalRiskInvokeRecord> list = tRiskOriginalRiskInvokeRecordService.selectTRiskOriginalRiskInvokeRecordList(tRiskOriginalRiskInvokeRecord);
        // Returns the current page along with the overall total so the grid can show page counts.
        return getDataTable(list);
    }

    /**
     * 导出风控请求记录-原生风控列表
     */
    @RequiresPermissions("system:record:export")
    @Log(title = "风控请求记录-原生风控", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord)
    {
        // Runs without paging, so a large filter result goes into the export in full.
        List<TRiskOriginalRiskInvokeRecord> list = tRiskOriginalRiskInvokeRecordService.selectTRiskOriginalRiskInvokeRecordList(tRiskOriginalRiskInvokeRecord);
        ExcelUtil<TRiskOriginalRiskInvokeRecord> util = new ExcelUtil<TRiskOriginalRiskInvokeRecord>(TRiskOriginalRiskInvokeRecord.class);
        // The entity class given to ExcelUtil drives which fields become columns; "record" names
        // the export.
        return util.exportExcel(list, "record");
    }

    /**
     * 新增风控请求记录-原生风控
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存风控请求记录-原生风控
     */
    @RequiresPermissions("system:record:add")
    @Log(title = "风控请求记录-原生风控", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord)
    {
        // The insert's row count is turned into the reply: 1 row is success, 0 rows is an error.
        return toAjax(tRiskOriginalRiskInvokeRecordService.insertTRiskOriginalRiskInvokeRecord(tRiskOriginalRiskInvokeRecord));
    }

    /**
     * 修改风控请求记录-原生风控
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Long id, ModelMap mmap)
    {
        // The id from the path arrives as Long; text that cannot convert is rejected by Spring
        // before this line runs.
        TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord = tRiskOriginalRiskInvokeRecordService.selectTRiskOriginalRiskInvokeRecordById(id);
        mmap.put("tRiskOriginalRiskInvokeRecord", tRiskOriginalRiskInvokeRecord);
        return prefix + "/edit";
    }

    /**
     * 修改保存风控请求记录-原生风控
     */
    @RequiresPermissions("system:record:edit")
    @Log(title = "风控请求记录-原生风控", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(TRiskOriginalRiskInvokeRecord tRiskOriginalRiskInvokeRecord)
    {
        return toAjax(tRiskOriginalRiskInvokeRecordService.updateTRiskOriginalRiskInvokeRecord(tRiskOriginalRiskInvokeRecord));
    }

    /**
     * 删除风控请求记录-原生风控
     */
    @RequiresPermissions("system:record:remove")
    @Log(title = "风控请求记录-原生风控", businessType = BusinessType.DELETE)
    @PostMapping( "/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The whole ids string goes to the service as is; a delete that removes 0 rows is answered
        // with an error.
        return toAjax(tRiskOriginalRiskInvokeRecordService.deleteTRiskOriginalRiskInvokeRecordByIds(ids));
    }
}
