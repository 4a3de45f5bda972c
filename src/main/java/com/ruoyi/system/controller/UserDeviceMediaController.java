package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.UserDeviceMedia;
import com.ruoyi.system.service.IUserDeviceMediaService;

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
 * 用户设备-媒体文件信息Controller
 */
@Controller
@RequestMapping("/system/media")
public class UserDeviceMediaController extends BaseController
{
    /**
     * View names below are built from this prefix, so it has to match the template folder used for
     * media pages.
     */
    private String prefix = "system/media";

    @Autowired
    private IUserDeviceMediaService userDeviceMediaService;

    /**
     * Each permission string in this class must match the one granted to a role; opening the page
     * itself needs only the view right.
     */
    @RequiresPermissions("system:media:view")
    @GetMapping()
    public String media()
    {
        return prefix + "/media";
    }

    /**
     * 查询用户设备-媒体文件信息列表
     */
    @RequiresPermissions("system:media:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(UserDeviceMedia userDeviceMedia)
    {
        // Paging is started right before the query so the page limits from the request bind to
        // that select; another query placed in between would be paged instead.
        startPage();
        List<UserDeviceMedia> list = userDeviceMediaService.selectUserDeviceMediaList(userDeviceMedia);
        return getDataTable(list);
    }

    /**
     * 导出用户设备-媒体文件信息列表
     */
    @RequiresPermissions("system:media:export")
    @Log(title = "用户设备-媒体文件信息", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(UserDeviceMedia userDeviceMedia)
    {
        // No paging is started here, so the export holds every row matching the filter, not only
        // the page on screen.
        List<UserDeviceMedia> list = userDeviceMediaService.selectUserDeviceMediaList(userDeviceMedia);
        ExcelUtil<UserDeviceMedia> util = new ExcelUtil<UserDeviceMedia>(UserDeviceMedia.class);
        return util.exportExcel(list, "media");
    }

    /**
     * 新增用户设备-媒体文件信息
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存用户设备-媒体文件信息
     */
    @RequiresPermissions("system:media:add")
    @Log(title = "用户设备-媒体文件信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(UserDeviceMedia userDeviceMedia)
    {
        // The affected-row count from the service decides whether a success or an error result
        // goes back.
        return toAjax(userDeviceMediaService.insertUserDeviceMedia(userDeviceMedia));
    }

    /**
     * 修改用户设备-媒体文件信息
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        UserDeviceMedia userDeviceMedia = userDeviceMediaService.selectUserDeviceMediaById(id);
        // The key must match the name the edit template reads; the lookup result is put in as
        // returned.
        mmap.put("userDeviceMedia", userDeviceMedia);
        return prefix + "/edit";
    }

    /**
     * 修改保存用户设备-媒体文件信息
     */
    @RequiresPermissions("system:media:edit")
    @Log(title = "用户设备-媒体文件信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(UserDeviceMedia userDeviceMedia)
    {
        return toAjax(userDeviceMediaService.updateUserDeviceMedia(userDeviceMedia));
    }

    /**
     * 删除用户设备-媒体文件信息
     */
    @RequiresPermissions("system:media:remove")
    @Log(title = "用户设备-媒体文件信息", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // The ids arrive as one string and are passed on unsplit; parsing them is left to the
        // service.
        return toAjax(userDeviceMediaService.deleteUserDeviceMediaByIds(ids));
    }
}
