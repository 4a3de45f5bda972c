/*
 * Serves the admin screens for sunny repayment flow records, moving bound SunnyRepay objects
 * between request forms and ISunnyRepayService. GET handlers only return view names under the
 * prefix, and edit also loads the record into the model. POST handlers list with paging, export
 * without paging, or insert, update and delete. Every data endpoint first checks its own
 * system:sunny permission, @Log audits the export and writes, and writes reply through toAjax on
 * the row count.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.SunnyRepay;
import com.ruoyi.system.service.ISunnyRepayService;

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
 * sunny还款流水 信息操作处理
 *
 */
@Controller
@RequestMapping("/system/sunny")
public class SunnyRepayController extends BaseController {
    /**
     * Prefix for each returned view name; for example, sunny() resolves to system/sunny/sunny.
     */
    private String prefix = "system/sunny";

    @Autowired
    private ISunnyRepayService sunnyRepayService;

    @RequiresPermissions("system:sunny:view")
    @GetMapping()
    public String sunny() {
        return prefix + "/sunny";
    }

    @RequiresPermissions("system:sunny:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(SunnyRepay sunnyRepay) {
        // Paging starts just before the select so that this query, and only this one, is paged;
        // getDataTable then adds the total.
        startPage();
        List<SunnyRepay> list = sunnyRepayService.selectSunnyRepayList(sunnyRepay);
        return getDataTable(list);
    }

    @RequiresPermissions("system:sunny:export")
    @Log(title = "sunny还款流水", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(SunnyRepay sunnyRepay) {
        // The export is not paged, so the workbook holds every record the filter matches.
        List<SunnyRepay> list = sunnyRepayService.selectSunnyRepayList(sunnyRepay);
        ExcelUtil<SunnyRepay> util = new ExcelUtil<SunnyRepay>(SunnyRepay.class);
        return util.exportExcel(list, "sunny");
    }

    /**
     * 新增sunny还款流水
     */
    @GetMapping("/add")
    public String add() {
        // Shows the empty form; saving goes through addSave and its system:sunny:add check.
        return prefix + "/add";
    }

    /**
     * 新增保存sunny还款流水
     */
    @RequiresPermissions("system:sunny:add")
    @Log(title = "sunny还款流水", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(SunnyRepay sunnyRepay) {
        // toAjax converts the insert's row count into the JSON reply.
        return toAjax(sunnyRepayService.insertSunnyRepay(sunnyRepay));
    }

    /**
     * 修改sunny还款流水
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap) {
        // The record is fetched by Integer id and put in the model as sunnyRepay without checking
        // that it exists.
        SunnyRepay sunnyRepay = sunnyRepayService.selectSunnyRepayById(id);
        mmap.put("sunnyRepay", sunnyRepay);
        return prefix + "/edit";
    }

    /**
     * 修改保存sunny还款流水
     */
    @RequiresPermissions("system:sunny:edit")
    @Log(title = "sunny还款流水", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(SunnyRepay sunnyRepay) {
        return toAjax(sunnyRepayService.updateSunnyRepay(sunnyRepay));
    }

    /**
     * 删除sunny还款流水
     */
    @RequiresPermissions("system:sunny:remove")
    @Log(title = "sunny还款流水", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids) {
        // ids is one raw string handed straight to the service, which does the splitting.
        return toAjax(sunnyRepayService.deleteSunnyRepayByIds(ids));
    }
}
