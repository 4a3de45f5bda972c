/*
 * Serves the admin pages and JSON endpoints for banner (carousel) entries. Each handler passes the
 * form-bound ShopBannerInfo or id straight to IShopBannerInfoService and returns either a template
 * path under system/banner or an AJAX result. Add, edit and delete are gated by Shiro permissions
 * under system:banner, and export, add, edit and delete are recorded through @Log.
 */
package com.ruoyi.system.controller;

import com.ruoyi.common.annotation.Log;
import com.ruoyi.common.core.controller.BaseController;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.core.page.TableDataInfo;
import com.ruoyi.common.enums.BusinessType;
import com.ruoyi.common.utils.poi.ExcelUtil;
import com.ruoyi.system.domain.ShopBannerInfo;
import com.ruoyi.system.service.IShopBannerInfoService;
import com.ruoyi.system.service.ITRiskOriginalRiskInvokeRecordService;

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
 * 轮播图信息Controller
 */
@Controller
@RequestMapping("/system/banner")
public class ShopBannerInfoController extends BaseController
{
    /**
     * Base of every view name returned here, e.g. "system/banner" + "/add".
     */
    private String prefix = "system/banner";
	
	@Autowired
	private IShopBannerInfoService shopBannerInfoService;

	@Autowired
	private ITRiskOriginalRiskInvokeRecordService riskOriginalRiskInvokeRecordService;
	
	@Autowired
	@RequiresPermissions("system:banner:view")
	@GetMapping()
	public String banner()
	{
	    return prefix + "/banner";
	}
	
	/**
	 * 查询轮播图信息列表
	 */
	@PostMapping("/list")
	@ResponseBody
	public TableDataInfo list(ShopBannerInfo shopBannerInfo)
	{
		// startPage() directly precedes the one query it pages, so only the requested page of
		// banners is returned.
		startPage();
        List<ShopBannerInfo> list = shopBannerInfoService.selectShopBannerInfoList(shopBannerInfo);
		return getDataTable(list);
	}
	
	
	/**
	 * 导出轮播图信息列表
	 */
	@Log(title = "轮播图信息", businessType = BusinessType.EXPORT)
	@PostMapping("/export")
	@ResponseBody
	public AjaxResult export(ShopBannerInfo shopBannerInfo)
	{
    	// Same filter as list but without startPage(), so every matching banner is written to the
    	// spreadsheet named banner.
    	List<ShopBannerInfo> list = shopBannerInfoService.selectShopBannerInfoList(shopBannerInfo);
        ExcelUtil<ShopBannerInfo> util = new ExcelUtil<ShopBannerInfo>(ShopBannerInfo.class);
        return util.exportExcel(list, "banner");
    }
	
	
	/**
	 * 新增轮播图信息
	 */
	@GetMapping("/add")
	public String add()
	{
	    return prefix + "/add";
	}
	
	/**
	 * 新增保存轮播图信息
	 */
	@RequiresPermissions("system:banner:add")
	@Log(title = "轮播图信息", businessType = BusinessType.INSERT)
	@PostMapping("/add")
	@ResponseBody
	public AjaxResult addSave(ShopBannerInfo shopBannerInfo)
	{
		// toAjax turns the affected-row count from the insert into the AJAX result.
		return toAjax(shopBannerInfoService.insertShopBannerInfo(shopBannerInfo));
	}

	/**
	 * 修改轮播图信息
	 */
	@GetMapping("/edit/{id}")
	public String edit(@PathVariable("id") Integer id, ModelMap mmap)
	{
		// The loaded banner is exposed to the edit template as shopBannerInfo.
		ShopBannerInfo shopBannerInfo = shopBannerInfoService.selectShopBannerInfoById(id);
		mmap.put("shopBannerInfo", shopBannerInfo);
	    return prefix + "/edit";
	}
	
	/**
	 * 修改保存轮播图信息
	 */
	@RequiresPermissions("system:banner:edit")
	@Log(title = "轮播图信息", businessType = BusinessType.UPDATE)
	@PostMapping("/edit")
	@ResponseBody
	public AjaxResult editSave(ShopBannerInfo shopBannerInfo)
	{		
		// The form-bound banner goes to the service unchanged; no fields are checked here.
		return toAjax(shopBannerInfoService.updateShopBannerInfo(shopBannerInfo));
	}
	
	/**
	 * 删除轮播图信息
	 */
	@RequiresPermissions("system:banner:remove")
	@Log(title = "轮播图信息", businessType = BusinessType.DELETE)
	@PostMapping( "/remove")
	@ResponseBody
	public AjaxResult remove(String ids)
	{		
		// ids arrives as one string and is passed through; how it is split is left to the service.
		return toAjax(shopBannerInfoService.deleteShopBannerInfoByIds(ids));
	}
	
}
