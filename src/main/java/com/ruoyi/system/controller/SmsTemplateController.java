/*
 * Backs the admin screens for SMS templates: the main page, a paged list, an Excel export, and
 * add, edit and remove. Each handler passes a bound SmsTemplate to ISmsTemplateService. Shiro
 * guards the main page and the edit and remove writes with system:template permissions, while
 * list, export and addSave carry none. Writes reply with toAjax on the service's row count and,
 * like the export, are logged through @Log.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.SmsTemplate;
import com.ruoyi.system.service.ISmsTemplateService;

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
 * 短信模板 信息操作处理
 *
 */
@Controller
@RequestMapping("/system/template")
public class SmsTemplateController extends BaseController {
    /**
     * All returned view names start with this prefix; for example, template() gives
     * system/template/template.
     */
    private String prefix = "system/template";

    @Autowired
    private ISmsTemplateService smsTemplateService;

    @RequiresPermissions("system:template:view")
    @GetMapping()
    public String template() {
        return prefix + "/template";
    }

    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(SmsTemplate smsTemplate) {
        // startPage must sit right before the select, and getDataTable then pairs the page of rows
        // with the total.
        startPage();
        List<SmsTemplate> list = smsTemplateService.selectSmsTemplateList(smsTemplate);
        return getDataTable(list);
    }

    @Log(title = "短信模板", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(SmsTemplate smsTemplate) {
        // Runs the list query without paging, so the export covers all templates that match the
        // filter.
        List<SmsTemplate> list = smsTemplateService.selectSmsTemplateList(smsTemplate);
        ExcelUtil<SmsTemplate> util = new ExcelUtil<SmsTemplate>(SmsTemplate.class);
        return util.exportExcel(list, "template");
    }

    /**
     * 新增短信模板
     */
    @GetMapping("/add")
    public String add() {
        return prefix + "/add";
    }

    /**
     * 新增保存短信模板
     */
    @Log(title = "短信模板", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(SmsTemplate smsTemplate) {
        // The bound template is inserted as received, and toAjax reports whether any row was
        // written.
        return toAjax(smsTemplateService.insertSmsTemplate(smsTemplate));
    }

    /**
     * 修改短信模板
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap) {
        // Loaded by Integer id, the result goes to the edit page as smsTemplate whether or not a
        // record was found.
        SmsTemplate smsTemplate = smsTemplateService.selectSmsTemplateById(id);
        mmap.put("smsTemplate", smsTemplate);
        return prefix + "/edit";
    }

    /**
     * 修改保存短信模板
     */
    @RequiresPermissions("system:template:edit")
    @Log(title = "短信模板", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(SmsTemplate smsTemplate) {
        // Update needs system:template:edit, and the reply depends only on the affected-row count.
        return toAjax(smsTemplateService.updateSmsTemplate(smsTemplate));
    }

    /**
     * 删除短信模板
     */
    @RequiresPermissions("system:template:remove")
    @Log(title = "短信模板", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids) {
        // ids arrives as one string and is passed to the service unparsed.
        return toAjax(smsTemplateService.deleteSmsTemplateByIds(ids));
    }
}
