/*
 * Handles the admin pages and AJAX calls for product records, passing bound ShopInfo forms to
 * IShopInfoService. GET handlers return view names under the prefix. POST handlers list with
 * paging, export all matching rows, or insert, update and delete, replying with toAjax on the
 * service's row count. Insert is the only handler that changes the incoming data: it stamps a
 * generated shopId before saving. Shiro permission checks guard the main page and the add, edit
 * and remove writes, and @Log audits each write and the export.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.ShopInfo;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IShopInfoService;
import com.ruoyi.system.service.ITRiskOriginalRiskInvokeRecordService;
import com.ruoyi.system.service.IUserService;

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
 * 商品信息 信息操作处理
 *
 */
@Controller
@RequestMapping("/system/shop")
public class ShopInfoController extends BaseController {
    /**
     * Every view name is built from this prefix, so shop() yields system/shop/shop.
     */
    private String prefix = "system/shop";

    @Autowired
    private IShopInfoService shopInfoService;

    @Autowired
    private ITRiskOriginalRiskInvokeRecordService riskOriginalRiskInvokeRecordService;

    @Autowired
    private IUserService userService;

    @Autowired
    private ILoanOrderService loanOrderService;



    /**
     * Shiro rejects the call before the page renders if the subject lacks system:shop:view.
     */
    @RequiresPermissions("system:shop:view")
    @GetMapping()
    public String shop() {
        return prefix + "/shop";
    }

    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(ShopInfo shopInfo) {
        // Paging must start immediately before the select so that it applies to that query;
        // getDataTable then returns the rows together with the total count.
        startPage();
        List<ShopInfo> list = shopInfoService.selectShopInfoList(shopInfo);
        return getDataTable(list);
    }

    @Log(title = "商品信息", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(ShopInfo shopInfo) {
        // Export skips startPage, so every row matching the filter is written, not just one page.
        List<ShopInfo> list = shopInfoService.selectShopInfoList(shopInfo);
        ExcelUtil<ShopInfo> util = new ExcelUtil<ShopInfo>(ShopInfo.class);
        return util.exportExcel(list, "shop");
    }

    /**
     * 新增商品信息
     */
    @GetMapping("/add")
    public String add() {
        return prefix + "/add";
    }

    /**
     * 新增保存商品信息
     */
    @Log(title = "商品信息", businessType = BusinessType.INSERT)
    @RequiresPermissions("system:shop:add")
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(ShopInfo shopInfo) {
        // Any shopId sent with the form is overwritten by a generated id with a SHOP- prefix; for
        // example, an id of 123 becomes SHOP-123 before the row is inserted.
        shopInfo.setShopId("SHOP-" + SnowflakeIdUtils.getId());
        return toAjax(shopInfoService.insertShopInfo(shopInfo));
    }

    /**
     * 修改商品信息
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap) {
        // The record is found by its numeric id, not by the SHOP- string, and goes into the model
        // as shopInfo without a check.
        ShopInfo shopInfo = shopInfoService.selectShopInfoById(id);
        mmap.put("shopInfo", shopInfo);
        return prefix + "/edit";
    }

    /**
     * 修改保存商品信息
     */
    @Log(title = "商品信息", businessType = BusinessType.UPDATE)
    @RequiresPermissions("system:shop:edit")
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(ShopInfo shopInfo) {
        // The bound form is passed on as it is, so shopId is not regenerated on update.
        return toAjax(shopInfoService.updateShopInfo(shopInfo));
    }

    /**
     * 删除商品信息
     */
    @Log(title = "商品信息", businessType = BusinessType.DELETE)
    @RequiresPermissions("system:shop:remove")
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids) {
        // ids stays one raw string, and splitting it is left to the service.
        return toAjax(shopInfoService.deleteShopInfoByIds(ids));
    }

}
