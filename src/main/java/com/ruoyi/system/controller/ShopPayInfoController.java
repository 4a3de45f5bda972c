/*
 * Provides the admin page and AJAX endpoints for payment information records. Form fields bind
 * onto a ShopPayInfo, which flows to IShopPayInfoService. Reads return a paged table or an Excel
 * file, and writes return toAjax of the affected-row count. Every data endpoint, reads included,
 * is guarded by its own system:pay permission, while the add and edit form pages are not. @Log
 * audits the export and each write.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.ShopPayInfo;
import com.ruoyi.system.service.IShopPayInfoService;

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
 * 支付信息 信息操作处理
 *
 */
@Controller
@RequestMapping("/system/pay")
public class ShopPayInfoController extends BaseController {
    /**
     * View names are this prefix plus a page name, for example system/pay/edit.
     */
    private String prefix = "system/pay";

    @Autowired
    private IShopPayInfoService shopPayInfoService;

    @RequiresPermissions("system:pay:view")
    @GetMapping()
    public String pay() {
        return prefix + "/pay";
    }

    /**
     * Listing needs system:pay:list, which is separate from the view permission on the page
     * itself.
     */
    @RequiresPermissions("system:pay:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(ShopPayInfo shopPayInfo) {
        // startPage has to be the step just before the query so that the paging it sets up is used
        // by that select.
        startPage();
        List<ShopPayInfo> list = shopPayInfoService.selectShopPayInfoList(shopPayInfo);
        return getDataTable(list);
    }

    @RequiresPermissions("system:pay:export")
    @Log(title = "支付信息", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(ShopPayInfo shopPayInfo) {
        // Uses the same filter as list but without paging, so the sheet holds every matching
        // record.
        List<ShopPayInfo> list = shopPayInfoService.selectShopPayInfoList(shopPayInfo);
        ExcelUtil<ShopPayInfo> util = new ExcelUtil<ShopPayInfo>(ShopPayInfo.class);
        return util.exportExcel(list, "pay");
    }

    /**
     * 新增支付信息
     */
    @GetMapping("/add")
    public String add() {
        // Only renders the blank form; the insert happens in addSave, which carries the permission
        // check.
        return prefix + "/add";
    }

    /**
     * 新增保存支付信息
     */
    @RequiresPermissions("system:pay:add")
    @Log(title = "支付信息", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(ShopPayInfo shopPayInfo) {
        // toAjax turns the inserted-row count into a success or error reply.
        return toAjax(shopPayInfoService.insertShopPayInfo(shopPayInfo));
    }

    /**
     * 修改支付信息
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap) {
        // The record is loaded by its Integer id and put in the model as shopPayInfo without a
        // null check.
        ShopPayInfo shopPayInfo = shopPayInfoService.selectShopPayInfoById(id);
        mmap.put("shopPayInfo", shopPayInfo);
        return prefix + "/edit";
    }

    /**
     * 修改保存支付信息
     */
    @RequiresPermissions("system:pay:edit")
    @Log(title = "支付信息", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(ShopPayInfo shopPayInfo) {
        return toAjax(shopPayInfoService.updateShopPayInfo(shopPayInfo));
    }

    /**
     * 删除支付信息
     */
    @RequiresPermissions("system:pay:remove")
    @Log(title = "支付信息", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids) {
        // ids is forwarded as one unparsed string.
        return toAjax(shopPayInfoService.deleteShopPayInfoByIds(ids));
    }
}
