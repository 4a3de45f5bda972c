package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.UserDeviceBattery;
import com.ruoyi.system.service.IUserDeviceBatteryService;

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
 * 用户设备-电池状态Controller
 */
@Controller
@RequestMapping("/system/battery")
public class UserDeviceBatteryController extends BaseController
{
    /**
     * View names below are built from this prefix, so it has to match the template folder used for
     * battery pages.
     */
    private String prefix = "system/battery";

    @Autowired
    private IUserDeviceBatteryService userDeviceBatteryService;

    /**
     * Each permission string in this class must match the one granted to a role; opening the page
     * itself needs only the view right.
     */
    @RequiresPermissions("system:battery:view")
    @GetMapping()
    public String battery()
    {
        return prefix + "/battery";
    }

    /**
     * 查询用户设备-电池状态列表
     */
    @RequiresPermissions("system:battery:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(UserDeviceBattery userDeviceBattery)
    {
        // Paging is started right before the query so the page limits from the request bind to
        // that select; another query placed in between would be paged instead.
        startPage();
        List<UserDeviceBattery> list = userDeviceBatteryService.selectUserDeviceBatteryList(userDeviceBattery);
        return getDataTable(list);
    }

    /**
     * 导出用户设备-电池状态列表
     */
    @RequiresPermissions("system:battery:export")
    @Log(title = "用户设备-电池状态", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(UserDeviceBattery userDeviceBattery)
    {
        // No paging is started here, so the export holds every row matching the filter, not only
        // the page on screen.
        List<UserDeviceBattery> list = userDeviceBatteryService.selectUserDeviceBatteryList(userDeviceBattery);
        ExcelUtil<UserDeviceBattery> util = new ExcelUtil<UserDeviceBattery>(UserDeviceBattery.class);
        return util.exportExcel(list, "battery");
    }

    /**
     * 新增用户设备-电池状态
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存用户设备-电池状态
     */
    @RequiresPermissions("system:battery:add")
    @Log(title = "用户设备-电池状态", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(UserDeviceBattery userDeviceBattery)
    {
        // The affected-row count from the service decides whether a success or an error result
        // goes back.
        return toAjax(userDeviceBatteryService.insertUserDeviceBattery(userDeviceBattery));
    }

    /**
     * 修改用户设备-电池状态
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        UserDeviceBattery userDeviceBattery = userDeviceBatteryService.selectUserDeviceBatteryById(id);
        // The key must match the name the edit template reads; the lookup result is put in as
        // returned.
        mmap.put("userDeviceBattery", userDeviceBattery);
        return prefix + "/edit";
    }

    /**
     * 修改保存用户设备-电池状态
     */
    @RequiresPermissions("system:battery:edit")
    @Log(title = "用户设备-电池状态", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(UserDeviceBattery userDeviceBattery)
    {
        return toAjax(userDeviceBatteryService.updateUserDeviceBattery(userDeviceBattery));
    }

    /**
     * 删除用户设备-电池状态
     */
    @RequiresPermissions("system:battery:remove")
    @Log(title = "用户设备-电池状态", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The ids arrive as one string and are passed on unsplit; parsing them is left to the
        // service.
        return toAjax(userDeviceBatteryService.deleteUserDeviceBatteryByIds(ids));
    }
}
