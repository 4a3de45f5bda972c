/*
 * Handles UserApp records under /system/app: it serves the list, add and edit pages and the JSON
 * endpoints that query, export, insert, update and delete rows through IUserAppService. Each data
 * endpoint requires its own system:app:<action> permission. Writes and exports are logged by @Log
 * with the matching BusinessType.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.UserApp;
import com.ruoyi.system.service.IUserAppService;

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
 * 用户APP应用列Controller
 */
@Controller
@RequestMapping("/system/app")
public class UserAppController extends BaseController
{
    /**
     * View-name root shared by all pages; "system/app" + "/app" gives the landing page template.
     */
    private String prefix = "system/app";

    @Autowired
    private IUserAppService userAppService;

    @RequiresPermissions("system:app:view")
    @GetMapping()
    public String app()
    {
        return prefix + "/app";
    }

    /**
     * 查询用户APP应用列列表
     */
    @RequiresPermissions("system:app:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(UserApp userApp)
    {
        // The paging set up here applies to the query on the next line, so nothing else may query
        // in between.
        startPage();
        List<UserApp> list = userAppService.selectUserAppList(userApp);
        // The rows of the current page are wrapped as TableDataInfo for the table's JSON reply.
        return getDataTable(list);
    }

    /**
     * 导出用户APP应用列列表
     */
    @RequiresPermissions("system:app:export")
    @Log(title = "用户APP应用列", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(UserApp userApp)
    {
        // The same filter as list is applied, but no paging is set up, so the workbook holds all
        // matches.
        List<UserApp> list = userAppService.selectUserAppList(userApp);
        ExcelUtil<UserApp> util = new ExcelUtil<UserApp>(UserApp.class);
        // "app" is used as the sheet name for the Excel output.
        return util.exportExcel(list, "app");
    }

    /**
     * 新增用户APP应用列
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存用户APP应用列
     */
    @RequiresPermissions("system:app:add")
    @Log(title = "用户APP应用列", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(UserApp userApp)
    {
        // toAjax maps the number of inserted rows onto a success or failure reply.
        return toAjax(userAppService.insertUserApp(userApp));
    }

    /**
     * 修改用户APP应用列
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        UserApp userApp = userAppService.selectUserAppById(id);
        // The record fetched by the path id is exposed to the edit view as "userApp".
        mmap.put("userApp", userApp);
        return prefix + "/edit";
    }

    /**
     * 修改保存用户APP应用列
     */
    @RequiresPermissions("system:app:edit")
    @Log(title = "用户APP应用列", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(UserApp userApp)
    {
        return toAjax(userAppService.updateUserApp(userApp));
    }

    /**
     * 删除用户APP应用列
     */
    @RequiresPermissions("system:app:remove")
    @Log(title = "用户APP应用列", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // Deletion takes the ids as a single string, which is passed through for the service to
        // parse.
        return toAjax(userAppService.deleteUserAppByIds(ids));
    }
}
