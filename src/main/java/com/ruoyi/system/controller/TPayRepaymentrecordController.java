/*
 * Backs the repayment record screens by forwarding each request to ITPayRepaymentrecordService.
 * Page handlers only pick a template under prefix, and edit also loads one record into the model.
 * The data handlers bind request parameters onto a TPayRepaymentrecord. That object is the query
 * filter for list and export, and the row to write for add and edit. Every endpoint is gated by a
 * Shiro permission string in the system:repaymentrecord family, except the two form pages.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TPayRepaymentrecord;
import com.ruoyi.system.service.ITPayRepaymentrecordService;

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
 * 还款Controller
 */
@Controller
@RequestMapping("/system/repaymentrecord")
public class TPayRepaymentrecordController extends BaseController
{
    /**
     * Shared base for all view names; for example, edit returns "system/repaymentrecord/edit".
     */
    private String prefix = "system/repaymentrecord";

    @Autowired
    private ITPayRepaymentrecordService tPayRepaymentrecordService;

    @RequiresPermissions("system:repaymentrecord:view")
    @GetMapping()
    public String repaymentrecord()
    {
        return prefix + "/repaymentrecord";
    }

    /**
     * 查询还款列表
     */
    @RequiresPermissions("system:repaymentrecord:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(TPayRepaymentrecord tPayRepaymentrecord)
    {
        // Paging read from the request attaches to the very next query, so no other query may run
        // between this call and the select below.
        startPage();
        List<TPayRepaymentrecord> list = tPayRepaymentrecordService.selectTPayRepaymentrecordList(tPayRepaymentrecord);
        // Packs the page rows together with the total match count, so the table can draw its
        // pager.
        return getDataTable(list);
    }

    /**
     * 导出还款列表
     */
    @RequiresPermissions("system:repaymentrecord:export")
    @Log(title = "支付记录-还款", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(TPayRepaymentrecord tPayRepaymentrecord)
    {
        // The same filter as list but without startPage, so every matching row is written to the
        // spreadsheet.
        List<TPayRepaymentrecord> list = tPayRepaymentrecordService.selectTPayRepaymentrecordList(tPayRepaymentrecord);
        ExcelUtil<TPayRepaymentrecord> util = new ExcelUtil<TPayRepaymentrecord>(TPayRepaymentrecord.class);
        return util.exportExcel(list, "repaymentrecord");
    }

    /**
     * 新增还款
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存还款
     */
    @RequiresPermissions("system:repaymentrecord:add")
    @Log(title = "支付记录-还款", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(TPayRepaymentrecord tPayRepaymentrecord)
    {
        // A non-zero row count becomes a success reply and zero becomes an error, so a write that
        // affects nothing is reported as a failure.
        return toAjax(tPayRepaymentrecordService.insertTPayRepaymentrecord(tPayRepaymentrecord));
    }

    /**
     * 修改还款
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Long id, ModelMap mmap)
    {
        TPayRepaymentrecord tPayRepaymentrecord = tPayRepaymentrecordService.selectTPayRepaymentrecordById(id);
        // The model key must match the name the edit template reads the record from.
        mmap.put("tPayRepaymentrecord", tPayRepaymentrecord);
        return prefix + "/edit";
    }

    /**
     * 修改保存还款
     */
    @RequiresPermissions("system:repaymentrecord:edit")
    @Log(title = "支付记录-还款", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(TPayRepaymentrecord tPayRepaymentrecord)
    {
        return toAjax(tPayRepaymentrecordService.updateTPayRepaymentrecord(tPayRepaymentrecord));
    }

    /**
     * 删除还款
     */
    @RequiresPermissions("system:repaymentrecord:remove")
    @Log(title = "支付记录-还款", businessType = BusinessType.DELETE)
    @PostMapping( "/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The raw ids string is passed through untouched; how it is split and how many rows go is
        // decided by the service, and a count of 0 yields an error reply.
        return toAjax(tPayRepaymentrecordService.deleteTPayRepaymentrecordByIds(ids));
    }
}
