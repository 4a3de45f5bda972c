/*
 * Serves the admin pages and AJAX endpoints for payout records, and hands every read and write to
 * ITPayPayoutrecordService. GET handlers return template names built from prefix. POST handlers
 * marked ResponseBody return data: list and export run the same filtered query, while the save and
 * remove handlers turn the service's row count into an AjaxResult. Spring binds each form post
 * onto a fresh TPayPayoutrecord by parameter name, so one type serves as search filter, new row
 * and update.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TPayPayoutrecord;
import com.ruoyi.system.service.ITPayPayoutrecordService;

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
 * 放款Controller
 */
@Controller
@RequestMapping("/system/payoutrecord")
public class TPayPayoutrecordController extends BaseController
{
    /**
     * Root of every view name returned here; prefix + "/add" yields "system/payoutrecord/add", so
     * changing it moves all templates at once.
     */
    private String prefix = "system/payoutrecord";

    @Autowired
    private ITPayPayoutrecordService tPayPayoutrecordService;

    @RequiresPermissions("system:payoutrecord:view")
    @GetMapping()
    public String payoutrecord()
    {
        return prefix + "/payoutrecord";
    }

    /**
     * 查询放款列表
     */
    @RequiresPermissions("system:payoutrecord:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(TPayPayoutrecord tPayPayoutrecord)
    {
        // Must stay directly before the query: it starts paging from the request's page parameters
        // and applies only to the next query run.
        startPage();
        List<TPayPayoutrecord> list = tPayPayoutrecordService.selectTPayPayoutrecordList(tPayPayoutrecord);
        return getDataTable(list);
    }

    /**
     * 导出放款列表
     */
    @RequiresPermissions("system:payoutrecord:export")
    @Log(title = "支付记录-放款", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(TPayPayoutrecord tPayPayoutrecord)
    {
        // No paging is started here, so the whole filtered result is exported, not just the page
        // shown in the table.
        List<TPayPayoutrecord> list = tPayPayoutrecordService.selectTPayPayoutrecordList(tPayPayoutrecord);
        ExcelUtil<TPayPayoutrecord> util = new ExcelUtil<TPayPayoutrecord>(TPayPayoutrecord.class);
        return util.exportExcel(list, "payoutrecord");
    }

    /**
     * 新增放款
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存放款
     */
    @RequiresPermissions("system:payoutrecord:add")
    @Log(title = "支付记录-放款", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(TPayPayoutrecord tPayPayoutrecord)
    {
        // toAjax maps the affected-row count to the reply: 1 inserted row gives success, 0 gives
        // an error.
        return toAjax(tPayPayoutrecordService.insertTPayPayoutrecord(tPayPayoutrecord));
    }

    /**
     * 修改放款
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Long id, ModelMap mmap)
    {
        // The path segment is converted to Long first; a request such as /edit/x fails binding and
        // never reaches the service.
        TPayPayoutrecord tPayPayoutrecord = tPayPayoutrecordService.selectTPayPayoutrecordById(id);
        mmap.put("tPayPayoutrecord", tPayPayoutrecord);
        return prefix + "/edit";
    }

    /**
     * 修改保存放款
     */
    @RequiresPermissions("system:payoutrecord:edit")
    @Log(title = "支付记录-放款", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(TPayPayoutrecord tPayPayoutrecord)
    {
        return toAjax(tPayPayoutrecordService.updateTPayPayoutrecord(tPayPayoutrecord));
    }

    /**
     * 删除放款
     */
    @RequiresPermissions("system:payoutrecord:remove")
    @Log(title = "支付记录-放款", businessType = BusinessType.DELETE)
    @PostMapping( "/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // ids goes on as one unparsed string, so splitting it into keys is left to the service; 0
        // deleted rows comes back as an error reply.
        return toAjax(tPayPayoutrecordService.deleteTPayPayoutrecordByIds(ids));
    }
}
