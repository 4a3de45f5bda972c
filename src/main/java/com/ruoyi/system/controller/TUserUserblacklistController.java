/*
 * Manages user blacklist entries through ITUserUserblacklistService, with pages and AJAX calls
 * under /system/userblacklist. A request's form fields populate a TUserUserblacklist, which the
 * service uses as a filter when listing or exporting and as the row when adding or editing. Edit
 * works in two steps: the GET loads the entry into the form, then the POST saves the submitted
 * fields. Each mutating call reports success or failure through toAjax, and the Log annotation
 * tags it with a business type.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.TUserUserblacklist;
import com.ruoyi.system.service.ITUserUserblacklistService;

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
 * 用户黑名单Controller
 */
@Controller
@RequestMapping("/system/userblacklist")
public class TUserUserblacklistController extends BaseController
{
    /**
     * Template root; add returns "system/userblacklist/add" and edit returns
     * "system/userblacklist/edit".
     */
    private String prefix = "system/userblacklist";

    @Autowired
    private ITUserUserblacklistService tUserUserblacklistService;

    @RequiresPermissions("system:userblacklist:view")
    @GetMapping()
    public String userblacklist()
    {
        return prefix + "/userblacklist";
    }

    /**
     * 查询用户黑名单列表
     */
    @RequiresPermissions("system:userblacklist:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(TUserUserblacklist tUserUserblacklist)
    {
        // Takes page number and size from the request and applies them to the next query only, so
        // the select must follow immediately.
        startPage();
        List<TUserUserblacklist> list = tUserUserblacklistService.selectTUserUserblacklistList(tUserUserblacklist);
        // Turns the page into the table response along with the total number of matching entries.
        return getDataTable(list);
    }

    /**
     * 导出用户黑名单列表
     */
    @RequiresPermissions("system:userblacklist:export")
    @Log(title = "用户黑名单", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(TUserUserblacklist tUserUserblacklist)
    {
        // Same query as list, but no paging is started, so all matching entries are exported.
        List<TUserUserblacklist> list = tUserUserblacklistService.selectTUserUserblacklistList(tUserUserblacklist);
        ExcelUtil<TUserUserblacklist> util = new ExcelUtil<TUserUserblacklist>(TUserUserblacklist.class);
        return util.exportExcel(list, "userblacklist");
    }

    /**
     * 新增用户黑名单
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存用户黑名单
     */
    @RequiresPermissions("system:userblacklist:add")
    @Log(title = "用户黑名单", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(TUserUserblacklist tUserUserblacklist)
    {
        // toAjax reports success when rows were inserted and an error when the count is 0.
        return toAjax(tUserUserblacklistService.insertTUserUserblacklist(tUserUserblacklist));
    }

    /**
     * 修改用户黑名单
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        // The id is bound as Integer here, not Long, so a path value beyond the int range fails
        // conversion before the lookup.
        TUserUserblacklist tUserUserblacklist = tUserUserblacklistService.selectTUserUserblacklistById(id);
        mmap.put("tUserUserblacklist", tUserUserblacklist);
        return prefix + "/edit";
    }

    /**
     * 修改保存用户黑名单
     */
    @RequiresPermissions("system:userblacklist:edit")
    @Log(title = "用户黑名单", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(TUserUserblacklist tUserUserblacklist)
    {
        return toAjax(tUserUserblacklistService.updateTUserUserblacklist(tUserUserblacklist));
    }

    /**
     * 删除用户黑名单
     */
    @RequiresPermissions("system:userblacklist:remove")
    @Log(title = "用户黑名单", businessType = BusinessType.DELETE)
    @PostMapping( "/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // Handing the string on whole lets the service decide how ids are separated; a count of 0
        // removed entries becomes an error reply.
        return toAjax(tUserUserblacklistService.deleteTUserUserblacklistByIds(ids));
    }
}
