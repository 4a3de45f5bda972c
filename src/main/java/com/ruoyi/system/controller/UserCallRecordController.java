/*
 * Provides admin pages and JSON endpoints for UserCallRecord rows under /system/callRecord, each
 * data action gated by a system:callRecord:<action> permission. A request is bound into a
 * UserCallRecord that serves as the filter for list and export and as the row for insert and
 * update, and all work is delegated to IUserCallRecordService. Page GETs return templates under
 * prefix, and exports and writes carry @Log.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.UserCallRecord;
import com.ruoyi.system.service.IUserCallRecordService;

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
 * 用户通话记录Controller
 */
@Controller
@RequestMapping("/system/callRecord")
public class UserCallRecordController extends BaseController
{
    /**
     * All view names are this prefix plus a suffix, for example "system/callRecord/edit".
     */
    private String prefix = "system/callRecord";

    @Autowired
    private IUserCallRecordService userCallRecordService;

    @RequiresPermissions("system:callRecord:view")
    @GetMapping()
    public String callRecord()
    {
        return prefix + "/callRecord";
    }

    /**
     * 查询用户通话记录列表
     */
    @RequiresPermissions("system:callRecord:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(UserCallRecord userCallRecord)
    {
        // Paging set up here attaches to the immediately following selectUserCallRecordList call,
        // which is why the two lines must stay adjacent and in this order.
        startPage();
        List<UserCallRecord> list = userCallRecordService.selectUserCallRecordList(userCallRecord);
        // getDataTable turns the page of call records into the table reply.
        return getDataTable(list);
    }

    /**
     * 导出用户通话记录列表
     */
    @RequiresPermissions("system:callRecord:export")
    @Log(title = "用户通话记录", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(UserCallRecord userCallRecord)
    {
        // Because paging is not started, the export returns the full filtered list, which can be
        // large when no filter fields are set.
        List<UserCallRecord> list = userCallRecordService.selectUserCallRecordList(userCallRecord);
        ExcelUtil<UserCallRecord> util = new ExcelUtil<UserCallRecord>(UserCallRecord.class);
        // The sheet in the generated file is named "callRecord".
        return util.exportExcel(list, "callRecord");
    }

    /**
     * 新增用户通话记录
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存用户通话记录
     */
    @RequiresPermissions("system:callRecord:add")
    @Log(title = "用户通话记录", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(UserCallRecord userCallRecord)
    {
        // toAjax reports success or failure from the count of inserted rows.
        return toAjax(userCallRecordService.insertUserCallRecord(userCallRecord));
    }

    /**
     * 修改用户通话记录
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        UserCallRecord userCallRecord = userCallRecordService.selectUserCallRecordById(id);
        // "userCallRecord" is the model key under which the edit view finds the loaded row.
        mmap.put("userCallRecord", userCallRecord);
        return prefix + "/edit";
    }

    /**
     * 修改保存用户通话记录
     */
    @RequiresPermissions("system:callRecord:edit")
    @Log(title = "用户通话记录", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(UserCallRecord userCallRecord)
    {
        // The bound object carries the changed fields to the update, and the affected-row count
        // becomes the reply.
        return toAjax(userCallRecordService.updateUserCallRecord(userCallRecord));
    }

    /**
     * 删除用户通话记录
     */
    @RequiresPermissions("system:callRecord:remove")
    @Log(title = "用户通话记录", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The ids string is forwarded unchanged, and any splitting happens in the service.
        return toAjax(userCallRecordService.deleteUserCallRecordByIds(ids));
    }
}
