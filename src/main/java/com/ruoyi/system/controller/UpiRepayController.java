/*
 * Exposes list, export, create, edit and delete for UpiRepay records under /system/upi, with each
 * action checked against a system:upi:<action> permission. Page requests resolve to templates
 * under prefix, while the POST endpoints bind form fields into a UpiRepay, call IUpiRepayService,
 * and answer with JSON. The export and data-changing calls are recorded through @Log.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.UpiRepay;
import com.ruoyi.system.service.IUpiRepayService;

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
 * upi还款流水Controller
 */
@Controller
@RequestMapping("/system/upi")
public class UpiRepayController extends BaseController
{
    /**
     * Joined with "/upi", "/add" or "/edit" to form the template path, for example
     * "system/upi/add".
     */
    private String prefix = "system/upi";

    @Autowired
    private IUpiRepayService upiRepayService;

    @RequiresPermissions("system:upi:view")
    @GetMapping()
    public String upi()
    {
        return prefix + "/upi";
    }

    /**
     * 查询upi还款流水列表
     */
    @RequiresPermissions("system:upi:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(UpiRepay upiRepay)
    {
        // Paging is prepared first so that it binds to the selectUpiRepayList call on the next
        // line; the order must stay as it is.
        startPage();
        List<UpiRepay> list = upiRepayService.selectUpiRepayList(upiRepay);
        // getDataTable packs the paged rows into the TableDataInfo reply.
        return getDataTable(list);
    }

    /**
     * 导出upi还款流水列表
     */
    @RequiresPermissions("system:upi:export")
    @Log(title = "upi还款流水", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(UpiRepay upiRepay)
    {
        // Without a preceding startPage, every row that matches the submitted filter is exported.
        List<UpiRepay> list = upiRepayService.selectUpiRepayList(upiRepay);
        ExcelUtil<UpiRepay> util = new ExcelUtil<UpiRepay>(UpiRepay.class);
        return util.exportExcel(list, "upi");
    }

    /**
     * 新增upi还款流水
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存upi还款流水
     */
    @RequiresPermissions("system:upi:add")
    @Log(title = "upi还款流水", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(UpiRepay upiRepay)
    {
        // The inserted-row count becomes a success or error AjaxResult through toAjax.
        return toAjax(upiRepayService.insertUpiRepay(upiRepay));
    }

    /**
     * 修改upi还款流水
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        UpiRepay upiRepay = upiRepayService.selectUpiRepayById(id);
        // The edit view finds the loaded record under the key "upiRepay"; renaming the key means
        // changing the view too.
        mmap.put("upiRepay", upiRepay);
        return prefix + "/edit";
    }

    /**
     * 修改保存upi还款流水
     */
    @RequiresPermissions("system:upi:edit")
    @Log(title = "upi还款流水", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(UpiRepay upiRepay)
    {
        return toAjax(upiRepayService.updateUpiRepay(upiRepay));
    }

    /**
     * 删除upi还款流水
     */
    @RequiresPermissions("system:upi:remove")
    @Log(title = "upi还款流水", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The raw ids string goes straight to the service, which decides how it is split into
        // individual ids.
        return toAjax(upiRepayService.deleteUpiRepayByIds(ids));
    }
}
