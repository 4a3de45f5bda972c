package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.UserDevice;
import com.ruoyi.system.service.IUserDeviceService;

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
 * 用户设备信息Controller
 */
@Controller
@RequestMapping("/system/device")
public class UserDeviceController extends BaseController {
  /**
   * View names below are built from this prefix, so it must match the template folder for device
   * pages.
   */
  private String prefix = "system/device";

  @Autowired
  private IUserDeviceService userDeviceService;

  /**
   * Permission strings in this class must match those granted to roles; opening the page needs
   * only the view right.
   */
  @RequiresPermissions("system:device:view")
  @GetMapping()
  public String device() {
    return prefix + "/device";
  }

  /**
   * 查询用户设备信息列表
   */
  @RequiresPermissions("system:device:list")
  @PostMapping("/list")
  @ResponseBody
  public TableDataInfo list(UserDevice userDevice) {
    // Paging is started right before the query so the request's page limits bind to that select; a
    // query placed in between would be paged instead.
    startPage();
    List<UserDevice> list = userDeviceService.selectUserDeviceList(userDevice);
    return getDataTable(list);
  }

  /**
   * 导出用户设备信息列表
   */
  @RequiresPermissions("system:device:export")
  @Log(title = "用户设备信息", businessType = BusinessType.EXPORT)
  @PostMapping("/export")
  @ResponseBody
  public AjaxResult export(UserDevice userDevice) {
    // No paging here, so the export holds every matching row, not only the shown page.
    List<UserDevice> list = userDeviceService.selectUserDeviceList(userDevice);
    ExcelUtil<UserDevice> util = new ExcelUtil<UserDevice>(UserDevice.class);
    return util.exportExcel(list, "device");
  }

  /**
   * 新增用户设备信息
   */
  @GetMapping("/add")
  public String add() {
    return prefix + "/add";
  }

  /**
   * 新增保存用户设备信息
   */
  @RequiresPermissions("system:device:add")
  @Log(title = "用户设备信息", businessType = BusinessType.INSERT)
  @PostMapping("/add")
  @ResponseBody
  public AjaxResult addSave(UserDevice userDevice) {
    // The affected-row count from the service decides between a success and an error result.
    return toAjax(userDeviceService.insertUserDevice(userDevice));
  }

  /**
   * 修改用户设备信息
   */
  @GetMapping("/edit/{id}")
  public String edit(@PathVariable("id") Integer id, ModelMap mmap) {
    UserDevice userDevice = userDeviceService.selectUserDeviceById(id);
    // The key must match the name the edit template reads.
    mmap.put("userDevice", userDevice);
    return prefix + "/edit";
  }

  /**
   * 修改保存用户设备信息
   */
  @RequiresPermissions("system:device:edit")
  @Log(title = "用户设备信息", businessType = BusinessType.UPDATE)
  @PostMapping("/edit")
  @ResponseBody
  public AjaxResult editSave(UserDevice userDevice) {
    return toAjax(userDeviceService.updateUserDevice(userDevice));
  }

  /**
   * 删除用户设备信息
   */
  @RequiresPermissions("system:device:remove")
  @Log(title = "用户设备信息", businessType = BusinessType.DELETE)
  @PostMapping("/remove")
  @ResponseBody
  public AjaxResult remove(String ids) {
    // The ids arrive as one string and are passed on unsplit; the service parses them.
    return toAjax(userDeviceService.deleteUserDeviceByIds(ids));
  }
}
