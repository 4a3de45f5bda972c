package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.UserDeviceHardware;
import com.ruoyi.system.service.IUserDeviceHardwareService;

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
 * 设备硬件信息Controller
 */
@Controller
@RequestMapping("/system/hardware")
public class UserDeviceHardwareController extends BaseController
{
    /**
     * View names below are built from this prefix, so it has to match the template folder used for
     * hardware pages.
     */
    private String prefix = "system/hardware";

    @Autowired
    private IUserDeviceHardwareService userDeviceHardwareService;

    /**
     * Each permission string in this class must match the one granted to a role; opening the page
     * itself needs only the view right.
     */
    @RequiresPermissions("system:hardware:view")
    @GetMapping()
    public String hardware()
    {
        return prefix + "/hardware";
    }

    /**
     * 查询设备硬件信息列表
     */
    @RequiresPermissions("system:hardware:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(UserDeviceHardware userDeviceHardware)
    {
        // Paging is started right before the query so the page limits from the request bind to
        // that select; another query placed in between would be paged instead.
        startPage();
        List<UserDeviceHardware> list = userDeviceHardwareService.selectUserDeviceHardwareList(userDeviceHardware);
        return getDataTable(list);
    }

    /**
     * 导出设备硬件信息列表
     */
    @RequiresPermissions("system:hardware:export")
    @Log(title = "设备硬件信息", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(UserDeviceHardware userDeviceHardware)
    {
        // No paging is started here, so the export holds every row matching the filter, not only
        // the page on screen.
        List<UserDeviceHardware> list = userDeviceHardwareService.selectUserDeviceHardwareList(userDeviceHardware);
        ExcelUtil<UserDeviceHardware> util = new ExcelUtil<UserDeviceHardware>(UserDeviceHardware.class);
        return util.exportExcel(list, "hardware");
    }

    /**
     * 新增设备硬件信息
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存设备硬件信息
     */
    @RequiresPermissions("system:hardware:add")
    @Log(title = "设备硬件信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(UserDeviceHardware userDeviceHardware)
    {
        // The affected-row count from the service decides whether a success or an error result
        // goes back.
        return toAjax(userDeviceHardwareService.insertUserDeviceHardware(userDeviceHardware));
    }

    /**
     * 修改设备硬件信息
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        UserDeviceHardware userDeviceHardware = userDeviceHardwareService.selectUserDeviceHardwareById(id);
        // The key must match the name the edit template reads; the lookup result is put in as
        // returned.
        mmap.put("userDeviceHardware", userDeviceHardware);
        return prefix + "/edit";
    }

    /**
     * 修改保存设备硬件信息
     */
    @RequiresPermissions("system:hardware:edit")
    @Log(title = "设备硬件信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(UserDeviceHardware userDeviceHardware)
    {
        return toAjax(userDeviceHardwareService.updateUserDeviceHardware(userDeviceHardware));
    }

    /**
     * 删除设备硬件信息
     */
    @RequiresPermissions("system:hardware:remove")
    @Log(title = "设备硬件信息", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The ids arrive as one string and are passed on unsplit; parsing them is left to the
        // service.
        return toAjax(userDeviceHardwareService.deleteUserDeviceHardwareByIds(ids));
    }
}
