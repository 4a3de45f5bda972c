/*
 * Serves the admin pages and AJAX endpoints for product detail images under /system/image. GET
 * handlers return view names built from the prefix, putting a shop id or a loaded record into the
 * model for the template. POST handlers pass listing, export, insert, update and delete to the
 * injected image service and wrap the results as table data or AJAX results.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.ShopImage;
import com.ruoyi.system.service.IShopImageService;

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
 * 商品详情图片 信息操作处理
 *
 */
@Controller
@RequestMapping("/system/image")
public class ShopImageController extends BaseController {
    /**
     * View names are this prefix joined with a page name, so "system/image" plus "/add" gives
     * "system/image/add".
     */
    private String prefix = "system/image";

    @Autowired
    private IShopImageService shopImageService;

    @GetMapping()
    public String image() {
        return prefix + "/image";
    }

    @GetMapping("/detail/{shopId}")
    public String detail(@PathVariable("shopId") String shopId,ModelMap mmap)
    {
        // Returns the same view as image(), differing only in that shopId is available to the
        // template.
        mmap.put("shopId", shopId);
        return prefix + "/image";
    }


    @RequiresPermissions("system:image:list")
    @PostMapping("/list")
    @ResponseBody
    public TableDataInfo list(ShopImage shopImage) {
        // startPage must run directly before the select so that paging applies to that query;
        // getDataTable then packs the returned rows for the table response.
        startPage();
        List<ShopImage> list = shopImageService.selectShopImageList(shopImage);
        return getDataTable(list);
    }

    @RequiresPermissions("system:image:export")
    @Log(title = "商品详情图片", businessType = BusinessType.EXPORT)
    @PostMapping("/export")
    @ResponseBody
    public AjaxResult export(ShopImage shopImage) {
        // Export runs the same query without startPage, so every matching row goes into the Excel
        // output named "image".
        List<ShopImage> list = shopImageService.selectShopImageList(shopImage);
        ExcelUtil<ShopImage> util = new ExcelUtil<ShopImage>(ShopImage.class);
        return util.exportExcel(list, "image");
    }

    /**
     * 新增商品详情图片
     */
    @GetMapping("/add/{shopId}")
    public String add(@PathVariable("shopId") String shopId,ModelMap mmap)
    {
        mmap.put("shopId", shopId);
        return prefix + "/add";
    }

    @RequiresPermissions("system:image:add")
    @Log(title = "商品详情图片", businessType = BusinessType.INSERT)
    @PostMapping("/add")
    @ResponseBody
    public AjaxResult addSave(ShopImage shopImage) {
        // toAjax turns the row count from the service into a success or error result.
        return toAjax(shopImageService.insertShopImage(shopImage));
    }

    /**
     * 修改商品详情图片
     */
    @GetMapping("/edit/{id}")
    public String edit(@PathVariable("id") Integer id, ModelMap mmap) {
        // The loaded record is exposed to the edit template under the key shopImage.
        ShopImage shopImage = shopImageService.selectShopImageById(id);
        mmap.put("shopImage", shopImage);
        return prefix + "/edit";
    }

    /**
     * 修改保存商品详情图片
     */
    @RequiresPermissions("system:image:edit")
    @Log(title = "商品详情图片", businessType = BusinessType.UPDATE)
    @PostMapping("/edit")
    @ResponseBody
    public AjaxResult editSave(ShopImage shopImage) {
        return toAjax(shopImageService.updateShopImage(shopImage));
    }

    /**
     * 删除商品详情图片
     */
    @RequiresPermissions("system:image:remove")
    @Log(title = "商品详情图片", businessType = BusinessType.DELETE)
    @PostMapping("/remove")
    @ResponseBody
    public AjaxResult remove(String ids) {
        // ids arrives as one string and goes to the service unparsed.
        return toAjax(shopImageService.deleteShopImageByIds(ids));
    }
}
