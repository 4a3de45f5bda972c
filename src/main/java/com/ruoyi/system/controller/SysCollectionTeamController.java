/*
 * Handles the admin pages and AJAX endpoints for collection teams, binding form fields onto
 * SysCollectionTeam and passing them to ISysCollectionTeamService. Reads return a paged table or
 * an unpaged Excel export, and writes return toAjax on the affected-row count. Each data endpoint
 * requires its own system:team permission, and @Log audits the export and writes. Unlike the other
 * record pages, the edit page takes a Long id.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.SysCollectionTeam;
import com.ruoyi.system.service.ISysCollectionTeamService;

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
 * 催收分组 信息操作处理
 *
 */
@Controller
@RequestMapping("/system/team")
public class SysCollectionTeamController extends BaseController {
    /**
     * Every view name is this prefix plus a page name, so team() returns system/team/team.
     */
    private String prefix = "system/team";

    @Autowired
    private ISysCollectionTeamService sysCollectionTeamService;

    @RequiresPermissions("system:team:view")
    @GetMapping()
    public String team() {
        return prefix + "/team";
    }

    @RequiresPermissions("system:team:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(SysCollectionTeam sysCollectionTeam) {
        // startPage goes immediately before the query so that the request's page number and size
        // apply to it; getDataTable returns those rows with the total.
        startPage();
        List<SysCollectionTeam> list = sysCollectionTeamService.selectSysCollectionTeamList(sysCollectionTeam);
        return getDataTable(list);
    }

    @RequiresPermissions("system:team:export")
    @Log(title = "催收分组", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(SysCollectionTeam sysCollectionTeam) {
        // Export repeats the list query without paging, so all matching teams are written.
        List<SysCollectionTeam> list = sysCollectionTeamService.selectSysCollectionTeamList(sysCollectionTeam);
        ExcelUtil<SysCollectionTeam> util = new ExcelUtil<SysCollectionTeam>(SysCollectionTeam.class);
        return util.exportExcel(list, "team");
    }

    /**
     * 新增催收分组
     */
    @GetMapping("/add")
    public String add() {
        // Renders only the blank form; the permission check sits on addSave.
        return prefix + "/add";
    }

    /**
     * 新增保存催收分组
     */
    @RequiresPermissions("system:team:add")
    @Log(title = "催收分组", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(SysCollectionTeam sysCollectionTeam) {
        // toAjax turns the inserted-row count into the success or error reply.
        return toAjax(sysCollectionTeamService.insertSysCollectionTeam(sysCollectionTeam));
    }

    /**
     * 修改催收分组
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Long id, ModelMap mmap) {
        // A non-numeric path value fails conversion to Long before this method runs; whatever the
        // service returns goes to the page as sysCollectionTeam.
        SysCollectionTeam sysCollectionTeam = sysCollectionTeamService.selectSysCollectionTeamById(id);
        mmap.put("sysCollectionTeam", sysCollectionTeam);
        return prefix + "/edit";
    }

    /**
     * 修改保存催收分组
     */
    @RequiresPermissions("system:team:edit")
    @Log(title = "催收分组", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(SysCollectionTeam sysCollectionTeam) {
        // The bound team is updated as received, and the reply reflects only the row count.
        return toAjax(sysCollectionTeamService.updateSysCollectionTeam(sysCollectionTeam));
    }

    /**
     * 删除催收分组
     */
    @RequiresPermissions("system:team:remove")
    @Log(title = "催收分组", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids) {
        // ids is forwarded as one unparsed string, and the service splits it.
        return toAjax(sysCollectionTeamService.deleteSysCollectionTeamByIds(ids));
    }
}
