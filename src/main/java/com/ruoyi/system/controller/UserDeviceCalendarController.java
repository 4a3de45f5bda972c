package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.UserDeviceCalendar;
import com.ruoyi.system.service.IUserDeviceCalendarService;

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
 * 用户设备-日历信息Controller
 */
@Controller
@RequestMapping("/system/calendar")
public class UserDeviceCalendarController extends BaseController
{
    /**
     * View names below are built from this prefix, so it has to match the template folder used for
     * calendar pages.
     */
    private String prefix = "system/calendar";

    @Autowired
    private IUserDeviceCalendarService userDeviceCalendarService;

    /**
     * Each permission string in this class must match the one granted to a role; opening the page
     * itself needs only the view right.
     */
    @RequiresPermissions("system:calendar:view")
    @GetMapping()
    public String calendar()
    {
        return prefix + "/calendar";
    }

    /**
     * 查询用户设备-日历信息列表
     */
    @RequiresPermissions("system:calendar:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(UserDeviceCalendar userDeviceCalendar)
    {
        // Paging is started directly before the query so the page limits from the request apply to
        // that select; any query placed in between would take them instead.
        startPage();
        List<UserDeviceCalendar> list = userDeviceCalendarService.selectUserDeviceCalendarList(userDeviceCalendar);
        return getDataTable(list);
    }

    /**
     * 导出用户设备-日历信息列表
     */
    @RequiresPermissions("system:calendar:export")
    @Log(title = "用户设备-日历信息", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(UserDeviceCalendar userDeviceCalendar)
    {
        // No paging is started here, so the export contains every row matching the filter, not
        // just the current page.
        List<UserDeviceCalendar> list = userDeviceCalendarService.selectUserDeviceCalendarList(userDeviceCalendar);
        ExcelUtil<UserDeviceCalendar> util = new ExcelUtil<UserDeviceCalendar>(UserDeviceCalendar.class);
        return util.exportExcel(list, "calendar");
    }

    /**
     * 新增用户设备-日历信息
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存用户设备-日历信息
     */
    @RequiresPermissions("system:calendar:add")
    @Log(title = "用户设备-日历信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(UserDeviceCalendar userDeviceCalendar)
    {
        // The affected-row count from the service decides whether a success or an error result is
        // returned.
        return toAjax(userDeviceCalendarService.insertUserDeviceCalendar(userDeviceCalendar));
    }

    /**
     * 修改用户设备-日历信息
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        UserDeviceCalendar userDeviceCalendar = userDeviceCalendarService.selectUserDeviceCalendarById(id);
        // The key must match the name the edit template reads; the lookup result is put in as
        // returned.
        mmap.put("userDeviceCalendar", userDeviceCalendar);
        return prefix + "/edit";
    }

    /**
     * 修改保存用户设备-日历信息
     */
    @RequiresPermissions("system:calendar:edit")
    @Log(title = "用户设备-日历信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(UserDeviceCalendar userDeviceCalendar)
    {
        return toAjax(userDeviceCalendarService.updateUserDeviceCalendar(userDeviceCalendar));
    }

    /**
     * 删除用户设备-日历信息
     */
    @RequiresPermissions("system:calendar:remove")
    @Log(title = "用户设备-日历信息", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The ids come in as one string and are handed on unsplit; parsing them is left to the
        // service.
        return toAjax(userDeviceCalendarService.deleteUserDeviceCalendarByIds(ids));
    }
}
