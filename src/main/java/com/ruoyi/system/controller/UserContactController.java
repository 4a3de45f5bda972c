/*
 * Backs the UserContact admin screens under /system/contact: page requests return templates under
 * prefix, and POST endpoints list, export, insert, update and delete contacts through
 * IUserContactService. Each POST endpoint checks a system:contact:<action> permission. The
 * submitted fields are bound into a UserContact, which acts as the query filter or the row to
 * save, and @Log records exports and changes.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.UserContact;
import com.ruoyi.system.service.IUserContactService;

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
 * 用户紧急联系人Controller
 */
@Controller
@RequestMapping("/system/contact")
public class UserContactController extends BaseController
{
    /**
     * Root of the view paths, so the landing page resolves to "system/contact/contact".
     */
    private String prefix = "system/contact";

    @Autowired
    private IUserContactService userContactService;

    @RequiresPermissions("system:contact:view")
    @GetMapping()
    public String contact()
    {
        return prefix + "/contact";
    }

    /**
     * 查询用户紧急联系人列表
     */
    @RequiresPermissions("system:contact:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(UserContact userContact)
    {
        // The paging prepared here applies to the next list query, so the service call must come
        // right after it.
        startPage();
        List<UserContact> list = userContactService.selectUserContactList(userContact);
        // The paged contacts are wrapped by getDataTable into the JSON table reply.
        return getDataTable(list);
    }

    /**
     * 导出用户紧急联系人列表
     */
    @RequiresPermissions("system:contact:export")
    @Log(title = "用户紧急联系人", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(UserContact userContact)
    {
        // This is the same query as list but without startPage, so every matching contact is
        // exported.
        List<UserContact> list = userContactService.selectUserContactList(userContact);
        ExcelUtil<UserContact> util = new ExcelUtil<UserContact>(UserContact.class);
        // "contact" is passed as the sheet name for the workbook.
        return util.exportExcel(list, "contact");
    }

    /**
     * 新增用户紧急联系人
     */
    @GetMapping("/add")
    public String add()
    {
        return prefix + "/add";
    }

    /**
     * 新增保存用户紧急联系人
     */
    @RequiresPermissions("system:contact:add")
    @Log(title = "用户紧急联系人", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(UserContact userContact)
    {
        // The insert returns a row count, and toAjax maps it onto a success or error reply.
        return toAjax(userContactService.insertUserContact(userContact));
    }

    /**
     * 修改用户紧急联系人
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap)
    {
        UserContact userContact = userContactService.selectUserContactById(id);
        // The contact loaded by path id reaches the edit view under "userContact".
        mmap.put("userContact", userContact);
        return prefix + "/edit";
    }

    /**
     * 修改保存用户紧急联系人
     */
    @RequiresPermissions("system:contact:edit")
    @Log(title = "用户紧急联系人", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(UserContact userContact)
    {
        return toAjax(userContactService.updateUserContact(userContact));
    }

    /**
     * 删除用户紧急联系人
     */
    @RequiresPermissions("system:contact:remove")
    @Log(title = "用户紧急联系人", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids)
    {
        // ids is one string that the service takes apart into the individual ids to delete.
        return toAjax(userContactService.deleteUserContactByIds(ids));
    }
}
